/*
 * Holds final references to the form's views, which a subclass binding passes in once through the
 * constructor after mapping the layout.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Binding for the expense form of activity_accounting; the toolbar is an included layout.
 */
public abstract class ActionFormBase extends ViewDataBinding {

    /**
     * Views are assigned once and never replaced, so a different layout needs a new binding
     * object.
     */
    public final CustomEditText amountEdt;
    public final CustomButtonLoading categoryTitleBtn;
    public final CustomButtonLoading confirmBtn;
    public final CustomTextIcon dateBtn;
    public final CustomEditText descEdt;
    public final CustomButtonLoading reportBtn;
    public final BackTitleBaseBinding toolbar;
    public final TextView totalAmountTv;

    protected ActionFormBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, CustomEditText amountEdt, CustomButtonLoading categoryTitleBtn, CustomButtonLoading confirmBtn, CustomTextIcon dateBtn, CustomEditText descEdt, CustomButtonLoading reportBtn, BackTitleBaseBinding toolbar, TextView totalAmountTv) {
        super(bindingComponent, root, localFieldCount);
        this.amountEdt = amountEdt;
        this.categoryTitleBtn = categoryTitleBtn;
        this.confirmBtn = confirmBtn;
        this.dateBtn = dateBtn;
        this.descEdt = descEdt;
        this.reportBtn = reportBtn;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding routes the rebinds it requests through
        // this binding; it runs right after the field is set, so the child is linked before
        // construction finishes.
        setContainedBinding(toolbar);
        this.totalAmountTv = totalAmountTv;
    }

}
