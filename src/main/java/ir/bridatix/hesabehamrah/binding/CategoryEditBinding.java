/*
 * Holds typed references to the three views of a category edit form, two loading buttons and one
 * custom text field. A subclass finds these views in the inflated layout and passes them to the
 * constructor, which stores each one in a final field, so callers can use them without looking
 * views up.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomEditText;

public abstract class CategoryEditBinding extends ViewDataBinding {
    public final CustomButtonLoading addBtn;
    public final CustomButtonLoading cancelBtn;
    public final CustomEditText categoryTitle;

    protected CategoryEditBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, CustomButtonLoading addBtn, CustomButtonLoading cancelBtn, CustomEditText categoryTitle) {
        super(bindingComponent, view, localFieldCount);
        this.addBtn = addBtn;
        this.cancelBtn = cancelBtn;
        this.categoryTitle = categoryTitle;
    }
}
