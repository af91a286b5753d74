// Stand-in for android.databinding.DataBindingComponent (data-binding runtime 3.1.x): the generated component interface; the app binds no adapters, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
