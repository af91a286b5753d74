/*
 * Drives the bookmark, search and competition screens through clicks, long clicks, typed search
 * text, scrolls and touch drags, then checks the rows they list and the intents they start. Each
 * test calls startServer on a data file before any screen is built, since the screens built
 * afterwards fill their lists from it. Moving between screens follows one pattern: a click records
 * a started intent, which open or videoPageOf takes and either builds into the next activity or
 * checks. Results are read back as the flat list of texts a view shows, and waitFor polls until
 * the asynchronous loads land.
 */
package ir.bridatix.hesabehamrah.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.RefreshListBaseBinding;
import ir.bridatix.hesabehamrah.binding.TabbedBase;
import ir.bridatix.hesabehamrah.binding.TitleDescBaseBinding;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.network.ApiService;
import ir.bridatix.hesabehamrah.network.RetrofitClient;
import ir.bridatix.hesabehamrah.request.VideoRequest;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.ui.bookmark.BookmarkView;
import ir.bridatix.hesabehamrah.ui.bookmark.DeleteBottomSheet;
import ir.bridatix.hesabehamrah.ui.competition.CompetitionView;
import ir.bridatix.hesabehamrah.ui.competitionDetail.CompetitionDetailView;
import ir.bridatix.hesabehamrah.ui.home.HomeView;
import ir.bridatix.hesabehamrah.ui.profile.ProfileView;
import ir.bridatix.hesabehamrah.ui.search.SearchPageView;
import ir.bridatix.hesabehamrah.ui.video.VideoPageView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Bookmarks, search and competitions, each reached as a user would, against the stand-in server. */
public class BrowseTest extends AppTest {
    /**
     * Data file the server answers from in three of the four tests; the paging test writes its
     * own.
     */
    private static final String CATALOGUE = "stubs/apiserver/catalogue.json";

    /** Clicks a view on one screen and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, View view, Class<T> screen) {
        view.performClick();
        // The click must come first, so that getNextStartedActivity returns the intent it fired;
        // building the screen from that intent passes its extras on as a real start would.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds a new home screen and follows the view with the given id to the screen class it must
     * start.
     */
    private static <T extends Activity> T fromHome(int button, Class<T> screen) {
        HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
        return open(home, home.findViewById(button), screen);
    }

