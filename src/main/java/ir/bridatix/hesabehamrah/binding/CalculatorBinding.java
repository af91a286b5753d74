/*
 * Binds the calculator layout. An eight-slot scan puts the root layout in slot 0, the toolbar
 * include in slot 1 and the six form views in slots 2 to 7. The constructor casts these and hands
 * them to CalculatorBaseBinding. The lone include, toolbarBack, is the only binding that the
 * invalidate, pending and execute methods forward to.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class CalculatorBinding extends CalculatorBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2, the bit
     * above the single local field.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"toolbar_back"},
                new int[]{1},
                new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.initialBalanceEdt, 2);
        sViewsWithIds.put(R.id.profitPercentEdt, 3);
        sViewsWithIds.put(R.id.profitDurationEdt, 4);
        sViewsWithIds.put(R.id.radioDaily, 5);
        sViewsWithIds.put(R.id.radioMonthly, 6);
        sViewsWithIds.put(R.id.calculateBtn, 7);
    }

    public CalculatorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CalculatorBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The button in slot 7
        // comes first, then the edits in slots 2 to 4, then the radios in slots 5 and 6.
        super(bindingComponent, root, 1
                , (ir.bridatix.hesabehamrah.component.CustomButtonLoading) bindings[7]
                , (ir.bridatix.hesabehamrah.component.CustomEditText) bindings[2]
                , (ir.bridatix.hesabehamrah.component.CustomEditText) bindings[3]
                , (ir.bridatix.hesabehamrah.component.CustomEditText) bindings[4]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[5]
                , (android.support.v7.widget.AppCompatRadioButton) bindings[6]
                , (BackTitleBaseBinding) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (this.toolbarBack.hasPendingBindings()) {
            return true;
        }
        // Reached only when the own flag is zero and the toolbar has nothing pending.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared before the toolbar runs, so work requested during the pass marks the binding
            // dirty again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBack);
    }
}
