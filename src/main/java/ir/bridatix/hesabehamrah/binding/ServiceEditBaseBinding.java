package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Shared base with three texts, a divider and an image; subclasses decide which layout ids fill
 * each field.
 */
public abstract class ServiceEditBaseBinding extends ViewDataBinding {


    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final View divider;

    public final AppCompatImageView imageView;

    protected ServiceEditBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTextView
            , TextView secondTextView
            , TextView thirdTextView
            , View divider
            , AppCompatImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.divider = divider;
        this.imageView = imageView;
    }
}
