package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Shared base for list rows with three text views, an image and a divider; subclasses choose which
 * layout ids fill each field.
 */
public abstract class ListItemBaseBinding extends ViewDataBinding {


    public final TextView firstTextView;

    public final AppCompatImageView imageView;

    public final View divider;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    protected ListItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTextView
            , AppCompatImageView imageView
            , View divider
            , TextView secondTextView
            , TextView thirdTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.divider = divider;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
