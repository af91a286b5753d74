/*
 * Exposes the search toolbar's three views as public final fields, assigned once by a subclass
 * constructor and read by callers through the binding. Parameters come in alphabetical order of
 * the ids, matching the slot order the subclass casts.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hesabehamrah.component.CustomEditText;

/**
 * Base for the search toolbar: back button, loading indicator and search box.
 */
public abstract class SearchEditBindingBase extends ViewDataBinding {

    public final AppCompatImageButton backImgBtn;
    /**
     * Typed as the library's AVLoadingIndicatorView rather than a framework view.
     */
    public final AVLoadingIndicatorView loadingView;
    public final CustomEditText searchEdit;

    protected SearchEditBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backImgBtn
            , AVLoadingIndicatorView loadingView
            , CustomEditText searchEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backImgBtn = backImgBtn;
        this.loadingView = loadingView;
        this.searchEdit = searchEdit;
    }
}
