/*
 * Holds references for a code entry screen: a TextView, an AppCompatEditText, a LinearLayout named
 * confirmBtn and a nested toolbar binding. A subclass passes in all four. The constructor stores
 * them in final fields and links the toolbar binding to this one as its container.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VerificationBinding extends ViewDataBinding {
    public final TextView backTv;
    public final AppCompatEditText codeEdt;
    public final LinearLayout confirmBtn;
    public final BackTitleBaseBinding toolbarVerification;

    protected VerificationBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, TextView backTv, AppCompatEditText codeEdt, LinearLayout confirmBtn, BackTitleBaseBinding toolbarVerification) {
        super(bindingComponent, view, localFieldCount);
        this.backTv = backTv;
        this.codeEdt = codeEdt;
        this.confirmBtn = confirmBtn;
        this.toolbarVerification = toolbarVerification;
        // Only the toolbar is passed to setContainedBinding(), since it is the one nested binding; plain views need
        // no such step.
        setContainedBinding(this.toolbarVerification);
    }
}
