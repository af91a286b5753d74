/*
 * Binds a profile form with four text fields, a confirm button and an included toolbar that has
 * its own binding. mapBindings fills seven slots: the root at 0, the toolbar include at 1 and the
 * id-bound views at 2 to 6. The overrides keep the toolbar in step. Invalidating this binding also
 * invalidates the toolbar, pending work in either one counts, and each execute pass runs the
 * toolbar's bindings too.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public class EditProfileBindingImpl extends CodeFormBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar_back include under the root, slot 0, fills slot 1 with a binding inflated
        // from R.layout.toolbar_back.
        sIncludes.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullNameEdt, 2);
        sViewsWithIds.put(R.id.emailEdt, 3);
        sViewsWithIds.put(R.id.mobileEdt, 4);
        sViewsWithIds.put(R.id.descEdt, 5);
        sViewsWithIds.put(R.id.confirmBtn, 6);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The local field count of 1 matches the one nested toolbar binding. The view arguments
        // follow the superclass order, so confirmBtn from slot 6 comes first and the toolbar from
        // slot 1 comes last.
        super(bindingComponent, view, 1, (CustomButtonLoading) objects[6], (CustomEditText) objects[5], (CustomEditText) objects[3], (CustomEditText) objects[2], (CustomEditText) objects[4], (BackTitleBaseBinding) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L equals 1 << 1, where 1 is the local field count; the files with a count of 0
            // reset to 1L instead.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the toolbar as well, so its views are redone on the next pass, not only this
        // binding's.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding is clean, so the toolbar's own state decides the
        // answer.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass, after the flags here have been
        // cleared.
        executeBindingsOn(this.toolbar);
    }
}
