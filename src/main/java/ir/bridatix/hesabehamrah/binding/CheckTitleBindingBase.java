/*
 * Holds the two views of the confirm toolbar as public final fields, filled once by a subclass
 * constructor from its mapped view array; localFieldCount passes straight through to
 * ViewDataBinding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the confirm toolbar: a confirm (check) button and a title.
 */
public abstract class CheckTitleBindingBase extends ViewDataBinding {

    /**
     * Already set before any rebind is requested, because the subclass fills it through super
     * before calling invalidateAll.
     */
    public final AppCompatImageButton confirmBtn;
    public final TextView titleTv;

    protected CheckTitleBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton confirmBtn
            , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmBtn = confirmBtn;
        this.titleTv = titleTv;
    }
}
