/*
 * Locates the category picker's views and keeps the dirty state that drives rebinds. mapBindings
 * fills five slots, root first, using the id table below. The private constructor casts those
 * slots for the superclass, clears the root's marker tag, tags the root with this binding and
 * schedules a first pass. The overrides share mDirtyFlags under a lock on this.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

public class CategoryListBindingImpl extends CategoryListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4, and with the root at 0 that makes the five slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.addCategoryBtn, 1);
        sViewsWithIds.put(R.id.categoryRv, 2);
        sViewsWithIds.put(R.id.chooseBtn, 3);
        sViewsWithIds.put(R.id.cancelBtn, 4);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CategoryListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CategoryListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass order differs from slot order: cancelBtn comes from slot 4 and chooseBtn
        // from slot 3. Swapping these indexes would give each field the other button.
        super(bindingComponent, view, 0, (AppCompatImageButton) objects[1], (CustomButtonLoading) objects[4], (RecyclerView) objects[2], (CustomButtonLoading) objects[3]);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no nested bindings, a single bit of 1 marks the whole binding dirty.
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
