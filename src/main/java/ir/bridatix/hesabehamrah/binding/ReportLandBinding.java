/*
 * Binding that matches ReportBinding slot for slot, with the same 11-slot map, the same two
 * includes and the same id table. The ReportBase fields therefore point at equivalent views
 * whichever class is used. Like it, it has no variables of its own, and each pass only binds the
 * included toolbar and bottom report.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

public class ReportLandBinding extends ReportBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);

    static {
        // The toolbar_back include sits inside the view in slot 1 and gets slot 3;
        // view_bottom_report sits inside slot 2 and gets slot 4.
        INCLUDES.setIncludes(
                1,
                new String[]{"toolbar_back"},
                new int[]{3},
                new int[]{R.layout.toolbar_back});
        INCLUDES.setIncludes(
                2,
                new String[]{"view_bottom_report"},
                new int[]{4},
                new int[]{R.layout.view_bottom_report});
    }

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 5 to 10 hold the views looked up by id; the base constructor reads them in a
        // different order than they are listed here.
        VIEWS_WITH_IDS.put(R.id.fromDateBtn, 5);
        VIEWS_WITH_IDS.put(R.id.toDateBtn, 6);
        VIEWS_WITH_IDS.put(R.id.categoryTitleBtn, 7);
        VIEWS_WITH_IDS.put(R.id.searchBtn, 8);
        VIEWS_WITH_IDS.put(R.id.todayTotalTv, 9);
        VIEWS_WITH_IDS.put(R.id.todayRv, 10);
    }
    private final CoordinatorLayout rootLayout;
    private final RelativeLayout contentLayout;
    private final ReportBindingBase bottomReport;

    private long dirtyFlags = -1L;

    public ReportLandBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private ReportLandBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 goes to ViewDataBinding, and each index must match the tables above or
        // its cast throws ClassCastException.
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[2]
                , (CustomButtonLoading) bindings[7]
                , (CustomTextIcon) bindings[5]
                , (CustomButtonLoading) bindings[8]
                , (CustomTextIcon) bindings[6]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[9]
                , (BackTitleBaseBinding) bindings[3]
        );
        this.scrollView.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.bottomReport = (ReportBindingBase) bindings[4];
        setContainedBinding(this.bottomReport);

        setRootTag(root);
        // Starts with a full invalidation so the included layouts get their first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The -1 set by the field initializer is replaced here with 0x2 before the rebind is
            // requested.
            dirtyFlags = 0x2L;
        }

        toolbar.invalidateAll();
        bottomReport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags under the lock first, then asks each included binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomReport.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means an invalidateAll that arrives mid-pass
            // is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
        executeBindingsOn(bottomReport);
    }

}