    /** The idContent of the video page that a click on the view starts. */
    private static String videoPageOf(Activity activity, View view) {
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails at once if the click opened anything other than the video page, before the extra
        // is read.
        assertEquals(VideoPageView.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("idContent");
    }

    /** The texts a view shows. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects in depth-first order, a parent before its children and children by index, so a
        // row's title comes before its description; views without text add nothing and an empty
        // group gives an empty list.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }


    @Test
    public void bookmarksAreListedOpenedAndOneIsDeleted() throws Exception {
        // The token is set first, then the two bookmarks are added straight through the API with
        // blocking execute() calls, so both exist on the server before the bookmark screen loads.
        startServer(CATALOGUE);
        ConfigManager.getInstance().getConfig().setToken("Bearer reader");
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        api.addBookmark(new VideoRequest("101", true)).execute();
        api.addBookmark(new VideoRequest("103", true)).execute();

        ProfileView profile = Robolectric.buildActivity(ProfileView.class).setup().get();
        RecyclerView menu = profile.findViewById(R.id.profileRv);
        // Row 0 of the profile menu leads to the bookmark list.
        BookmarkView view = open(profile, menu.getChildAt(0), BookmarkView.class);
        RecyclerView list = view.binding.recyclerView;
        waitFor(() -> list.getChildCount() == 2);
        // Row order follows the order the bookmarks were added: row 0 is 101, and row 1 opens the
        // video with id 103.
        assertEquals(List.of("Watercolor basics", "Quick tomato soup"), texts(list));
        assertEquals("v#103", videoPageOf(view, list.getChildAt(1)));

        // A long click on the first row shows the delete sheet; idling the main looper lets the
        // sheet appear before it is looked up.
        list.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.deleteImgBtn).getParent()).performClick();
        // The click goes to the parent of the delete button, the clickable area; the list then
        // drops the first row and keeps only the other title.
        waitFor(() -> texts(list).equals(List.of("Quick tomato soup")));
        assertEquals("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f", alert());
        // Deleting also closes the sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // After a rotation the framework re-creates the screen and adds its open sheet back from
        // the sheet's arguments alone; the stand-in keeps no state, so that step is taken here.
        BookmarkView turned = Robolectric.buildActivity(BookmarkView.class).setup().get();
        // The rebuilt screen loads the single remaining bookmark; the sheet is then added under
        // the tag deleteBTM with an item parsed from JSON carrying only its video ID, 103, enough
        // for the delete to remove that row.
        RecyclerView turnedList = turned.binding.recyclerView;
        waitFor(() -> turnedList.getChildCount() == 1);
        turned.getSupportFragmentManager().beginTransaction()
                .add(DeleteBottomSheet.newInstance(new Gson().fromJson("{\"videoID\": 103}", VideoItem.class)), "deleteBTM").commit();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((View) sheet.findViewById(R.id.deleteImgBtn).getParent()).performClick();
        // Success is judged by the title leaving the list and the sheet closing.
        waitFor(() -> !texts(turnedList).contains("Quick tomato soup"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void searchFindsMatchingServicesAndVideosAndAShortWordSendsNothing() {
        // Two letters are too short to search on: after the search action and idling the looper,
        // server.lastUser() is still null.
        startServer(CATALOGUE);
        SearchPageView view = fromHome(R.id.searchImgBtn, SearchPageView.class);
        TabbedBase binding = view.binding;
        binding.toolbar.searchEdit.setText("pa");
        binding.toolbar.searchEdit.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastUser());

        binding.toolbar.searchEdit.setText("paint");
        binding.toolbar.searchEdit.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The view pager holds the services page at child 0 and the videos page at child 1, each
        // with its own generalRv list.
        RecyclerView services = binding.viewPager.getChildAt(0).findViewById(R.id.generalRv);
        RecyclerView videos = binding.viewPager.getChildAt(1).findViewById(R.id.generalRv);
        waitFor(() -> services.getChildCount() > 0 && videos.getChildCount() > 0);
        assertEquals(List.of("Painting", "Watercolor and painting lessons."), texts(services));
        assertEquals(List.of("Watercolor basics", "Pencil sketching"), texts(videos));
        assertEquals("v#102", videoPageOf(view, videos.getChildAt(1)));
        // Tab 0 is selected first so the services page is on show when its row is clicked; service
        // results open the same video page, with an s# id where videos have v#.
        binding.tabLayout.getTabAt(0).select();
        assertEquals("s#1", videoPageOf(view, services.getChildAt(0)));
    }

    @Test
    public void competitionsComeTwentyAPageAndOpenTheirDetail() {
        startServer(CATALOGUE);
        CompetitionView view = fromHome(R.id.competitionBtn, CompetitionView.class);
        RecyclerView list = view.binding.recyclerView;
        // Waiting for the adapter and then counting 20 items checks the size of the first page.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(20, list.getAdapter().getItemCount());
        // A scroll far past the end asks for the next page; the expected total of 25 means the
        // second page brings the last 5.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // The second scroll brings the newly added rows into view, so the last child is item 25.
        list.scrollBy(0, 100000);
        View last = list.getChildAt(list.getChildCount() - 1);
        assertTrue(texts(last).contains("Tip 25: Small business bookkeeping"));
        // Opening the last row carries its title and full description to the detail screen.
        TitleDescBaseBinding shown = open(view, last, CompetitionDetailView.class).binding;
        assertEquals("Tip 25: Small business bookkeeping", shown.contentTitle.getText().toString());
        assertEquals("Item 25 of the feed. Small business bookkeeping: a short plain note for the stand-in catalogue.", shown.descText.getText().toString());
    }

    @Test
    public void aPullRefreshesAndADragToTheEndThenAsksForOnePageOnly() throws Exception {
        // Writes a 45-item feed to a temporary file, so with pages of 20 the counts go 20, 40,
        // then 45, and one page is left after two loads.
        StringBuilder feed = new StringBuilder("{\"feed\": [{\"Name\": \"N1\", \"Body\": \"B\"}");
        for (int i = 2; i <= 45; i++) feed.append(", {\"Name\": \"N").append(i).append("\", \"Body\": \"B\"}");
        File data = File.createTempFile("feed", ".json");
        Files.writeString(data.toPath(), feed + "]}");
        startServer(data.getPath());
        RefreshListBaseBinding binding = Robolectric.buildActivity(CompetitionView.class).setup().get().binding;
        RecyclerView list = binding.recyclerView;
        waitFor(() -> list.getAdapter() != null);

        long time = SystemClock.uptimeMillis();
        // A downward drag of 590 px on the refresh layout, from y 10 to 600 at x 100, starts a
        // pull-to-refresh; refreshing must be on right after ACTION_UP and then end.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}})
            binding.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, move[0], 100, move[1], 0));
        assertTrue(binding.swipeRefresh.isRefreshing());
        waitFor(() -> !binding.swipeRefresh.isRefreshing());

        // a drag passes the end in many small moves, each told to the scroll listener
        for (int i = 0; i < 40; i++) list.scrollBy(0, 200);
        // Forty scrolls of 200 px run past the end many times over; once the count reaches 40 the
        // test waits half a second and drains the main looper, so any extra page request would
        // have landed.
        waitFor(() -> list.getAdapter().getItemCount() >= 40);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 40 is 20 plus one more page of 20; had a second request gone out, the count
        // would be 45.
        assertEquals(40, list.getAdapter().getItemCount());
    }
}
