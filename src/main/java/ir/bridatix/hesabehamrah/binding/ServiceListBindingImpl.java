/*
 * Builds the service list screen, a swipe container and RecyclerView under a relative root, plus
 * one included layout with its own binding. mapBindings fills four slots: root 0, the include 1,
 * swipe container 2 and list 3. Each override also reaches the nested binding. Invalidation marks
 * both dirty, the pending check asks both, and each execute pass runs the nested binding's pass.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;

public class ServiceListBindingImpl extends ServiceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view_shimmer_service include sits under the root, slot 0, and fills slot 1 from
        // R.layout.view_shimmer_service.
        sIncludes.setIncludes(0, new String[]{"view_shimmer_service"}, new int[]{1}, new int[]{R.layout.view_shimmer_service});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.generalRv, 3);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public ServiceListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ServiceListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A count of 1 for the one nested binding. The list is slot 3 and the swipe container slot
        // 2, passed in superclass order.
        super(bindingComponent, view, 1, (RecyclerView) objects[3], (PlainBindingBase) objects[1], (SwipeRefreshLayout) objects[2]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 for one local field. The call below marks the nested binding dirty as well.
            this.mDirtyFlags = 2L;
        }
        this.shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is clean when execution reaches here, so any pending work must be in the
        // nested binding.
        return this.shimmerLayout.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The nested binding's pass runs inside this one, after the flags here are cleared.
        executeBindingsOn(this.shimmerLayout);
    }
}
