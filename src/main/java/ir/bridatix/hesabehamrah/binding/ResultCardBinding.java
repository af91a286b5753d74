/*
 * Exposes a card root, two label and value text pairs and a loading button as final fields. The
 * root card is itself one of the public fields, so callers can reach it with its own type instead
 * of going through getRoot(). The subclass supplies every reference at construction.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

public abstract class ResultCardBinding extends ViewDataBinding {
    public final AppCompatTextView firstLabelTv;
    public final AppCompatTextView firstTv;
    public final CustomButtonLoading okBtn;
    public final CardView rootCard;
    public final AppCompatTextView secondLabelTv;
    public final AppCompatTextView secondTv;

    protected ResultCardBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, AppCompatTextView firstLabelTv, AppCompatTextView firstTv, CustomButtonLoading okBtn, CardView rootCard, AppCompatTextView secondLabelTv, AppCompatTextView secondTv) {
        super(bindingComponent, view, localFieldCount);
        this.firstLabelTv = firstLabelTv;
        this.firstTv = firstTv;
        this.okBtn = okBtn;
        this.rootCard = rootCard;
        this.secondLabelTv = secondLabelTv;
        this.secondTv = secondTv;
    }
}
