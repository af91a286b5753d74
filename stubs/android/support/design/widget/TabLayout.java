// Stand-in for the Android support library's TabLayout (not served here): a row of equal tabs (text or a custom view); a tap selects
// a tab, the selection listeners hear of it, and set up with a ViewPager the tabs follow its pages and turn them.
package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;
    private OnTabSelectedListener pagerListener;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private TabLayout parent;
        private int position = -1;
        private View customView;
        private CharSequence text;
        private FrameLayout view;

        private Tab() {
        }

        public View getCustomView() {
            return customView;
        }

        public Tab setCustomView(View view) {
            customView = view;
            update();
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            if (parent == null) throw new IllegalArgumentException("Tab not attached to a TabLayout");
            parent.selectTab(this);
        }

        private void update() {
            if (view == null) return;
            view.removeAllViews();
            View content = customView;
            if (content == null) {
                // A tab without a custom view shows its title in a plain TextView. The library
                // styles tab text with its tab text appearance and keeps room for an icon.
                TextView textView = new TextView(view.getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setText(text);
                content = textView;
            } else if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            view.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        super.addView(strip, -1, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** One tab per page of the pager's adapter, titled by getPageTitle; the selected tab follows the pager and a selected tab turns it. */
    public void setupWithViewPager(ViewPager pager) {
        if (pagerListener != null) listeners.remove(pagerListener);
        pagerListener = null;
        tabs.clear();
        strip.removeAllViews();
        selected = null;
        ViewPager previous = viewPager;
        viewPager = pager;
        if (pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        // This stub builds the tabs once, from the adapter as it stands now. The library also
        // registers an observer on the adapter and rebuilds the tabs when its data set changes.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) addTab(adapter.getPageTitle(i));
        if (previous != pager) {
            pager.addOnPageChangeListener(position -> {
                if (viewPager == pager && position < tabs.size() && (selected == null || selected.position != position)) selectTab(tabs.get(position));
            });
        }
        pagerListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                pager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerListener);
        if (pager.getCurrentItem() < tabs.size()) selectTab(tabs.get(pager.getCurrentItem()));
    }

    private void addTab(CharSequence text) {
        Tab tab = new Tab();
        tab.parent = this;
        tab.text = text;
        tab.position = tabs.size();
        tab.view = new FrameLayout(getContext());
        tab.view.setClickable(true);
        tab.view.setOnClickListener(v -> tab.select());
        tab.update();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /** Unselected goes to the old tab, then selected to the new one (reselected when it is the same), newest listener first. */
    private void selectTab(Tab tab) {
        List<OnTabSelectedListener> current = new ArrayList<>(listeners);
        if (tab == selected) {
            for (int i = current.size() - 1; i >= 0; i--) current.get(i).onTabReselected(tab);
            return;
        }
        Tab old = selected;
        if (old != null) {
            old.view.setSelected(false);
            for (int i = current.size() - 1; i >= 0; i--) current.get(i).onTabUnselected(old);
        }
        selected = tab;
        // Here selection only flips the tab views' selected state. No indicator is drawn, and the
        // strip does not scroll to the tab as the library's does.
        tab.view.setSelected(true);
        for (int i = current.size() - 1; i >= 0; i--) current.get(i).onTabSelected(tab);
    }
}
