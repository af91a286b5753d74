/*
 * Hosts the skill screen: a toolbar plus a TabLayout linked to a ViewPager of the three skill
 * fragments. The tabs use custom views whose title view gets an accent border while selected,
 * through this activity's tab listener. It creates no presenter.
 */
package ir.bridatix.hesabehamrah.ui.earnSkill;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.binding.TabPagerBaseBinding;

public class EarnSkillView extends BaseActivity<TabPagerBaseBinding, BasePresenter>
        implements TabLayout.OnTabSelectedListener {

    @Override
    protected BasePresenter createPresenter () {
        return null;
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_earn_skill);
    }

    @Override
    public void onTabSelected (TabLayout.Tab tab) {
        // The custom view is set in onBindingReady. findViewById expects it to contain tabTitleTv.
        View view = tab.getCustomView();
        assert view != null;
        view.findViewById(R.id.tabTitleTv)
                .setBackgroundResource(R.drawable.border_full_accent);
    }

    @Override
    public void onTabUnselected (TabLayout.Tab tab) {
        View view = tab.getCustomView();
        assert view != null;
        view.findViewById(R.id.tabTitleTv)
                .setBackgroundResource(0);
    }

    @Override
    public void onTabReselected (TabLayout.Tab tab) {

    }

    @Override
    public void onBindingReady () {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.earnSkill));
        EarnSkillPagerAdapter adapter = new EarnSkillPagerAdapter(context, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not rebuild them and reload their lists.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            assert tab != null;
            // Custom views are attached after setupWithViewPager, which builds the tabs from the
            // adapter. Attaching them earlier would lose them when the tabs are built.
            tab.setCustomView(adapter.createTabView(i));
        }
        // Opening on position 1 after the custom views exist fires onTabSelected, so the accent
        // border is drawn on that middle tab.
        binding.viewPager.setCurrentItem(1);
    }
}
