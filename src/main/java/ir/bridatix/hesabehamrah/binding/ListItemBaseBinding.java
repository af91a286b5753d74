/*
 * Abstract binding base keeping three text views, an image view and a plain divider view as final
 * public fields. A subclass resolves them from its layout and must pass them in the parameter
 * order here, description first and url last, which need not match its own slot numbers.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the item_inbox row: three text views, an image and a divider.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {


    public final TextView descTv;

    public final AppCompatImageView imageView;

    public final View divider;

    public final TextView titleTv;

    public final TextView urlTv;

    protected ListItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView descTv
            , AppCompatImageView imageView
            , View divider
            , TextView titleTv
            , TextView urlTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descTv = descTv;
        this.imageView = imageView;
        this.divider = divider;
        this.titleTv = titleTv;
        this.urlTv = urlTv;
    }
}
