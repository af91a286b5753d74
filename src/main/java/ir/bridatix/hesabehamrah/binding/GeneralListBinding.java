/*
 * Holds references to a swipe-to-refresh container, a RecyclerView and a nested
 * ShimmerVideoBinding. A subclass supplies all three, and the constructor stores each one in a
 * final field. The nested binding is also linked to this one as its container, so it belongs to
 * this binding's tree rather than standing alone.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class GeneralListBinding extends ViewDataBinding {
    public final RecyclerView generalRv;
    public final ShimmerVideoBinding shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;

    protected GeneralListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView generalRv, ShimmerVideoBinding shimmerLayout, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, view, localFieldCount);
        this.generalRv = generalRv;
        this.shimmerLayout = shimmerLayout;
        // The shimmer binding is nested and passed to setContainedBinding(); the list and swipe container are plain
        // views.
        setContainedBinding(this.shimmerLayout);
        this.swipeRefresh = swipeRefresh;
    }
}
