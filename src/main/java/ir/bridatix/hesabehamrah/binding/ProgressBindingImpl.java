/*
 * Finds a progress bar inside a card root and tracks pending rebinds. mapBindings fills two slots,
 * the card at 0 and the bar at 1. The constructor keeps the card in a private field, exposes the
 * bar through the superclass, tags the root and marks everything dirty. executeBindings reads and
 * clears the flags under the lock and touches no views.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import ir.bridatix.hesabehamrah.R;

public class ProgressBindingImpl extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the bar needs an id entry, because the root takes slot 0 without one.
        sViewsWithIds.put(R.id.progressView, 1);
    }

    private long mDirtyFlags = -1L;
    private final CardView rootCard;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ProgressBar) objects[1]);
        this.rootCard = (CardView) objects[0];
        this.rootCard.setTag(null);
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
            // Any set bit counts as pending, including the initial -1.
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
            // Reading and clearing under one lock keeps a concurrent invalidateAll from being lost
            // between the two steps.
            this.mDirtyFlags = 0;
        }
    }
}
