/*
 * Supplies the search pager's pages and tab headers. The title array fixes the page count. getItem
 * builds each page's fragment from the category type three places past its index. createTabView
 * gives each tab a custom title view, which the activity then styles.
 */
package ir.bridatix.hesabehamrah.ui.search;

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

class SearchTabAdapter extends FragmentPagerAdapter {

    /**
     * The array order must match the index passed to getItem(), and its length sets the tab count.
     */
    private String[] tabTitles = {"سرویس", "ویدیو"};

    private Context context;
    private ContentFactory contentFactory;

    SearchTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        contentFactory = new ContentFactory();
    }

    /**
     * The position must fall within the title array (0 or 1 here); the activity calls this once
     * per tab.
     */
    View createTabView(int position) {
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_tab, null, true);
        binding.textView.setText(tabTitles[position]);

        return binding.getRoot();
    }

    /**
     * Index 0 maps to CategoryType.values()[3] and index 1 to values()[4], so reordering that enum
     * changes which page appears.
     */
    @Override
    public Fragment getItem(int i) {
        // the search categories start at the fourth category type
        return contentFactory.createFragment(CategoryType.values()[i + 3]);
    }


    @Override
    public int getCount() {
        return tabTitles.length;
    }
}
