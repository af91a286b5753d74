/*
 * Keeps one typed reference to a progress bar. A subclass sets it at construction, and it stays
 * fixed because the field is final.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ProgressBinding extends ViewDataBinding {
    public final ProgressBar progressView;

    protected ProgressBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, ProgressBar progressView) {
        super(bindingComponent, view, localFieldCount);
        this.progressView = progressView;
    }
}
