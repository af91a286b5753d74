/*
 * Locates the result card's views and handles the dirty-flag cycle for rebinds. mapBindings fills
 * six slots, and the private constructor passes all of them, the card root included, to the
 * superclass. It then clears the root tag, tags the view with this binding and requests a first
 * pass. The three overrides share mDirtyFlags under a lock on this.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

public class ResultCardBindingImpl extends ResultCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstLabelTv, 1);
        sViewsWithIds.put(R.id.firstTv, 2);
        sViewsWithIds.put(R.id.secondLabelTv, 3);
        sViewsWithIds.put(R.id.secondTv, 4);
        // Slots 1 to 5 hold the first label and value, then the second pair, then the button; the
        // card root is slot 0 and has no entry.
        sViewsWithIds.put(R.id.okBtn, 5);
    }

    private long mDirtyFlags = -1L;

    public ResultCardBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ResultCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The card from slot 0 goes to the superclass instead of a private field, so the next line
        // reaches it through the inherited rootCard.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[1], (AppCompatTextView) objects[2], (CustomButtonLoading) objects[5], (CardView) objects[0], (AppCompatTextView) objects[3], (AppCompatTextView) objects[4]);
        this.rootCard.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this to replace the initial -1 with a single bit and schedule
            // the first pass.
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
            // Once this is zero, hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }
}
