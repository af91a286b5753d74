/*
 * Abstract binding base storing a description and a title text view as final public fields; a
 * subclass must pass the description first to match this parameter order.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the item_competition card: a title and a description.
 */
public abstract class TwoTextBaseBinding extends ViewDataBinding {


    public final TextView descTv;

    public final TextView titleTv;

    protected TwoTextBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView descTv
            , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descTv = descTv;
        this.titleTv = titleTv;
    }
}
