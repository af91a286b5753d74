/*
 * Abstract holder for the income form's views. A subclass supplies the calculate button, the four
 * income edit texts and the included toolbar binding, already cast. They are kept in public final
 * fields for the screen code to read.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public abstract class IncomeBindingBase extends ViewDataBinding {
    public final CustomButtonLoading calculateBtn;
    public final CustomEditText otherIncomeEdt;
    public final CustomEditText passiveIncomeEdt;
    public final CustomEditText secondIncomeEdt;
    public final CustomEditText staticIncomeEdt;
    public final BackTitleBaseBinding toolbar;

    protected IncomeBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount, CustomButtonLoading calculateBtn, CustomEditText otherIncomeEdt,
            CustomEditText passiveIncomeEdt, CustomEditText secondIncomeEdt,
            CustomEditText staticIncomeEdt, BackTitleBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.calculateBtn = calculateBtn;
        this.otherIncomeEdt = otherIncomeEdt;
        this.passiveIncomeEdt = passiveIncomeEdt;
        this.secondIncomeEdt = secondIncomeEdt;
        this.staticIncomeEdt = staticIncomeEdt;
        this.toolbar = toolbar;
        // Links the toolbar as a contained binding so it is tied to this binding rather than
        // standing alone.
        setContainedBinding(this.toolbar);
    }
}
