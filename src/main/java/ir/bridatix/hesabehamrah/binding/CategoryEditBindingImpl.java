/*
 * Finds the category edit form's views in an inflated layout and keeps a dirty flag that drives
 * rebinds. The public constructor runs mapBindings to fill a four-slot array, with the root in
 * slot 0. The private constructor then casts slots 1 to 3 for the superclass, tags the root with
 * this binding and marks everything dirty. The three overrides share mDirtyFlags under a lock on
 * this, and executeBindings only reads and clears it.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public class CategoryEditBindingImpl extends CategoryEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings returns, and the private
        // constructor casts from those slots.
        sViewsWithIds.put(R.id.categoryTitle, 1);
        sViewsWithIds.put(R.id.addBtn, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
    }

    /**
     * All bits are set at first. invalidateAll at the end of the constructor replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CategoryEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CategoryEditBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The arguments follow the superclass's parameter order, not slot order: addBtn is slot 2,
        // cancelBtn slot 3 and categoryTitle slot 1.
        super(bindingComponent, view, 0, (CustomButtonLoading) objects[2], (CustomButtonLoading) objects[3], (CustomEditText) objects[1]);
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
