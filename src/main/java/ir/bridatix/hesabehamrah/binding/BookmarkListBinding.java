/*
 * Binds the bookmark list layout. The constructor scans the view tree once into an eight-slot
 * array. It casts those slots into the inherited list fields, plus a coordinator root, a relative
 * layout and a bottom delete include, and then calls invalidateAll. invalidateAll,
 * hasPendingBindings and executeBindings each act first on this binding's own flag and then on the
 * three included bindings.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class BookmarkListBinding extends ListContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;
    private final android.widget.RelativeLayout rootLayout;
    private final DeleteIconBindingBase bottomDeleteInclude;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit 0x4,
     * which sits just above the two local field bits (1 << 2).
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds two includes, which fill slots 3 and 4. The view in slot 2
        // holds the bottom delete include, which fills slot 5.
        sIncludes.setIncludes(1, new String[]{"view_shimmer_video", "toolbar_back"},
                new int[]{3, 4},
                new int[]{R.layout.view_shimmer_video, R.layout.toolbar_back});
        sIncludes.setIncludes(2, new String[]{"view_bottom_delete"},
                new int[]{5},
                new int[]{R.layout.view_bottom_delete});
        // Plain views are located by id: swipeRefresh goes to slot 6 and bookmarkRv to slot 7.
        // Slot 0 is the coordinator root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.bookmarkRv, 7);
    }

    public BookmarkListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BookmarkListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.support.v4.widget.NestedScrollView) bindings[2]
                , (ShimmerVideoBinding) bindings[3]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
                , (BackTitleBaseBinding) bindings[4]
        );
        // Views this class takes from the slot array have their tag reset to null once they are
        // mapped.
        this.nestedScrollView.setTag(null);
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.bottomDeleteInclude = (DeleteIconBindingBase) bindings[5];
        setContainedBinding(this.bottomDeleteInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.shimmerVideo.invalidateAll();
        this.backTitle.invalidateAll();
        this.bottomDeleteInclude.invalidateAll();
        // The includes are marked dirty before the rebind is requested, so the scheduled pass
        // finds them pending too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerVideo.hasPendingBindings()) {
            return true;
        }
        if (this.backTitle.hasPendingBindings()) {
            return true;
        }
        if (this.bottomDeleteInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flag is reset under the lock, so an invalidateAll that arrives after this point
            // sets a fresh flag instead of being lost.
            this.dirtyFlags = 0;
        }
        // only the included layouts have bindings to run
        executeBindingsOn(this.shimmerVideo);
        executeBindingsOn(this.backTitle);
        executeBindingsOn(this.bottomDeleteInclude);
    }
}
