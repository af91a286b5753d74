/*
 * Binds the transaction layout. A seven-slot scan puts the root in slot 0, the toolbar include in
 * slot 1, and amountEdt, categoryTitleBtn, dateBtn, descEdt and editBtn in slots 2 to 6. The
 * constructor casts these into TransactionBaseBinding's fields, and binding work is limited to one
 * dirty flag and the toolbar include.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class TransactionBinding extends TransactionBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits stay set until invalidateAll stores 0x2, the bit above the single local field.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_back"},
                new int[]{1},
                new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountEdt, 2);
        sViewsWithIds.put(R.id.categoryTitleBtn, 3);
        sViewsWithIds.put(R.id.dateBtn, 4);
        sViewsWithIds.put(R.id.descEdt, 5);
        sViewsWithIds.put(R.id.editBtn, 6);
    }

    public TransactionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TransactionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are passed in order, with the toolbar from slot 1 last, matching the base
        // constructor.
        super(bindingComponent, root, 1
                , (ir.bridatix.hesabehamrah.component.CustomEditText) bindings[2]
                , (ir.bridatix.hesabehamrah.component.CustomButtonLoading) bindings[3]
                , (ir.bridatix.hesabehamrah.component.CustomTextIcon) bindings[4]
                , (ir.bridatix.hesabehamrah.component.CustomEditText) bindings[5]
                , (ir.bridatix.hesabehamrah.component.CustomButtonLoading) bindings[6]
                , (BackTitleBaseBinding) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow every field assignment, since invalidateAll calls toolbarBack.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flag is already zero.
        if (this.toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock, so an invalidateAll arriving during the toolbar pass sets a
            // new flag.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBack);
    }
}
