package ir.bridatix.hesabehamrah;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import apiserver.ApiServer;

import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.network.RetrofitClient;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test in the app that Robolectric starts through AppController. The app keeps its config and
 * Retrofit in statics, which outlive each test's Application, so they are cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The stand-in API server a test started, stopped after the test. */
    protected ApiServer server;

    /** Starts the stand-in API server on a free port with the given data file and points the app at it. */
    protected ApiServer startServer(String dataFile) {
        // Port 0 lets the system pick a free port; baseUrl() then carries the real one.
        server = ApiServer.start(0, dataFile);
        // Set before any request, so a freshly built Retrofit goes to this server.
        System.setProperty("hesabehamrah.baseUrl", server.baseUrl());
        return server;
    }

    @After
    public void clearStatics() throws Exception {
        if (server != null) server.stop();
        System.clearProperty("hesabehamrah.baseUrl");
        // Cleared so the next test's Application builds a new config, and a new Retrofit from the
        // next base URL.
        clear(ConfigManager.class, "instance");
        clear(ConfigManager.class, "config");
        clear(RetrofitClient.class, "retrofit");
    }

    /**
     * Static fields only: set(null, null) fails on an instance field.
     */
    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Waits for the screen the activity starts next and takes it off the queue. */
    protected static Intent next(Activity activity) {
        // Peeking waits without taking; get then removes the intent, so the next call sees the
        // screen after it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest message shown through AlertView, or null. */
    protected static String alert() {
        String text = null;
        // Every window is scanned and the last match wins, so with several dialogs open the text
        // comes from the window listed last.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView message = window.findViewById(R.id.dialogMessageTV);
            if (message != null) text = message.getText().toString();
        }
        return text;
    }

    /** Runs the main looper, where network callbacks arrive, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds and fails with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the HTTP threads time to answer between runs of the
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
