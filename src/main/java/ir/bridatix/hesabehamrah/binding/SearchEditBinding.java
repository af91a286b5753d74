/*
 * Binds the search toolbar. mapBindings turns the inflated tree into four slots (root, back
 * button, loading indicator, search box), and the private constructor casts slots 1 to 3 for
 * SearchEditBindingBase and keeps slot 0 as the LinearLayout root. It then tags the root with this
 * binding and schedules a first rebind through invalidateAll. The only state is dirtyFlags,
 * guarded by the object's lock; executeBindings writes nothing to the views and just clears it.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomEditText;

/**
 * Binding for the toolbar_search layout: back button, loading indicator and search box.
 */
public class SearchEditBinding extends SearchEditBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImgBtn, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        // Slot numbers follow the alphabetical order of the ids, and the super call must cast in
        // that same order.
        sViewsWithIds.put(R.id.searchEdit, 3);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public SearchEditBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, then one slot per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (AVLoadingIndicatorView) bindings[2]
                , (CustomEditText) bindings[3]
        );
        this.rootView = (LinearLayout) bindings[0];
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
            this.dirtyFlags = 0;
        }
    }
}
