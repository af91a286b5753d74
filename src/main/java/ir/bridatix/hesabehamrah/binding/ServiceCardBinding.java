/*
 * Binds a card layout with a CardView root and three id-mapped views, feeding them to its base in
 * the base's order. Construction maps a four-slot array, clears the root's layout tag, attaches
 * the binding to the root and queues a first pass; with no bound data, the pass only resets the
 * flag.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class ServiceCardBinding extends ServiceCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 image, 2 title, 3 description.
        sViewsWithIds.put(R.id.serviceImgv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.descTv, 3);
    }

    private long dirtyFlags = -1L;

    private final CardView rootView;

    public ServiceCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 and the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is description, image, title, so the slots are read as 3, 1, 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 under the lock and then requesting a rebind makes hasPendingBindings
            // report true until the pass runs.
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
