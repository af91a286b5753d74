/*
 * Holds icon controls and a search-title toolbar include as public final fields, which a subclass
 * fills once at construction. The class itself only stores and registers them.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for activity_home: seven icon controls plus the included toolbar_home binding.
 */
public abstract class IconsBaseBinding extends ViewDataBinding {

    // views
    public final ir.bridatix.hesabehamrah.component.CustomTextIcon accountingBtn, competitionBtn, depositProfitBtn, earnSkillBtn, loanProfitBtn, monthlySavingBtn, profileBtn;
    /**
     * A search-title type, rather than the BackTitleBaseBinding used by most of the other base
     * classes here.
     */
    public final SearchTitleBindingBase toolbarHome;

    /**
     * The icons are taken in the alphabetical order of their ids, and the include comes last.
     */
    protected IconsBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ir.bridatix.hesabehamrah.component.CustomTextIcon accountingBtn, ir.bridatix.hesabehamrah.component.CustomTextIcon competitionBtn, ir.bridatix.hesabehamrah.component.CustomTextIcon depositProfitBtn
            , ir.bridatix.hesabehamrah.component.CustomTextIcon earnSkillBtn, ir.bridatix.hesabehamrah.component.CustomTextIcon loanProfitBtn, ir.bridatix.hesabehamrah.component.CustomTextIcon monthlySavingBtn
            , ir.bridatix.hesabehamrah.component.CustomTextIcon profileBtn, SearchTitleBindingBase toolbarHome
    ) {
        // localFieldCount is forwarded unchanged, so the subclass decides how many local fields
        // the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.accountingBtn = accountingBtn;
        this.competitionBtn = competitionBtn;
        this.depositProfitBtn = depositProfitBtn;
        this.earnSkillBtn = earnSkillBtn;
        this.loanProfitBtn = loanProfitBtn;
        this.monthlySavingBtn = monthlySavingBtn;
        this.profileBtn = profileBtn;
        this.toolbarHome = toolbarHome;
        // Only the include is registered as contained; the seven icons are plain views with no
        // binding of their own.
        setContainedBinding(this.toolbarHome);
    }
}
