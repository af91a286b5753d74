/*
 * Binds the skill list layout by scanning five slots. The root goes in slot 0, the shimmer and
 * toolbar includes in slots 1 and 2, and the swipe-refresh view and skill RecyclerView in slots 3
 * and 4. Its invalidate, pending and execute methods act on its own flag and then on both
 * includes, shimmer first and toolbar second.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class SkillListBinding extends RefreshListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits stay set until invalidateAll stores 0x4, one bit above the two local fields (1 <<
     * 2).
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly under the root view in slot 0.
        sIncludes.setIncludes(0, new String[]{"view_shimmer_competition", "toolbar_back"},
                new int[]{1, 2},
                new int[]{R.layout.view_shimmer_competition, R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.skillRv, 4);
    }

    public SkillListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SkillListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 4 comes before the refresh layout in slot 3, because the base
        // constructor takes them in that order.
        super(bindingComponent, root, 2
                , (LinearBindingBase) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
                , (BackTitleBaseBinding) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.shimmerCompetition.invalidateAll();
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
        // Short-circuits: the toolbar is checked only when the shimmer include has nothing
        // pending.
        if (this.shimmerCompetition.hasPendingBindings()) {
            return true;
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
            // Cleared under the lock before the includes run, so an invalidation during their pass
            // is kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.shimmerCompetition);
        executeBindingsOn(this.toolbarBack);
    }
}
