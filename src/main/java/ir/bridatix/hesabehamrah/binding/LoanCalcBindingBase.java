/*
 * Abstract holder for the loan calculator's views. The button, the three edit texts and the
 * toolbar binding arrive already cast and are exposed as public final fields. The toolbar is
 * linked as a contained binding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public abstract class LoanCalcBindingBase extends ViewDataBinding {
    public final CustomButtonLoading calculateBtn;
    public final CustomEditText durationEdt;
    public final CustomEditText initialLoanEdt;
    public final CustomEditText profitPercentEdt;
    public final BackTitleBaseBinding toolbar;

    protected LoanCalcBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount, CustomButtonLoading calculateBtn, CustomEditText durationEdt,
            CustomEditText initialLoanEdt, CustomEditText profitPercentEdt,
            BackTitleBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.calculateBtn = calculateBtn;
        this.durationEdt = durationEdt;
        this.initialLoanEdt = initialLoanEdt;
        this.profitPercentEdt = profitPercentEdt;
        this.toolbar = toolbar;
        // Registration has to come after the assignment, since it passes this.toolbar.
        setContainedBinding(this.toolbar);
    }
}
