package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Binding for the phone and code action form; the toolbar is an included layout.
 */
public abstract class ActionFormBase extends ViewDataBinding {

    public final CustomEditText phoneEdit;
    public final CustomButtonLoading sendBtn;
    public final CustomButtonLoading cancelBtn;
    public final CustomTextIcon iconView;
    public final CustomEditText codeEdit;
    public final CustomButtonLoading submitBtn;
    public final BackTitleBaseBinding toolbar;
    public final TextView titleTv;

    protected ActionFormBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, CustomEditText phoneEdit, CustomButtonLoading sendBtn, CustomButtonLoading cancelBtn, CustomTextIcon iconView, CustomEditText codeEdit, CustomButtonLoading submitBtn, BackTitleBaseBinding toolbar, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.phoneEdit = phoneEdit;
        this.sendBtn = sendBtn;
        this.cancelBtn = cancelBtn;
        this.iconView = iconView;
        this.codeEdit = codeEdit;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
        // Registers the included toolbar binding so it is executed together with this one.
        setContainedBinding(toolbar);
        this.titleTv = titleTv;
    }

}
