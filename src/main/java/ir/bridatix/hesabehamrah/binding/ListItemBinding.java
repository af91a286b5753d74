/*
 * Binds a row with a linear-layout root and five id-mapped views; the private constructor reorders
 * the mapped slots to fit its base's parameter list. Construction clears the root's layout tag,
 * attaches the binding to the root and queues a first pass; no data is bound, so the pass only
 * resets the pending flag.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class ListItemBinding extends ListItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are title, description, url, image and separator.
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
        sViewsWithIds.put(R.id.urlTv, 3);
        sViewsWithIds.put(R.id.inboxImgv, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public ListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants description, image, divider, title, url, so the slots are read as 2, 4,
        // 5, 1, 3; swapping two text slots would still compile but show text in the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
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
            // Any nonzero flag, including the starting -1, means pending.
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
