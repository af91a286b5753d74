package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Shared base for layouts exposing two text views, filled in by subclasses from their bindings
 * arrays.
 */
public abstract class TwoTextBaseBinding extends ViewDataBinding {


    public final TextView firstTextView;

    public final TextView secondTextView;

    protected TwoTextBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView firstTextView
            , TextView secondTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
