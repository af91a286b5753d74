/*
 * Opens EarnSkillView, from HomeView or directly, against a catalogue built by VideoTestBase. It
 * reads each ViewPager page's RecyclerView rows and each tab's custom title view. One test checks
 * which tab is selected, each page's titles, the empty placeholder and opening a service. The
 * other starts with the server stopped, restarts it on the same port and pulls to refresh.
 */
package ir.bridatix.hesabehamrah.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.TabPagerBaseBinding;
import ir.bridatix.hesabehamrah.ui.earnSkill.EarnSkillView;
import ir.bridatix.hesabehamrah.ui.home.HomeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The earn-skill tabs list their category's services from the stand-in. */
public class EarnSkillTest extends VideoTestBase {

    /**
     * The page index is used as the ViewPager child index.
     */
    private static RecyclerView list(TabPagerBaseBinding binding, int page) {
        return binding.viewPager.getChildAt(page).findViewById(R.id.generalRv);
    }

    /**
     * Only rows currently laid out are read; a row without a titleTv, such as the empty
     * placeholder, is recorded as "empty".
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleTv);
            titles.add(title == null ? "empty" : title.getText().toString());
        }
        return titles;
    }

    private static TextView tab(TabPagerBaseBinding binding, int i) {
        return binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabTitleTv);
    }

    @Test
    public void tabsListTheirCategoriesAndAServiceOpensItsPage() throws Exception {
        startServer(catalogue());
        HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
        home.binding.earnSkillBtn.performClick();
        EarnSkillView skills = Robolectric.buildActivity(EarnSkillView.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TabPagerBaseBinding binding = skills.binding;
        // Each page loads on its own, so the test waits until all three lists have an adapter
        // before reading any.
        for (int page = 0; page < 3; page++) {
            RecyclerView list = list(binding, page);
            waitFor(() -> list.getAdapter() != null);
        }
        // Opens on cooking, whose tab title is marked; the tricks category is empty in this catalogue.
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertNotNull(tab(binding, 1).getBackground());
        assertEquals(Arrays.asList("Painting", "Sketching"), titles(list(binding, 0)));
        assertEquals(Arrays.asList("Soups", "Baking"), titles(list(binding, 1)));
        assertEquals(Arrays.asList("empty"), titles(list(binding, 2)));
        // The empty category's single row shows its emptyTv.
        assertEquals(View.VISIBLE, list(binding, 2).getChildAt(0).findViewById(R.id.emptyTv).getVisibility());

        ((View) tab(binding, 0).getParent()).performClick();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertNotNull(tab(binding, 0).getBackground());
        list(binding, 0).getChildAt(1).performClick();
        // Clicking the second row of the first page (Sketching) starts a screen with idContent
        // "s#2".
        assertEquals("s#2", shadowOf(skills).getNextStartedActivity().getStringExtra("idContent"));
    }

    @Test
    public void unreachableServerIsToldAndAPullLoadsAgain() throws Exception {
        String data = catalogue();
        // The port is kept so the server can later be restarted on the same address.
        int port = startServer(data).port();
        // Stopping the server before the activity is built makes the first load fail and raise an
        // alert.
        server.stop();
        EarnSkillView skills = Robolectric.buildActivity(EarnSkillView.class).setup().get();
        TabPagerBaseBinding binding = skills.binding;
        waitFor(() -> alert() != null);
        RecyclerView list = list(binding, 1);
        SwipeRefreshLayout swipe = binding.viewPager.getChildAt(1).findViewById(R.id.swipeRefresh);
        assertFalse(swipe.isRefreshing());

        server = ApiServer.start(port, data);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag starts at y=10 and moves down in 50-pixel steps from 60 to 360 (seven
        // moves), then lifts at 360. That 350-pixel pull is enough to start a refresh, as the next
        // assertion shows.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 360; y += 50) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 360, 0));
        assertTrue(swipe.isRefreshing());
        waitFor(() -> list.getAdapter() != null);
        // The refresh indicator stops once the reloaded list has its adapter.
        assertFalse(swipe.isRefreshing());
        assertEquals(Arrays.asList("Soups", "Baking"), titles(list));
    }
}
