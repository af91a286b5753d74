package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the view_shimmer_service placeholder; it exposes no views, only the root.
 */
public abstract class PlainBindingBase extends ViewDataBinding {

    /**
     * This only forwards to ViewDataBinding; PlainBinding passes 0 local fields.
     */
    protected PlainBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
