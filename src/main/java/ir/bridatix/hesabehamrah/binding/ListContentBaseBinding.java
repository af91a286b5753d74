/*
 * Abstract binding base for a list screen holding a recycler view, a nested scroll view, a
 * swipe-refresh layout and two nested bindings for included layouts. Each nested binding is passed
 * to setContainedBinding right after its field is assigned, which makes this binding its
 * container; the call reads the field, so the assignment must come first.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListContentBaseBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public final NestedScrollView nestedScrollView;

    public final ShimmerVideoBinding shimmerVideo;

    public final SwipeRefreshLayout swipeRefresh;

    public final BackTitleBaseBinding backTitle;

    protected ListContentBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , NestedScrollView nestedScrollView
            , ShimmerVideoBinding shimmerVideo
            , SwipeRefreshLayout swipeRefresh
            , BackTitleBaseBinding backTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.shimmerVideo = shimmerVideo;
        setContainedBinding(this.shimmerVideo);
        this.swipeRefresh = swipeRefresh;
        this.backTitle = backTitle;
        setContainedBinding(this.backTitle);
    }
}
