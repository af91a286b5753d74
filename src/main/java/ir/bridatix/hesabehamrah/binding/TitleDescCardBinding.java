/*
 * Binds a card layout with a CardView root holding a title and a description text, mapped by id
 * into a three-slot array. The description is passed to the base before the title, matching the
 * base's parameter order. No data is bound, so each pass only clears the pending flag.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class TitleDescCardBinding extends TwoTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title goes to slot 1 and the description to slot 2.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
    }

    private long dirtyFlags = -1L;

    private final CardView rootView;

    public TitleDescCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, title at 1, description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleDescCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootView = (CardView) bindings[0];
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
            // Read and reset under the lock, so an invalidateAll on another thread is either seen
            // before the reset or sets the flag again after it.
            long pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
