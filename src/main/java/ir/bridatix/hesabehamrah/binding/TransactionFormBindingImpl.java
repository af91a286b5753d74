/*
 * Binds a transaction entry form whose toolbar comes from an included layout with its own binding.
 * mapBindings fills nine slots. The private constructor casts them to edit fields, loading
 * buttons, an icon text view, a plain TextView and the toolbar binding, then hands them to the
 * superclass. The overrides treat the toolbar as part of this binding, so invalidation, the
 * pending check and each execute pass all reach into it.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Binding for the transaction form; the toolbar include is slot 1 and seven id-bound views sit in
 * slots 2 to 8.
 */
public class TransactionFormBindingImpl extends ActionFormBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar_back include under the root fills slot 1, inflated from
        // R.layout.toolbar_back.
        sIncludes.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalAmountTv, 2);
        sViewsWithIds.put(R.id.amountEdt, 3);
        sViewsWithIds.put(R.id.categoryTitleBtn, 4);
        sViewsWithIds.put(R.id.dateBtn, 5);
        sViewsWithIds.put(R.id.descEdt, 6);
        sViewsWithIds.put(R.id.confirmBtn, 7);
        sViewsWithIds.put(R.id.reportBtn, 8);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public TransactionFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private TransactionFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The arguments follow superclass order, not slot order: amountEdt from slot 3 comes
        // first, and the toolbar from slot 1 and totalAmountTv from slot 2 come last.
        // categoryTitleBtn is cast to a loading button and dateBtn to CustomTextIcon.
        super(bindingComponent, view, 1, (CustomEditText) objects[3], (CustomButtonLoading) objects[4], (CustomButtonLoading) objects[7], (CustomTextIcon) objects[5], (CustomEditText) objects[6], (CustomButtonLoading) objects[8], (BackTitleBaseBinding) objects[1], (TextView) objects[2]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 << 1 for the single local field, the same reset used by the other one-include
            // forms.
            this.mDirtyFlags = 2L;
        }
        // Marks the toolbar dirty too, so its own views are redone on the next pass.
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
        // This is reached only when this binding's flags are zero.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings in the same pass, once the flags here are cleared.
        executeBindingsOn(this.toolbar);
    }
}
