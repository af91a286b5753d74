package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for the view_shimmer_competition placeholder; it exposes no views, only the root.
 */
public abstract class LinearBindingBase extends ViewDataBinding {

    /**
     * This only forwards to ViewDataBinding; LinearBinding passes 0 local fields.
     */
    protected LinearBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
