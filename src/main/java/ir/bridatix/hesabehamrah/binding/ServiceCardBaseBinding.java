package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Shared base for service cards: two texts and an image, set by subclasses.
 */
public abstract class ServiceCardBaseBinding extends ViewDataBinding {


    public final TextView firstTextView;

    public final AppCompatImageView imageView;

    public final TextView secondTextView;

    protected ServiceCardBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTextView
            , AppCompatImageView imageView
            , TextView secondTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
    }
}
