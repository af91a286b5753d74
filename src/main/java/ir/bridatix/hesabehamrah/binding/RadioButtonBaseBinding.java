/*
 * Abstract binding base that keeps a single radio button as a final public field, set from the
 * view a subclass passes to the constructor.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

public abstract class RadioButtonBaseBinding extends ViewDataBinding {


    public final AppCompatRadioButton radioButton;

    protected RadioButtonBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatRadioButton radioButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
}
