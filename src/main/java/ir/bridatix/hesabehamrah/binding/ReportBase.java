/*
 * Binding base for a report screen: date-range icons, a category button, a search button, a list
 * with a total label, a scroll view and an included toolbar. ReportBinding and ReportLandBinding
 * both extend it, so code written against these fields works with either layout.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.component.CustomButtonLoading;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

public abstract class ReportBase extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final CustomButtonLoading categoryTitleBtn;
    public final CustomTextIcon fromDateIcon;
    public final CustomButtonLoading searchBtn;
    public final CustomTextIcon toDateIcon;
    public final RecyclerView todayRv;
    public final TextView todayTotalTv;
    public final BackTitleBaseBinding toolbar;

    protected ReportBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, NestedScrollView scrollView, CustomButtonLoading categoryTitleBtn, CustomTextIcon fromDateIcon, CustomButtonLoading searchBtn, CustomTextIcon toDateIcon, RecyclerView todayRv, TextView todayTotalTv, BackTitleBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.categoryTitleBtn = categoryTitleBtn;
        this.fromDateIcon = fromDateIcon;
        this.searchBtn = searchBtn;
        this.toDateIcon = toDateIcon;
        this.todayRv = todayRv;
        this.todayTotalTv = todayTotalTv;
        this.toolbar = toolbar;
        // Contained so the toolbar's rebinds propagate to this binding and, in the subclasses, run
        // together with it.
        setContainedBinding(toolbar);
    }

}
