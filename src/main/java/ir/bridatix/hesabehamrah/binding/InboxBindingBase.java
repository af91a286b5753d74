/*
 * Abstract holder of the inbox screen's views. A subclass passes the list, the refresh layout and
 * the toolbar binding, already cast from mapped slots, and the constructor keeps them in public
 * final fields.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class InboxBindingBase extends ViewDataBinding {

    public final BackTitleBaseBinding toolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected InboxBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount, RecyclerView inboxRv,
            SwipeRefreshLayout swipeRefresh, BackTitleBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = inboxRv;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        // Registers the toolbar as a binding contained in this one, the way included layouts are
        // linked.
        setContainedBinding(this.toolbar);
    }
}
