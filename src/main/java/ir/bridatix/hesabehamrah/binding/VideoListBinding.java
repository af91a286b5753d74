/*
 * Binds a list screen whose relative-layout root holds a swipe-refresh layout, a recycler view and
 * an included shimmer layout; mapBindings builds the include's own binding into slot 1 and the
 * constructor hands it up. invalidateAll, hasPendingBindings and executeBindings each also act on
 * shimmerLayout, so forced rebinds and pending checks reach the nested layout.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;

public class VideoListBinding extends GeneralListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes the view_shimmer_video layout into slot 1, so slots 2 and 3 are
        // left for the id-mapped views.
        sIncludes.setIncludes(0, new String[]{"view_shimmer_video"}, new int[]{1}, new int[]{R.layout.view_shimmer_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.generalRv, 3);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootView;

    public VideoListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field slot, unlike the 0 passed by the other bindings here.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (ShimmerVideoBinding) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
        );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 sets the bit above the one local field slot passed to the superclass, where the
            // other bindings here, with no local fields, use 1.
            this.dirtyFlags = 2;
        }
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(shimmerLayout);
    }
}
