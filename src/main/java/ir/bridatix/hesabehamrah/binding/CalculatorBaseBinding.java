/*
 * Holds the views of a calculator form for a subclass to fill: an action button, three edit
 * fields, a daily/monthly radio pair and the included back-title toolbar.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class CalculatorBaseBinding extends ViewDataBinding {

    // views
    public final ir.bridatix.hesabehamrah.component.CustomButtonLoading calculateButton;
    public final ir.bridatix.hesabehamrah.component.CustomEditText initialBalanceEdit, profitPercentEdit, profitDurationEdit;
    public final android.support.v7.widget.AppCompatRadioButton dailyRadio, monthlyRadio;
    public final BackTitleBaseBinding toolbarBack;

    protected CalculatorBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ir.bridatix.hesabehamrah.component.CustomButtonLoading calculateButton
            , ir.bridatix.hesabehamrah.component.CustomEditText initialBalanceEdit
            , ir.bridatix.hesabehamrah.component.CustomEditText profitPercentEdit
            , ir.bridatix.hesabehamrah.component.CustomEditText profitDurationEdit
            , android.support.v7.widget.AppCompatRadioButton dailyRadio
            , android.support.v7.widget.AppCompatRadioButton monthlyRadio
            , BackTitleBaseBinding toolbarBack
    ) {
        // localFieldCount is chosen by the subclass. CalculatorBinding passes 1, which gives it
        // the invalidate bit 0x2.
        super(bindingComponent, root, localFieldCount);
        this.calculateButton = calculateButton;
        this.initialBalanceEdit = initialBalanceEdit;
        this.profitPercentEdit = profitPercentEdit;
        this.profitDurationEdit = profitDurationEdit;
        this.dailyRadio = dailyRadio;
        this.monthlyRadio = monthlyRadio;
        this.toolbarBack = toolbarBack;
        // Registers the toolbar include as contained in this binding, so this binding's invalidate
        // and execute calls can drive it.
        setContainedBinding(this.toolbarBack);
    }
}
