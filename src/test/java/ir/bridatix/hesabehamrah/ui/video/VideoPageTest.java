/*
 * Opens VideoPageView for a service or video id against the catalogue built by VideoTestBase,
 * waiting each time until the related-videos list has an adapter. HaftMediaPlayer's private fields
 * "player", "released" and "videoUri" are read by reflection to check which player instance and
 * source are in use. Drawables are compared by the resource id they were created from, so icon
 * changes appear as changes of id. The tests cover the player, related videos, sharing, closing
 * and bookmarking, including behaviour with the server stopped.
 */
package ir.bridatix.hesabehamrah.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.VideoPageBinding;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.utils.media.HaftMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A service's or video's page from the stand-in, its player, related videos, share, close and bookmark. */
public class VideoPageTest extends VideoTestBase {

    /**
     * An adapter on the related list is the signal that the page's data has loaded.
     */
    private static ActivityController<VideoPageView> open(Intent intent) {
        ActivityController<VideoPageView> page = Robolectric.buildActivity(VideoPageView.class, intent).setup();
        waitFor(() -> binding(page.get()).bottomVideo.recyclerView.getAdapter() != null);
        return page;
    }

    private static Intent id(String idContent) {
        return new Intent().putExtra("idContent", idContent);
    }

    private static VideoPageBinding binding(VideoPageView page) {
        return (VideoPageBinding) page.binding;
    }

