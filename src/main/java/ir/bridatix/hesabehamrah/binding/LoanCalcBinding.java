/*
 * Binds the loan calculator layout. mapBindings fills six slots, which are cast into
 * LoanCalcBindingBase's fields. A dirty flag plus the toolbar's pending state drive rebinding, and
 * each pass only executes the included toolbar binding. The constructor's last steps tag the root
 * and mark everything dirty.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public class LoanCalcBinding extends LoanCalcBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Six slots: root 0, toolbar 1, initialLoanEdt 2, profitPercentEdt 3, durationEdt 4 and
     * calculateBtn 5.
     */
    public LoanCalcBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds));
    }
    private LoanCalcBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Argument order matches the base constructor, not the slots: durationEdt comes from slot
        // 4 and initialLoanEdt from slot 2. Swapping two edit-text casts would compile but bind
        // the wrong fields.
        super(bindingComponent, root, 1,
                (CustomButtonLoading) bindings[5],
                (CustomEditText) bindings[4],
                (CustomEditText) bindings[2],
                (CustomEditText) bindings[3],
                (BackTitleBaseBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the data-binding layout put on the root; setRootTag then tags the root
        // with this binding so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once the root and toolbar are set, because invalidateAll() uses the toolbar.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] { "toolbar_back"}
            ,new int[] { 1}
            ,new int[] { R.layout.toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.initialLoanEdt, 2);
        sViewsWithIds.put(R.id.profitPercentEdt, 3);
        sViewsWithIds.put(R.id.durationEdt, 4);
        sViewsWithIds.put(R.id.calculateBtn, 5);
    }

    private final RelativeLayout rootLayout;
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
