/*
 * Abstract binding base storing a description text, an image view and a title text as final public
 * fields. Subclasses must pass them in that parameter order, description first, whatever slot
 * numbers their own layout maps assign.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the item_service card: two texts and an image.
 */
public abstract class ServiceCardBaseBinding extends ViewDataBinding {


    public final TextView descTv;

    public final AppCompatImageView imageView;

    public final TextView titleTv;

    protected ServiceCardBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView descTv
            , AppCompatImageView imageView
            , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descTv = descTv;
        this.imageView = imageView;
        this.titleTv = titleTv;
    }
}
