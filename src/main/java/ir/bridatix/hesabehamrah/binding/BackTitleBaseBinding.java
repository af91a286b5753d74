/*
 * Abstract binding base holding an image button and a text view; a concrete subclass looks both up
 * in its inflated layout and passes them in, and they are kept as final public fields that callers
 * read directly.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

public abstract class BackTitleBaseBinding extends ViewDataBinding {


    public final AppCompatImageButton backButton;

    public final TextView textView;

    protected BackTitleBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backButton
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.textView = textView;
    }
}
