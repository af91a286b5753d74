/*
 * Feeds the skill screen's ViewPager with three tabs. Each tab has a fixed title shown through a
 * custom tab view, and a fragment that ContentFactory builds for the CategoryType at the same
 * position. The number of titles sets the page count.
 */
package ir.bridatix.hesabehamrah.ui.earnSkill;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.SingleTextBinding;
import ir.bridatix.hesabehamrah.navigation.CategoryType;
import ir.bridatix.hesabehamrah.navigation.ContentFactory;

class EarnSkillPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] tabTitles = new String[]{"\u0647\u0646\u0631\u06cc",
            "\u0622\u0634\u067e\u0632\u06cc", "\u062a\u0631\u0641\u0646\u062f"};
    private ContentFactory fragmentFactory;

    EarnSkillPagerAdapter (Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.fragmentFactory = new ContentFactory();
    }

    /**
     * Inflates custom_tab and puts in the title for this position. position must be below the
     * title count.
     */
    View createTabView (int position) {
        SingleTextBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.custom_tab, null, true);
        binding.textView.setText(tabTitles[position]);
        return binding.getRoot();
    }

    @Override
    public Fragment getItem (int i) {
        // Position i maps to the i-th CategoryType constant, so tab order follows the enum's
        // declaration order and must line up with tabTitles.
        return fragmentFactory.createFragment(CategoryType.values()[i]);
    }

    @Override
    public int getCount () {
        // The page count comes from the titles array, which has three entries.
        return tabTitles.length;
    }
}
