/*
 * Abstract holder for the login screen's mobile edit text and confirm toolbar binding, with the
 * toolbar linked as a contained binding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final CheckTitleBindingBase toolbar;

    protected LoginBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount, AppCompatEditText editText, CheckTitleBindingBase toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
