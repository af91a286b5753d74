/*
 * Holds the report sheet's list and total text as public final fields, assigned once by a subclass
 * constructor before it calls invalidateAll.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the report bottom sheet: its total and its list of transactions.
 */
public abstract class ReportBindingBase extends ViewDataBinding {

    public final RecyclerView reportRv;
    public final TextView totalTv;

    /**
     * The list comes before the total, matching the slot order 1 then 2 that BottomReportBinding
     * passes.
     */
    protected ReportBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView reportRv
            , TextView totalTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.reportRv = reportRv;
        this.totalTv = totalTv;
    }
}
