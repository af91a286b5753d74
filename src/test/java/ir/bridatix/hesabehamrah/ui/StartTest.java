/*
 * Drives the splash screen against the API server and checks where it leads. On a fresh install
 * the device is registered and the app goes to login. With a stored token it goes to home. When
 * nothing answers, the retry button is left and a tap goes on once the server is back.
 */
package ir.bridatix.hesabehamrah.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import apiserver.ApiServer;
import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.binding.RetryBase;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model2.User;
import ir.bridatix.hesabehamrah.ui.home.HomeView;
import ir.bridatix.hesabehamrah.ui.login.LoginTelegram;
import ir.bridatix.hesabehamrah.ui.splash.SplashView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTest {
    private static final String CATALOGUE = "stubs/apiserver/catalogue.json";

    /**
     * Builds the splash screen through setup and waits for the Intent of the screen it starts.
     */
    private Intent startAndWaitForNextScreen() {
        return next(Robolectric.buildActivity(SplashView.class).setup().get());
    }

    @Test
    public void freshInstallRegistersTheDeviceAndReachesLogin() {
        startServer(CATALOGUE);
        Intent next = startAndWaitForNextScreen();
        assertEquals(LoginTelegram.class.getName(), next.getComponent().getClassName());
        User config = ConfigManager.getInstance().getConfig();
        // Starting up gives the config a non-empty guid, and the server records it among its push
        // tokens.
        assertFalse(config.getGuid().isEmpty());
        assertTrue(server.pushTokens().contains(config.getGuid()));
    }

    @Test
    public void storedTokenReachesHome() {
        startServer(CATALOGUE);
        // The token is stored before the splash is built, so the start sees it.
        ConfigManager.getInstance().getConfig().setToken("Bearer stored");
        Intent next = startAndWaitForNextScreen();
        assertEquals(HomeView.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerLeavesRetryAndATapTriesAgain() {
        // The port is kept so the server can be started again at the same address.
        int port = startServer(CATALOGUE).port();
        server.stop();
        // The port was just freed: nothing answers there until the server starts again.
        System.setProperty("hesabehamrah.baseUrl", "http://127.0.0.1:" + port + "/api/");
        SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
        RetryBase binding = (RetryBase) splash.binding;
        // An enabled button with its label visible shows that the failed request's loading state
        // has ended.
        waitFor(() -> binding.retryBtn.isEnabled() && binding.retryBtn.getChildAt(0).getVisibility() == View.VISIBLE);
        // Runs whatever is left on the main looper, so a late start of another screen would be
        // caught by the next assertion.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The new server listens on the same port, so the base URL still set reaches it. It is
        // stored in server so that AppTest stops it after the test.
        server = ApiServer.start(port, CATALOGUE);
        // The tap retries from the same splash screen, which this time starts login.
        binding.retryBtn.performClick();
        assertEquals(LoginTelegram.class.getName(), next(splash).getComponent().getClassName());
    }
}
