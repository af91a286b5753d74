/*
 * Binds the tab pager layout. A four-slot scan yields the root in slot 0, the toolbar include in
 * slot 1, the pager (rootVp) in slot 2 and the tabs (rootTab) in slot 3. These are cast into
 * TabPagerBaseBinding's fields, and binding work forwards only to the toolbar include.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class TabPagerBinding extends TabPagerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits stay set until invalidateAll stores 0x2, one bit above the single local field.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_back"},
                new int[]{1},
                new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootVp, 2);
        sViewsWithIds.put(R.id.rootTab, 3);
    }

    public TabPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tabs come from slot 3 and the pager from slot 2, matching the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root, 1
                , (android.support.design.widget.TabLayout) bindings[3]
                , (android.support.v4.view.ViewPager) bindings[2]
                , (BackTitleBaseBinding) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Marked dirty before requestRebind, so the scheduled pass also runs the toolbar.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock first, so an invalidation during the toolbar pass is kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBack);
    }
}
