/*
 * Binds a title-and-description layout. Four slots hold the root, the toolbar include and the
 * contentTitleTv and descTv views, which go to TitleDescBaseBinding. The binding methods track one
 * dirty flag and forward to the toolbar.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class TitleDescBinding extends TitleDescBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll stores 0x2 (1 << 1 for one local
     * field).
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits under the root view in slot 0 and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_back"},
                new int[]{1},
                new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentTitleTv, 2);
        sViewsWithIds.put(R.id.descTv, 3);
    }

    public TitleDescBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitleDescBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (BackTitleBaseBinding) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because invalidateAll dereferences
        // toolbarBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBack.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor the toolbar has a pending pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared before the toolbar runs, so later invalidations are not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBack);
    }
}
