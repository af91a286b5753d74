/*
 * Binding base for a form with name, phone, email and description fields, a send button and an
 * included back-title toolbar; each field is set once from the constructor.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public abstract class CodeFormBase extends ViewDataBinding {

    public final CustomButtonLoading sendBtn;
    public final CustomEditText descriptionEdt;
    public final CustomEditText emailEdt;
    public final CustomEditText nameEdt;
    public final CustomEditText phoneEdt;
    public final BackTitleBaseBinding toolbar;

    protected CodeFormBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, CustomButtonLoading sendBtn, CustomEditText descriptionEdt, CustomEditText emailEdt, CustomEditText nameEdt, CustomEditText phoneEdt, BackTitleBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.sendBtn = sendBtn;
        this.descriptionEdt = descriptionEdt;
        this.emailEdt = emailEdt;
        this.nameEdt = nameEdt;
        this.phoneEdt = phoneEdt;
        this.toolbar = toolbar;
        // The toolbar binding is registered as contained so its rebind requests go through this
        // parent binding.
        setContainedBinding(toolbar);
    }

}
