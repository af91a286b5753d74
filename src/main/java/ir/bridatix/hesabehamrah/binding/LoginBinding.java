/*
 * Binds the login layout, which has a mobile number field and a toolbar_confirm include.
 * mapBindings fills three slots, which are passed to LoginBindingBase. Rebinding follows a dirty
 * flag, and each pass delegates to the toolbar binding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;

public class LoginBinding extends LoginBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Three slots: root 0, the toolbar_confirm include 1, mobileEdt 2.
     */
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes,
                        sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The toolbar slot is cast to CheckTitleBindingBase, the binding type used for
        // toolbar_confirm, unlike the back-title toolbars on other screens.
        super(bindingComponent, root, 1,
                (AppCompatEditText) bindings[2],
                (CheckTitleBindingBase) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] { "toolbar_confirm"}
            ,new int[] { 1}
            ,new int[] { R.layout.toolbar_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobileEdt, 2);
    }

    private final RelativeLayout rootLayout;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag keeps hasPendingBindings true until executeBindings resets it to 0.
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

    private long dirtyFlags = -1L;
}
