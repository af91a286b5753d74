/*
 * Exposes the home toolbar's one mapped button as a public final field, set once by a subclass
 * constructor.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

/**
 * Base for the home toolbar: its search button (id searchImgBtn).
 */
public abstract class SearchTitleBindingBase extends ViewDataBinding {

    /**
     * Holds the view with id searchImgBtn; the field name differs from the id.
     */
    public final AppCompatImageButton iconButton;

    protected SearchTitleBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton iconButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconButton = iconButton;
    }
}
