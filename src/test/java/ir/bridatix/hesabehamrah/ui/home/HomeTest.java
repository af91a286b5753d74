/*
 * Walks from the splash screen to Home and the profile menu, checking tile sizes, the screen each
 * tile or menu row opens, the update dialog from the version check, the share intent and the help
 * and policy pages. home() stores a token and mobile in the config before building the splash,
 * which then starts Home; profile() follows the profile tile from there. For the version check the
 * catalogue is copied with a chosen version and IsForced flag and republished on the same port, so
 * the app's server address stays valid while its answers change.
 */
package ir.bridatix.hesabehamrah.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.UserProfileBase;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.ui.accounting.AccountingView;
import ir.bridatix.hesabehamrah.ui.bookmark.BookmarkView;
import ir.bridatix.hesabehamrah.ui.competition.CompetitionView;
import ir.bridatix.hesabehamrah.ui.depositProfit.DepositProfitView;
import ir.bridatix.hesabehamrah.ui.earnSkill.EarnSkillView;
import ir.bridatix.hesabehamrah.ui.help.HelpView;
import ir.bridatix.hesabehamrah.ui.inbox.InboxView;
import ir.bridatix.hesabehamrah.ui.loanProfit.LoanProfitView;
import ir.bridatix.hesabehamrah.ui.login.LoginTelegram;
import ir.bridatix.hesabehamrah.ui.monthlySaving.MonthlySavingView;
import ir.bridatix.hesabehamrah.ui.policy.PolicyView;
import ir.bridatix.hesabehamrah.ui.profile.ProfileView;
import ir.bridatix.hesabehamrah.ui.search.SearchPageView;
import ir.bridatix.hesabehamrah.ui.splash.SplashView;
import ir.bridatix.hesabehamrah.ui.support.SupportView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class HomeTest extends AppTest {
    private static final String CATALOGUE = "stubs/apiserver/catalogue.json";
    /**
     * Positions of the about and share rows in the profile menu, counted from 0 in the order fav,
     * inbox, support, policy, about, help, share, exit.
     */
    private static final int ABOUT = 4, SHARE = 6;

    private static JsonObject catalogue() throws Exception {
        // Reads the catalogue file afresh on each call, so edits to a returned copy never reach
        // the file.
        return new JsonParser().parse(Files.readString(Paths.get(CATALOGUE))).getAsJsonObject();
    }

    /** A copy of the catalogue whose server version and IsForced flag are the ones given. */
    private static String catalogue(int version, boolean forced) throws Exception {
        JsonObject copy = catalogue();
        copy.getAsJsonObject("update").addProperty("version", version);
        copy.getAsJsonObject("update").addProperty("IsForced", forced);
        // The copy goes to a temporary file deleted when the JVM exits; the returned path is what
        // startServer and republish take.
        Path file = Files.createTempFile("catalogue", ".json");
        file.toFile().deleteOnExit();
        return Files.writeString(file, copy.toString()).toString();
    }

    /** The same server address now answers from another catalogue. */
    private void republish(String dataFile) {
        // The old port is read before stopping the server and reused for the new one, so the app
        // needs no new address.
        int port = server.port();
        server.stop();
        server = ApiServer.start(port, dataFile);
    }


    private static <A extends Activity> A open(Intent intent, Class<A> screen) {
        // Fails if the intent targets another screen, before building it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signed in: the splash checks the version (storing the share URL) and goes home. */
    private HomeView home() {
        ConfigManager.getInstance().getConfig().setToken("Bearer stored");
        ConfigManager.getInstance().getConfig().setMobile("09121234567");
        // The splash is built with the config already set, and the intent it starts must lead to
        // Home.
        return open(next(Robolectric.buildActivity(SplashView.class).setup().get()), HomeView.class);
    }

    private ProfileView profile() {
        HomeView home = home();
        home.binding.profileBtn.performClick();
        return open(shadowOf(home).getNextStartedActivity(), ProfileView.class);
    }

    /** Scrolls the profile menu to the row and returns it. */
    private static View row(ProfileView profile, int position) {
        UserProfileBase binding = (UserProfileBase) profile.binding;
        // scrollToPosition lays the row out so it becomes a child; children are matched by adapter
        // position because a child index differs from the position once the list scrolls, and a
        // row still not laid out fails the test.
        binding.profileRv.scrollToPosition(position);
        for (int i = 0; i < binding.profileRv.getChildCount(); i++) {
            View child = binding.profileRv.getChildAt(i);
            if (binding.profileRv.getChildAdapterPosition(child) == position) return child;
        }
        throw new AssertionError("no row " + position);
    }


    /** Waits for the update dialog and checks what it offers: "update", and "later" unless forced. */
    private static Dialog updateDialog(boolean forced) {
        // Polls for a shown dialog because the version check answers asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(dialog.getContext().getString(R.string.newVersion), ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.positiveBtn).getVisibility());
        // A forced update hides the later button, and in neither case can the dialog be cancelled.
        assertEquals(forced ? View.GONE : View.VISIBLE, dialog.findViewById(R.id.negativeBtn).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    private void assertOpensUpdateLink(Activity activity, Dialog dialog) throws Exception {
        dialog.findViewById(R.id.positiveBtn).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected link is FileAddress with its {base}/ placeholder replaced by the server's
        // base URL minus its api/ segment.
        assertEquals(catalogue().getAsJsonObject("update").get("FileAddress").getAsString().replace("{base}/", server.baseUrl().replace("api/", "")), browser.getDataString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeTilesAndProfileMenuOpenTheirScreens() {
        startServer(CATALOGUE);
        HomeView home = home();
        int width = home.getResources().getDisplayMetrics().widthPixels;
        // Home stores the display width in AppConstants.screenWidth and sizes tiles from it: the
        // competition tile is 44% of the width wide and the profile tile 28% of the width tall,
        // both cut to whole pixels.
        assertEquals(width, AppConstants.screenWidth);
        assertEquals((int) (width * .44), home.binding.competitionBtn.getLayoutParams().width);
        assertEquals((int) (width * .28), home.binding.profileBtn.getLayoutParams().height);

        // Each entry pairs a view with the screen class its click must start; the loop clicks them
        // all from the same Home, and the last, the profile tile, leaves a ProfileView for the
        // menu checks.
        Object[][] tiles = {{home.binding.toolbarHome.iconButton, SearchPageView.class},
                {home.binding.accountingBtn, AccountingView.class}, {home.binding.competitionBtn, CompetitionView.class},
                {home.binding.depositProfitBtn, DepositProfitView.class}, {home.binding.earnSkillBtn, EarnSkillView.class},
                {home.binding.loanProfitBtn, LoanProfitView.class}, {home.binding.monthlySavingBtn, MonthlySavingView.class},
                {home.binding.profileBtn, ProfileView.class}};
        Activity last = null;
        for (Object[] tile : tiles) {
            ((View) tile[0]).performClick();
            last = open(shadowOf(home).getNextStartedActivity(), (Class<? extends Activity>) tile[1]);
        }

        ProfileView profile = (ProfileView) last;
        // The menu shows the mobile number stored by home().
        assertEquals("09121234567", ((UserProfileBase) profile.binding).mobileTv.getText().toString());
        int[] titles = {R.string.fav, R.string.inbox, R.string.support, R.string.policy, R.string.about, R.string.help, R.string.share, R.string.exit};
        // Only the first six rows have a screen to open; about (null) and the rows past the array,
        // share and exit, are checked by title only.
        Class<?>[] screens = {BookmarkView.class, InboxView.class, SupportView.class, PolicyView.class, null, HelpView.class};
        for (int i = 0; i < titles.length; i++) {
            View row = row(profile, i);
            assertEquals(profile.getString(titles[i]), ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
            if (i >= screens.length || screens[i] == null) continue;
            row.performClick();
            open(shadowOf(profile).getNextStartedActivity(), (Class<? extends Activity>) screens[i]);
        }
    }

    @Test
    public void aboutSaysUpToDateOrOffersTheUpdateAsTheServerSays() throws Exception {
        startServer(CATALOGUE);
        ProfileView profile = profile();
        // With the unchanged catalogue the about row gives an alert and no dialog at all.
        row(profile, ABOUT).performClick();
        waitFor(() -> alert() != null);
        assertEquals("نسخه نرم افزار شما به روز می\u200cباشد", alert());
        assertNull(ShadowDialog.getLatestDialog());

        // The version-35 copy with IsForced false brings a dialog whose later button closes it and
        // starts nothing.
        republish(catalogue(35, false));
        row(profile, ABOUT).performClick();
        Dialog optional = updateDialog(false);
        optional.findViewById(R.id.negativeBtn).performClick();
        assertFalse(optional.isShowing());
        assertNull(shadowOf(profile).getNextStartedActivity());

        // The version-41 forced copy hides later, and update opens the link.
        republish(catalogue(41, true));
        row(profile, ABOUT).performClick();
        Dialog forced = updateDialog(true);
        assertOpensUpdateLink(profile, forced);

        // With the server stopped, the about row reports the connection failure as an alert.
        server.stop();
        row(profile, ABOUT).performClick();
        waitFor(() -> alert().contains("Failed to connect"));
    }

    @Test
    public void splashUpdateDialogForcedStopsOptionalLaterGoesOn() throws Exception {
        // At start-up a forced update holds the splash on the dialog: after the link opens and the
        // looper idles, no further screen is started.
        startServer(catalogue(41, true));
        SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
        assertOpensUpdateLink(splash, updateDialog(true));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With an optional update, later lets the splash go on, here to LoginTelegram.
        republish(catalogue(35, false));
        splash = Robolectric.buildActivity(SplashView.class).setup().get();
        updateDialog(false).findViewById(R.id.negativeBtn).performClick();
        open(next(splash), LoginTelegram.class);
    }

    @Test
    public void shareSendsTheTextAndTheUrlFromTheVersionCheck() throws Exception {
        startServer(CATALOGUE);
        ProfileView profile = profile();
        row(profile, SHARE).performClick();
        // Share wraps an ACTION_SEND text/plain intent in a chooser titled shareVia; the text is
        // shareText, a newline, then the ShareUrl from the catalogue's update entry.
        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(profile.getString(R.string.shareVia), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String url = catalogue().getAsJsonObject("update").get("ShareUrl").getAsString();
        assertEquals(profile.getString(R.string.shareText) + "\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void helpAndPolicyLoadTheirPages() {
        startServer(CATALOGUE);
        ProfileView profile = profile();
        // Rows 3 and 5 are policy and help; each loads a fixed path appended to
        // AppConstants.baseUrl in its WebView.
        row(profile, 3).performClick();
        PolicyView policy = open(shadowOf(profile).getNextStartedActivity(), PolicyView.class);
        assertEquals(AppConstants.baseUrl + "policy", shadowOf(policy.binding.webView).getLastLoadedUrl());
        row(profile, 5).performClick();
        HelpView help = open(shadowOf(profile).getNextStartedActivity(), HelpView.class);
        assertEquals(AppConstants.baseUrl + "help5", shadowOf(help.binding.webView).getLastLoadedUrl());
    }
}
