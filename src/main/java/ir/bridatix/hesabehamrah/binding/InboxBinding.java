/*
 * Wires the inbox screen's inflated views into a binding. mapBindings fills a slot array from the
 * layout, and the private constructor hands the typed slots to InboxBindingBase. The dirty flag,
 * together with the included toolbar's own state, decides whether a rebind is pending. Each pass
 * only forwards work to the toolbar.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;

public class InboxBinding extends InboxBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * The 4 is the slot count: the root is slot 0, the toolbar include is slot 1, swipeRefresh is
     * slot 2 and inboxRv is slot 3, as the static block assigns them.
     */
    public InboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes,
                        sViewsWithIds));
    }
    private InboxBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (BackTitleBaseBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer sets dirtyFlags to -1 before this body runs, so invalidateAll() later
        // overwrites it with 0x2.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar_back layout is included inside the view in slot 0, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] { "toolbar_back"}
            ,new int[] { 1}
            ,new int[] { R.layout.toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.inboxRv, 3);
    }

    private final RelativeLayout rootLayout;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn lets the toolbar run its own pending bindings within this pass.
        executeBindingsOn(toolbar);
    }

    private long dirtyFlags = -1L;
}
