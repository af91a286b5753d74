/*
 * Holds the five views of the video page body as public final fields, set once by a subclass
 * constructor and never reassigned. The two icons differ in type: bookmarkImgBtn is a
 * CustomTextIcon, while shareImgBtn is an AppCompatImageButton.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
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
    public final AppCompatImageButton shareImgBtn;
    public final TextView titleTv;

    /**
     * Parameters come in alphabetical order of the field names, and subclasses pass their slots in
     * exactly that order.
     */
    protected ContentBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextIcon bookmarkImgBtn
            , TextView descriptionTv
            , TextView durationTv
            , AppCompatImageButton shareImgBtn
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
