package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

/**
 * Binding for the toolbar_verification header: a back button and a title under a RelativeLayout root.
 */
public class VerificationToolbarBinding extends BackTitleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a bindings slot. Slot 1 is cast to the back button and slot 2 to the title
        // in the super call, so ids and indices must change together. The count of 3 given to
        // mapBindings is the root plus these two.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImgBtn, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }

    /**
     * All bits set, so the binding counts as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootView;

    public VerificationToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, then one slot per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VerificationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes in as the image button and slot 2 as the text view. This order must match
        // the base constructor's parameters.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (TextView) bindings[2]
        );
        // The cast holds only while the toolbar_verification root stays a RelativeLayout.
        this.rootView = (RelativeLayout) bindings[0];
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
            // Flags reset only; the layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }
}
