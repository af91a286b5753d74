/*
 * Abstract binding base keeping a divider view, a text view and an image view as final public
 * fields, assigned from the views a subclass passes in this order: divider, text, image.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class SimilarItemBaseBinding extends ViewDataBinding {


    public final View divider;

    public final TextView textView;

    public final AppCompatImageView imageView;

    protected SimilarItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View divider
            , TextView textView
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.textView = textView;
        this.imageView = imageView;
    }
}
