package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

/**
 * Shared base exposing one back image button; the parameter name differs from the field name.
 */
public abstract class BackButtonBaseBinding extends ViewDataBinding {


    public final AppCompatImageButton closeBtn;

    protected BackButtonBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = backButton;
    }
}
