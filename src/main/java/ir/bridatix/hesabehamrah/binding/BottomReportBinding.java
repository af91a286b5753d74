/*
 * Binds the report bottom sheet's views. The public constructor has mapBindings collect the
 * inflated tree into a three-slot array, and the private constructor casts each slot to the type
 * ReportBindingBase expects, then marks the binding dirty. The only state is dirtyFlags:
 * invalidateAll sets it to 1, hasPendingBindings tests it, and executeBindings reads and clears
 * it, each under the object's own lock. No values are written into views, so a rebind just resets
 * the flag.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

/**
 * Binding for the view_bottom_report layout (the report bottom sheet).
 */
public class BottomReportBinding extends ReportBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The index given to each id is the slot its view lands in, which is why the private
        // constructor casts slot 1 to RecyclerView and slot 2 to TextView.
        sViewsWithIds.put(R.id.reportRv, 1);
        sViewsWithIds.put(R.id.totalTv, 2);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public BottomReportBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, then one slot per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag so the root is not matched again as a layout root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
