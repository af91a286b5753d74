package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

/**
 * Binding base for the email, password and code form.
 */
public abstract class CodeFormBase extends ViewDataBinding {

    public final CustomButtonLoading submitBtn;
    public final CustomEditText emailEdit;
    public final CustomEditText passwordEdit;
    public final CustomEditText confirmEdit;
    public final CustomEditText codeEdit;
    public final BackTitleBaseBinding toolbar;

    protected CodeFormBase(android.databinding.d bindingComponent, View root, int localFieldCount, CustomButtonLoading submitBtn, CustomEditText emailEdit, CustomEditText passwordEdit, CustomEditText confirmEdit, CustomEditText codeEdit, BackTitleBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.submitBtn = submitBtn;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.codeEdit = codeEdit;
        this.toolbar = toolbar;
        // Registers the included toolbar so it is executed together with this binding.
        b(toolbar);
    }

}
