/*
 * Abstract binding base holding one image button; a subclass finds the button in its inflated
 * layout and passes it up, and the constructor stores it once the superclass has set up the root
 * view.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

/**
 * Shared base exposing the close image button of toolbar_close.
 */
public abstract class BackButtonBaseBinding extends ViewDataBinding {


    public final AppCompatImageButton closeBtn;

    protected BackButtonBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton closeBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
    }
}
