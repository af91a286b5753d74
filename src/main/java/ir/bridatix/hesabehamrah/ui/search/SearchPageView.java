/*
 * Hosts the search screen, a two-page pager with tabs under a toolbar search field. The activity
 * runs no search itself. Tapping the field's right icon, or pressing the keyboard search key with
 * at least three characters, passes the text to the registered text listener and then to the
 * search listener, which the search fragments set through the setters. Those fragments call
 * hideProgress when results arrive, which stops the toolbar loading view that the submit started.
 */
package ir.bridatix.hesabehamrah.ui.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.TabbedBase;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.utils.EmailValidator;

public class SearchPageView extends BaseActivity<TabbedBase, BasePresenter> implements TabLayout.OnTabSelectedListener, TextView.OnEditorActionListener, CustomEditText.IconListener {
    /**
     * Must be set before the first submit, because onRightIconClick calls both listeners
     * unconditionally.
     */
    private TextListener textListener;
    private SearchListener searchListener;

    @Override
    protected BasePresenter createPresenter() {
        // This page holds no presenter; each search fragment builds its own.
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_search);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        assert view != null;
        TextView textView = view.findViewById(R.id.tabTitleTv);
        // Marks the chosen tab by giving its title the accent border. The title view exists only
        // because onBindingReady installed a custom view on each tab.
        textView.setBackgroundResource(R.drawable.border_full_accent);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        assert view != null;
        TextView textView = view.findViewById(R.id.tabTitleTv);
        // Resource id 0 removes the accent border that onTabSelected applied.
        textView.setBackgroundResource(0);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Three characters is the minimum. For example, "ab" submits nothing, yet true is
            // still returned, so the search action is consumed either way.
            if (binding.toolbar.searchEdit.getLength() >= 3) {
                // Clicking the icon reuses onRightIconClick, so keyboard and icon submits take the
                // same path.
                binding.toolbar.searchEdit.getRightIcon().performClick();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onLeftIconClick() {
        // Clearing the field also hides any loading view left from a pending search.
        binding.toolbar.searchEdit.clear();
        binding.toolbar.loadingView.smoothToHide();
    }

    @Override
    public void onRightIconClick() {
        // Stays visible until hideProgress or onLeftIconClick hides it.
        binding.toolbar.loadingView.smoothToShow();
        // The text listener runs before the search listener, and both get the same field text.
        textListener.onTextSubmitted(binding.toolbar.searchEdit.getText());
        searchListener.onSearchRequested(binding.toolbar.searchEdit.getText());
        EmailValidator.hideKeyboard(this);
    }

    public void hideProgress() {
        binding.toolbar.loadingView.smoothToHide();
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();

        setupBackButton(2);

        SearchTabAdapter adapter = new SearchTabAdapter(context, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both pages built, so neither is torn down
        // while the other tab is shown.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Added after setupWithViewPager, so tab changes made through the pager also drive the
        // border styling.
        binding.tabLayout.addOnTabSelectedListener(this);

        // Custom views must be installed after setupWithViewPager creates the tabs, because the
        // tab listeners read them.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            assert tab != null;
            tab.setCustomView(adapter.createTabView(i));
        }
        // The tab listener is already attached, so this switch to the second page fires
        // onTabSelected and gives that tab its border.
        binding.viewPager.setCurrentItem(1);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();

        binding.toolbar.searchEdit.getEditText().setOnEditorActionListener(this);
        binding.toolbar.searchEdit.setIconListener(this);
        binding.toolbar.searchEdit.getEditText().setOnEditorActionListener(this);
    }

    /**
     * The fragments call these setters as they start; a later call replaces the earlier listener.
     */
    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface TextListener {
        void onTextSubmitted(String text);
    }

    public interface SearchListener {
        void onSearchRequested(String keyword);
    }

}
