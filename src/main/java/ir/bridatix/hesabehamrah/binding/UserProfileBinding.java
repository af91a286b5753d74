/*
 * Builds a 5-slot map of the profile layout: the root in slot 0, the toolbar_back include in slot
 * 1, and userLy, mobileTv and profileRv by id in slots 2 to 4. The constructor passes them to the
 * base in its own parameter order, clears the mapping tags and requests a first bind. Binding
 * passes do no work of their own beyond binding the toolbar.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class UserProfileBinding extends UserProfileBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

    static {
        INCLUDES.setIncludes(
                0,
                new String[]{"toolbar_back"},
                new int[]{1},
                new int[]{R.layout.toolbar_back});
    }

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.userLy, 2);
        VIEWS_WITH_IDS.put(R.id.mobileTv, 3);
        VIEWS_WITH_IDS.put(R.id.profileRv, 4);
    }
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public UserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private UserProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is mobileTv, profileRv, toolbar, userLy, so the slots read 3, 4, 1, 2; a
        // slot that disagrees with the id table would throw ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (BackTitleBaseBinding) bindings[1]
                , (LinearLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
    }

}
