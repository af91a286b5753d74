/*
 * Holds the delete sheet's single icon as a public final field, set once through a subclass
 * constructor; localFieldCount goes straight to ViewDataBinding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Base for the bookmark delete bottom sheet: its delete icon.
 */
public abstract class DeleteIconBindingBase extends ViewDataBinding {

    /**
     * Typed as CustomTextIcon, matching the cast in the subclass.
     */
    public final CustomTextIcon deleteImgBtn;

    protected DeleteIconBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextIcon deleteImgBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteImgBtn = deleteImgBtn;
    }
}
