/*
 * Abstract binding base holding an image view and a text view as final public fields; a subclass
 * finds both in its inflated layout and hands them to the constructor, which stores them after the
 * superclass setup.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class IconTitleBaseBinding extends ViewDataBinding {


    public final AppCompatImageView imageView;

    public final TextView textView;

    protected IconTitleBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
