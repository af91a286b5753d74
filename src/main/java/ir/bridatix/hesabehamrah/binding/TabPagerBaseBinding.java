/*
 * Holds a tabbed pager screen's TabLayout, ViewPager and back-title toolbar include for
 * TabPagerBinding to fill.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    // views
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;
    public final BackTitleBaseBinding toolbarBack;

    protected TabPagerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.design.widget.TabLayout tabLayout
            , android.support.v4.view.ViewPager viewPager
            , BackTitleBaseBinding toolbarBack
    ) {
        // TabPagerBinding passes 1 here.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarBack = toolbarBack;
        // Registering the toolbar as contained lets subclasses drive it from their own invalidate
        // and execute methods.
        setContainedBinding(this.toolbarBack);
    }
}
