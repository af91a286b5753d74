/*
 * Binding base for a tab strip, a view pager and an included search toolbar binding, each set once
 * by the constructor.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class TabbedBase extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final SearchEditBindingBase toolbar;

    protected TabbedBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager, SearchEditBindingBase toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        // The search toolbar is contained, so its rebind requests are handled through this
        // binding.
        setContainedBinding(toolbar);
    }

}
