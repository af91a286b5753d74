package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Base for the video page body: title, description and duration texts with the bookmark and share icons.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final CustomTextIcon bookmarkImgBtn;
    public final TextView descriptionTv;
    public final TextView durationTv;
    public final CustomTextIcon shareImgBtn;
    public final TextView titleTv;

    protected ContentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextIcon bookmarkImgBtn
            , TextView descriptionTv
            , TextView durationTv
            , CustomTextIcon shareImgBtn
            , TextView titleTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bookmarkImgBtn = bookmarkImgBtn;
        this.descriptionTv = descriptionTv;
        this.durationTv = durationTv;
        this.shareImgBtn = shareImgBtn;
        this.titleTv = titleTv;
    }
}
