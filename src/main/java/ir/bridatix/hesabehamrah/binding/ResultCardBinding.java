package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

/**
 * Base for a result card with two label/value rows and an ok button; the card itself is exposed.
 */
public abstract class ResultCardBinding extends ViewDataBinding {
    public final AppCompatTextView firstLabelTv;
    public final AppCompatTextView firstTv;
    public final CustomButtonLoading okBtn;
    public final CardView rootCard;
    public final AppCompatTextView secondLabelTv;
    public final AppCompatTextView secondTv;

    /**
     * Four text views share one type; argument position sets first label, first value, second
     * label, second value.
     */
    protected ResultCardBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CustomButtonLoading customButtonLoading, CardView cardView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, localFieldCount);
        this.firstLabelTv = appCompatTextView;
        this.firstTv = appCompatTextView2;
        this.okBtn = customButtonLoading;
        this.rootCard = cardView;
        this.secondLabelTv = appCompatTextView3;
        this.secondTv = appCompatTextView4;
    }
}
