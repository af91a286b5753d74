/*
 * Binds a layout whose linear-layout root holds one CustomTextIcon found by id; the public
 * constructor maps both into a two-slot array and the private one passes slot 1 to the base.
 * Nothing here is bound to data, so the dirty flag only marks a pending pass, which
 * executeBindings clears.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

public class EmptyStateBinding extends EmptyStateBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyTv, 1);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public EmptyStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the id-mapped icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmptyStateBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextIcon) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag is cleared once mapBindings has used it, and setRootTag then ties this
        // binding to root.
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
