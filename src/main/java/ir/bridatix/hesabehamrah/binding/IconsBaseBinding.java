package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for a layout of seven icon controls plus an included bottom binding.
 */
public abstract class IconsBaseBinding extends ViewDataBinding {

    // views
    public final ir.bridatix.hesabehamrah.component.CustomTextIcon iconFirst, iconSecond, iconThird, iconFourth, iconFifth, iconSixth, iconSeventh;
    public final SearchTitleBindingBase bottomIconsInclude;

    /**
     * The icons are taken in the order first to seventh, and the include comes last.
     */
    protected IconsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ir.bridatix.hesabehamrah.component.CustomTextIcon iconFirst, ir.bridatix.hesabehamrah.component.CustomTextIcon iconSecond, ir.bridatix.hesabehamrah.component.CustomTextIcon iconThird
            , ir.bridatix.hesabehamrah.component.CustomTextIcon iconFourth, ir.bridatix.hesabehamrah.component.CustomTextIcon iconFifth, ir.bridatix.hesabehamrah.component.CustomTextIcon iconSixth
            , ir.bridatix.hesabehamrah.component.CustomTextIcon iconSeventh, SearchTitleBindingBase bottomIconsInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.bottomIconsInclude = bottomIconsInclude;
        // Only the include is registered as contained; the icons are plain views.
        setContainedBinding(this.bottomIconsInclude);
    }
}
