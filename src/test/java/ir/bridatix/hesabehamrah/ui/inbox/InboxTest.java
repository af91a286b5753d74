/*
 * Checks the inbox list: an empty answer gives a single empty-state row, a pull-to-refresh reloads
 * from the server, and message rows show an image or a link according to their data. open waits
 * until the list has the given number of rows, text reads a row field as null when it is hidden,
 * and pull sends a drag of 390 px downwards to start a refresh.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;
import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.InboxBindingBase;
import ir.bridatix.hesabehamrah.config.ConfigManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InboxTest extends AppTest {
    private static final String CATALOGUE = "stubs/apiserver/catalogue.json";


    private static RecyclerView open(InboxView inbox, int rows) {
        RecyclerView list = ((InboxBindingBase) inbox.binding).recyclerView;
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    /**
     * Returning null for a hidden view lets one assertion cover both the text and whether it is
     * shown.
     */
    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // One down, two moves and an up, all at x 100 with the same event time, going from y 10 to
        // 400.
        float[] ys = {10, 40, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0));
    }

    @Test
    public void inboxShowsTheEmptyStateThenMessagesWithImagesAndLinksOnPull() throws Exception {
        // The data lives in a temporary directory with the thumbnail under media/, so the
        // {base}/media/thumb.png URL in the first message resolves; empty.json is an empty object,
        // and the other file holds two messages, one with imageUrl and one with url.
        Path data = Files.createTempDirectory("inbox");
        Files.createDirectory(data.resolve("media"));
        Files.copy(Path.of("stubs/apiserver/media/thumb.png"), data.resolve("media/thumb.png"));
        Files.writeString(data.resolve("empty.json"), "{}");
        Files.writeString(data.resolve("messages.json"), "{\"messages\": ["
                + "{\"title\": \"Sale\", \"body\": \"Half price\", \"imageUrl\": \"{base}/media/thumb.png\", \"type\": \"4\"},"
                + "{\"title\": \"Help\", \"body\": \"Read it\", \"url\": \"http://www.service.example/mobile/help5\", \"type\": \"2\"}]}");
        int port = startServer(data.resolve("empty.json").toString()).port();
        InboxView inbox = Robolectric.buildActivity(InboxView.class).setup().get();
        RecyclerView list = open(inbox, 1);
        // With no messages the list still has one row, and it shows emptyTv.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.emptyTv).getVisibility());

        // The server restarts on the same port with the messages file, so the open screen keeps
        // talking to it.
        server.stop();
        server = ApiServer.start(port, data.resolve("messages.json").toString());
        SwipeRefreshLayout swipe = ((InboxBindingBase) inbox.binding).swipeRefresh;
        pull(swipe);
        // Waiting for two rows and for the spinner to stop ensures the refresh has finished.
        waitFor(() -> list.getChildCount() == 2 && !swipe.isRefreshing());
        View image = list.getChildAt(0), link = list.getChildAt(1);
        assertEquals("Sale", text(image, R.id.titleTv));
        assertEquals("Half price", text(image, R.id.descTv));
        // The image message hides urlTv and shows the picture once it has loaded asynchronously.
        assertNull(text(image, R.id.urlTv));
        ImageView picture = image.findViewById(R.id.inboxImgv);
        waitFor(() -> picture.getDrawable() != null);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals("Help", text(link, R.id.titleTv));
        assertEquals("http://www.service.example/mobile/help5", text(link, R.id.urlTv));
        // The link message shows its url and hides the image view.
        assertEquals(View.GONE, link.findViewById(R.id.inboxImgv).getVisibility());
    }

    @Test
    public void tappingALinkOpensItAndTappingFreeChargeAsksTheServer() {
        startServer(CATALOGUE);
        ConfigManager.getInstance().getConfig().setMobile("09121234567");
        InboxView inbox = Robolectric.buildActivity(InboxView.class).setup().get();
        // The catalogue gives three inbox rows, and row 1 carries a link.
        RecyclerView list = open(inbox, 3);
        list.getChildAt(1).performClick();
        Intent browser = shadowOf(inbox).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.service.example/mobile/help5", browser.getDataString());

        // Rows 0 and 2 start no activity: the browser intent was already taken, so the final null
        // covers both clicks. The row 2 click sends the stored mobile to the server once, as
        // creditRequests records, and the reply is shown as an alert.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        waitFor(() -> alert() != null);
        assertEquals("Your free charge request for 09121234567 has been registered.", alert());
        assertEquals(List.of("09121234567"), server.creditRequests());
        assertNull(shadowOf(inbox).getNextStartedActivity());
    }
}
