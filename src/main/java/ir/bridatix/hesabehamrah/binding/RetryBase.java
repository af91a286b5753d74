package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

/**
 * Binding base for the retry view, which holds only the retry button.
 */
public abstract class RetryBase extends ViewDataBinding {

    public final CustomButtonLoading retryBtn;

    protected RetryBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, CustomButtonLoading retryBtn) {
        super(bindingComponent, root, localFieldCount);
        this.retryBtn = retryBtn;
    }

}
