/*
 * Abstract binding base storing three text views, a divider view and an image view as final public
 * fields. The parameter order is amount, category, description, divider, image; a subclass whose
 * slot table is numbered differently must reorder its casts to match, or texts land in the wrong
 * field.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the item_report row: three texts, a divider and an image.
 */
public abstract class ServiceEditBaseBinding extends ViewDataBinding {


    public final TextView amountTv;

    public final TextView categoryTv;

    public final TextView descTv;

    public final View divider;

    public final AppCompatImageView imageView;

    protected ServiceEditBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView amountTv
            , TextView categoryTv
            , TextView descTv
            , View divider
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountTv = amountTv;
        this.categoryTv = categoryTv;
        this.descTv = descTv;
        this.divider = divider;
        this.imageView = imageView;
    }
}
