/*
 * Binds a layout that maps only its root. With both sIncludes and sViewsWithIds null, mapBindings
 * fills a one-slot array holding the root LinearLayout. The constructor tags the root with this
 * binding and calls invalidateAll; executeBindings then only clears dirtyFlags, since there are no
 * views or values to bind.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for the view_shimmer_competition layout; only the root is mapped.
 */
public class LinearBinding extends LinearBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no child views are looked up by id, which is why the slot count is 1.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public LinearBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LinearBindingBase takes no view arguments, so nothing beyond the root reaches the base
        // class.
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag so the root is not matched again as a layout root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
