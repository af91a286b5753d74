/*
 * Finds the code entry screen's views and keeps its included toolbar in step with it. mapBindings
 * fills five slots: the relative root at 0, the toolbar include at 1, then codeEdt, confirmBtn and
 * backTv at 2 to 4. Invalidation, the pending check and each execute pass all cover the toolbar
 * binding as well as this one.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class VerificationBindingImpl extends VerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // This uses a different toolbar layout from the forms, toolbar_verification, which is
        // inflated into slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_verification"}, new int[]{1}, new int[]{R.layout.toolbar_verification});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.codeEdt, 2);
        sViewsWithIds.put(R.id.confirmBtn, 3);
        sViewsWithIds.put(R.id.backTv, 4);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public VerificationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private VerificationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Superclass order: backTv from slot 4, codeEdt from 2, confirmBtn from 3, and the toolbar
        // from 1 with a local field count of 1.
        super(bindingComponent, view, 1, (TextView) objects[4], (AppCompatEditText) objects[2], (LinearLayout) objects[3], (BackTitleBaseBinding) objects[1]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 for the one nested binding.
            this.mDirtyFlags = 2L;
        }
        // Without this call, only this binding's flags would be reset and the toolbar would keep
        // its state.
        this.toolbarVerification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is clean at this point, so the toolbar's answer is the result.
        return this.toolbarVerification.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(this.toolbarVerification);
    }
}
