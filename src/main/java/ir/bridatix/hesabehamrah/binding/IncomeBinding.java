/*
 * Binds the income form layout. mapBindings fills seven slots, which are cast and passed to
 * IncomeBindingBase. Rebinding state is a dirty flag, and the included toolbar binding is
 * invalidated, checked and executed alongside it. No variables are bound, so each pass only
 * reaches the toolbar.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public class IncomeBinding extends IncomeBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Slot 0 is the root, slot 1 the toolbar, slots 2 to 5 the four income fields and slot 6 the
     * calculate button.
     */
    public IncomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes,
                        sViewsWithIds));
    }
    private IncomeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: otherIncomeEdt is
        // slot 5 and staticIncomeEdt is slot 2. All four fields share one type, so swapping two
        // casts would still compile but wire the wrong views.
        super(bindingComponent, root, 1,
                (CustomButtonLoading) bindings[6],
                (CustomEditText) bindings[5],
                (CustomEditText) bindings[3],
                (CustomEditText) bindings[4],
                (CustomEditText) bindings[2],
                (BackTitleBaseBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow super(): invalidateAll calls toolbar.invalidateAll, and the base
        // constructor is what sets toolbar.
        invalidateAll();
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] { "toolbar_back"}
            ,new int[] { 1}
            ,new int[] { R.layout.toolbar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staticIncomeEdt, 2);
        sViewsWithIds.put(R.id.passiveIncomeEdt, 3);
        sViewsWithIds.put(R.id.secondIncomeEdt, 4);
        sViewsWithIds.put(R.id.otherIncomeEdt, 5);
        sViewsWithIds.put(R.id.calculateBtn, 6);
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
