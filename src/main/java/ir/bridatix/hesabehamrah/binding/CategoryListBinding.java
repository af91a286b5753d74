/*
 * Holds typed references to the four views of a category picker screen: an image button, a
 * RecyclerView and two loading buttons. A subclass supplies every reference when it is
 * constructed. The fields are final, so each reference stays fixed for the binding's life.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

public abstract class CategoryListBinding extends ViewDataBinding {
    public final AppCompatImageButton addCategoryBtn;
    public final CustomButtonLoading cancelBtn;
    public final RecyclerView categoryRv;
    public final CustomButtonLoading chooseBtn;

    protected CategoryListBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, AppCompatImageButton addCategoryBtn, CustomButtonLoading cancelBtn, RecyclerView categoryRv, CustomButtonLoading chooseBtn) {
        super(bindingComponent, view, localFieldCount);
        this.addCategoryBtn = addCategoryBtn;
        this.cancelBtn = cancelBtn;
        this.categoryRv = categoryRv;
        this.chooseBtn = chooseBtn;
    }
}
