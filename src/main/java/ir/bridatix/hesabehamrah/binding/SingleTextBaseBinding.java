package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Shared base exposing one text view.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {


    public final TextView textView;

    protected SingleTextBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