    /**
     * Robolectric's shadow reports the resource id the drawable was created from, so icons are
     * compared by id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static int bookmarkIcon(VideoPageView page) {
        return icon(binding(page).centerVideo.bookmarkImgBtn.getImageView());
    }

    @Test
    public void servicePageShowsItsVideoPlaysTheSecondQualityAndShares() throws Exception {
        startServer(catalogue());
        // A fixed share base makes the shared text predictable.
        ConfigManager.getInstance().getConfig().setShareVideoUrl("http://www.example/app");
        ActivityController<VideoPageView> controller = open(id("s#1"));
        VideoPageBinding binding = binding(controller.get());
        assertEquals("Watercolor basics", binding.centerVideo.titleTv.getText().toString());
        assertEquals("Learn simple watercolor painting at home.", binding.centerVideo.descriptionTv.getText().toString());
        assertEquals("3:05", binding.centerVideo.durationTv.getText().toString());
        // The page's own video, listed among its related ones here, is left out.
        RecyclerView related = binding.bottomVideo.recyclerView;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < related.getChildCount(); i++)
            names.add(((TextView) related.getChildAt(i).findViewById(R.id.similarDescTv)).getText().toString());
        // Video 101 was added to its own related list in VideoTestBase and is filtered out,
        // leaving two names.
        assertEquals(Arrays.asList("Pencil sketching", "Quick tomato soup"), names);
        ImageView thumb = binding.mediaPlayer.findViewById(R.id.thumbImgv);
        // The thumbnail is the thumb.png that VideoTestBase copies into the temporary media
        // folder.
        waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        Field playerField = HaftMediaPlayer.class.getDeclaredField("player");
        playerField.setAccessible(true);
        // This captures the player instance created when the page resumed, before play is clicked.
        Object resumed = playerField.get(binding.mediaPlayer);

        binding.mediaPlayer.findViewById(R.id.playImgV).performClick();
        // Advancing the main looper by one second lets the player prepare and reach STATE_READY.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Player player = ((PlayerView) binding.mediaPlayer.findViewById(R.id.simpleExoPlayerView)).getPlayer();
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, thumb.getVisibility());
        // The player that the page's resume made is released once playback makes its own.
        Field released = resumed.getClass().getDeclaredField("released");
        released.setAccessible(true);
        assertTrue((boolean) released.get(resumed));
        Field uri = HaftMediaPlayer.class.getDeclaredField("videoUri");
        uri.setAccessible(true);
        // The catalogue keeps only q=0 and q=1, and the chosen source is q=1, the second. "{base}"
        // in the catalogue becomes the server root, so ".../api/" turns into
        // ".../media/video.mp4?q=1".
        assertEquals(server.baseUrl().replace("/api/", "/media/video.mp4?q=1"), uri.get(binding.mediaPlayer).toString());
        // Pausing the activity clears playWhenReady and resuming sets it again.
        controller.pause();
        assertFalse(player.getPlayWhenReady());
        controller.resume();
        assertTrue(player.getPlayWhenReady());

        binding.centerVideo.shareImgBtn.performClick();
        // The share goes through a chooser, whose wrapped EXTRA_INTENT holds the actual share
        // text.
        Intent share = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link is the share base plus "/Service/Video/101/2/" and the title with its space
        // replaced by a hyphen: "Watercolor basics" becomes "Watercolor-basics".
        assertEquals("Watercolor basics را ببین : \nhttp://www.example/app/Service/Video/101/2/Watercolor-basics",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAndBookmarkDoNothingBeforeTheVideoHasLoaded() throws Exception {
        // The server is started and stopped at once, so the page's load fails.
        startServer(catalogue()).stop();
        VideoPageView page = Robolectric.buildActivity(VideoPageView.class, id("v#102")).setup().get();
        waitFor(() -> alert() != null);
        binding(page).centerVideo.shareImgBtn.performClick();
        binding(page).centerVideo.bookmarkImgBtn.performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        // Neither click started anything, and the bookmark icon is still shown.
        assertEquals(View.VISIBLE, binding(page).centerVideo.bookmarkImgBtn.getImageView().getVisibility());
    }

    @Test
    public void relatedVideoOpensItsLockedPageAndCloseClosesBoth() throws Exception {
        startServer(catalogue());
        VideoPageView first = open(id("s#1")).get();
        // After filtering, the second related row is "Quick tomato soup", whose page has idContent
        // "v#103".
        binding(first).bottomVideo.recyclerView.getChildAt(1).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals("v#103", next.getStringExtra("idContent"));
        VideoPageView second = open(next).get();
        assertEquals("Quick tomato soup", binding(second).centerVideo.titleTv.getText().toString());
        ImageView thumb = binding(second).mediaPlayer.findViewById(R.id.thumbImgv);
        assertEquals(R.drawable.ic_lock, icon(thumb));
        // The lock shows around the play button centred over it.
        View play = binding(second).mediaPlayer.findViewById(R.id.playImgV);
        // The lock drawable is larger than the play button in both width and height.
        assertTrue(thumb.getDrawable().getIntrinsicWidth() > play.getWidth() && thumb.getDrawable().getIntrinsicHeight() > play.getHeight());

        binding(second).toolbarClose.closeBtn.performClick();
        // Closing the second page finishes both pages once the looper has run.
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void bookmarkTogglesOnTheServerAndKeepsItsIconWhenTheServerIsDown() throws Exception {
        startServer(catalogue());
        // An auth token is set before the page opens and toggles the bookmark.
        ConfigManager.getInstance().getConfig().setToken("Bearer stored");
        VideoPageView page = open(id("v#102")).get();
        assertEquals(R.drawable.ic_bookmark_outline, bookmarkIcon(page));
        binding(page).centerVideo.bookmarkImgBtn.performClick();
        // The toggle goes through the server, so the icon changes asynchronously and the test
        // polls.
        waitFor(() -> bookmarkIcon(page) == R.drawable.ic_bookmark);
        // A new page reads the state back from the stand-in; there it is taken off again.
        VideoPageView again = open(id("v#102")).get();
        assertEquals(R.drawable.ic_bookmark, bookmarkIcon(again));
        binding(again).centerVideo.bookmarkImgBtn.performClick();
        waitFor(() -> bookmarkIcon(again) == R.drawable.ic_bookmark_outline);
        // A third fresh page confirms the removal was stored on the server.
        assertEquals(R.drawable.ic_bookmark_outline, bookmarkIcon(open(id("v#102")).get()));

        server.stop();
        binding(again).centerVideo.bookmarkImgBtn.performClick();
        waitFor(() -> alert() != null);
        // After the failure alert the looper runs two more seconds, so any delayed view updates
        // complete before checking that the icon is visible and unchanged.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, binding(again).centerVideo.bookmarkImgBtn.getImageView().getVisibility());
        assertEquals(R.drawable.ic_bookmark_outline, bookmarkIcon(again));
    }
}
