/*
 * Binds a row layout with a linear-layout root and five views looked up by id, handing them to its
 * base in the base's own parameter order. Construction maps the views, clears the root's layout
 * tag, attaches the binding to the root and queues a first pass; with nothing bound to data, that
 * pass only resets the pending flag.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class CategoryAmountBinding extends ServiceEditBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 category, 2 amount, 3 description, 4 edit icon, 5 divider.
        sViewsWithIds.put(R.id.categoryTv, 1);
        sViewsWithIds.put(R.id.amountTv, 2);
        sViewsWithIds.put(R.id.descTv, 3);
        sViewsWithIds.put(R.id.editImgv, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public CategoryAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot 0 plus the five id slots in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategoryAmountBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes amount first, so slot 2 goes before slot 1, and the divider in slot 5
        // comes before the edit icon in slot 4.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (AppCompatImageView) bindings[4]
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read to find the root; setRootTag then ties this binding to
        // the root view.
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
