/*
 * Holds references to a swipe-to-refresh container, a RecyclerView and a nested binding of type
 * PlainBindingBase. It has the same field names as the general list binding, and only the nested
 * binding's type differs. The constructor assigns all three and links the nested binding to this
 * one as its container.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ServiceListBinding extends ViewDataBinding {
    public final RecyclerView generalRv;
    public final PlainBindingBase shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;

    protected ServiceListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, RecyclerView generalRv, PlainBindingBase shimmerLayout, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, view, localFieldCount);
        this.generalRv = generalRv;
        this.shimmerLayout = shimmerLayout;
        // Only the shimmer include is nested, so only it goes through setContainedBinding().
        setContainedBinding(this.shimmerLayout);
        this.swipeRefresh = swipeRefresh;
    }
}
