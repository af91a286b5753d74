/*
 * Holds a transaction form's views for TransactionBinding to fill: amount and description edits, a
 * category button, a date control, an edit button and a back-title toolbar include.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TransactionBaseBinding extends ViewDataBinding {

    // views
    public final ir.bridatix.hesabehamrah.component.CustomEditText amountEdit, descEdit;
    public final ir.bridatix.hesabehamrah.component.CustomButtonLoading categoryButton, editButton;
    public final ir.bridatix.hesabehamrah.component.CustomTextIcon dateButton;
    public final BackTitleBaseBinding toolbarBack;

    protected TransactionBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ir.bridatix.hesabehamrah.component.CustomEditText amountEdit
            , ir.bridatix.hesabehamrah.component.CustomButtonLoading categoryButton
            , ir.bridatix.hesabehamrah.component.CustomTextIcon dateButton
            , ir.bridatix.hesabehamrah.component.CustomEditText descEdit
            , ir.bridatix.hesabehamrah.component.CustomButtonLoading editButton
            , BackTitleBaseBinding toolbarBack
    ) {
        // TransactionBinding passes 1 here, which gives it the invalidate bit 0x2.
        super(bindingComponent, root, localFieldCount);
        this.amountEdit = amountEdit;
        this.categoryButton = categoryButton;
        this.dateButton = dateButton;
        this.descEdit = descEdit;
        this.editButton = editButton;
        this.toolbarBack = toolbarBack;
        // Only the toolbar is a binding. Registering it as contained lets subclasses cascade
        // invalidate and execute calls to it.
        setContainedBinding(this.toolbarBack);
    }
}
