/*
 * Holds a refreshable list screen's views for SkillListBinding to fill: a shimmer placeholder
 * include, a RecyclerView, a SwipeRefreshLayout and a back-title toolbar include.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    // views
    public final LinearBindingBase shimmerCompetition;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final BackTitleBaseBinding toolbarBack;

    protected RefreshListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearBindingBase shimmerCompetition
            , android.support.v7.widget.RecyclerView recyclerView
            , android.support.v4.widget.SwipeRefreshLayout swipeRefresh
            , BackTitleBaseBinding toolbarBack
    ) {
        // SkillListBinding passes 2 here, which gives it the invalidate bit 0x4.
        super(bindingComponent, root, localFieldCount);
        this.shimmerCompetition = shimmerCompetition;
        // Both includes are registered as contained bindings, so subclasses can cascade invalidate
        // and execute calls to them.
        setContainedBinding(this.shimmerCompetition);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarBack = toolbarBack;
        setContainedBinding(this.toolbarBack);
    }
}
