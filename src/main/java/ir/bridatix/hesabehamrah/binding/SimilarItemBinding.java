/*
 * Binds a row with a linear-layout root, an image, a description text and a divider, all found by
 * id, and passes them to its base in reverse slot order. Construction clears the root's layout
 * tag, ties the binding to the root and queues a first pass that only resets the pending flag, as
 * nothing is bound to data.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class SimilarItemBinding extends SimilarItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.similarImgv, 1);
        sViewsWithIds.put(R.id.similarDescTv, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public SimilarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus slots 1 to 3 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimilarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes divider, text, image, so slots are read as 3, 2, 1.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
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
            // -1 at start and 1 after invalidateAll both count as pending; only executeBindings
            // returns it to 0.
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
