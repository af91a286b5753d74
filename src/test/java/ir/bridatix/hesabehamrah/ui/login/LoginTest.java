/*
 * Walks the login flow LoginTelegram → VerifyTelegram → HomeView as Robolectric activities against
 * the stub server, following each screen to the next through the intent it starts. Results are
 * checked in three places: the ConfigManager config (mobile, token, guest flag), the identity the
 * server last saw when a fresh SplashView starts, and, on logout from ProfileView, the config
 * persisted in Hawk.
 */
package ir.bridatix.hesabehamrah.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Telephony;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsMessage;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.binding.UserProfileBase;
import ir.bridatix.hesabehamrah.binding.VerificationBinding;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model2.User;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.ui.home.HomeView;
import ir.bridatix.hesabehamrah.ui.profile.ProfileView;
import ir.bridatix.hesabehamrah.ui.splash.SplashView;
import ir.bridatix.hesabehamrah.ui.verify.VerifyPresenter;
import ir.bridatix.hesabehamrah.ui.verify.VerifyTelegram;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Logging in with a phone number and a code, and logging out from the profile menu. */
public class LoginTest extends AppTest {
    private static final String CATALOGUE = "stubs/apiserver/catalogue.json";


    /**
     * Opens the login screen and checks it first requests AppConstants.requiredPermissions. It
     * then enters the number, confirms, and builds VerifyTelegram from the intent the login screen
     * started. Both "09121234567" and "9121234567" are passed by callers.
     */
    private VerifyTelegram askForCode(String mobile) {
        LoginTelegram login = Robolectric.buildActivity(LoginTelegram.class).setup().get();
        // The screen asks for the SMS permissions first (a started activity under Robolectric).
        assertArrayEquals(AppConstants.requiredPermissions, shadowOf(login).getLastRequestedPermission().requestedPermissions);
        // The permission request shows up as a started activity and is discarded here; otherwise
        // `next(login)` would return it instead of the verify screen.
        shadowOf(login).getNextStartedActivity();
        login.binding.editText.setText(mobile);
        login.binding.toolbar.confirmBtn.performClick();
        return Robolectric.buildActivity(VerifyTelegram.class, next(login)).setup().get();
    }


    @Test
    public void codeBySmsAndKeyboardLogsInAndTheTokenGoesOut() {
        startServer(CATALOGUE);
        VerifyTelegram verify = askForCode("09121234567");
        VerificationBinding binding = (VerificationBinding) verify.binding;
        // The code arrives by SMS (a PDU with an empty SMSC in front) and SmsReceiver fills it in.
        byte[] submit = SmsMessage.getSubmitPdu(null, "+989121234567", "code: " + server.codeFor("09121234567"), false).encodedMessage;
        // The new array starts all zeros, so its first byte stays 0 while the submit PDU is copied
        // from offset 1; a 30-byte submit PDU becomes 31 bytes.
        byte[] pdu = new byte[submit.length + 1];
        System.arraycopy(submit, 0, pdu, 1, submit.length);
        // The broadcast carries "pdus" and "format" extras in the shape of the platform's
        // SMS_RECEIVED intent.
        verify.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        // The receiver fills the field after the broadcast is processed, so the test polls for it.
        waitFor(() -> binding.codeEdt.length() > 0);
        assertEquals(server.codeFor("09121234567"), binding.codeEdt.getText().toString());
        binding.codeEdt.onEditorAction(binding.codeEdt.getImeOptions()); // the keyboard's action key
        Intent home = next(verify);
        assertEquals(HomeView.class.getName(), home.getComponent().getClassName());
        // CLEAR_TASK means the login screens are not kept behind home.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        User config = ConfigManager.getInstance().getConfig();
        assertEquals("09121234567", config.getMobile());
        assertTrue(config.getToken().startsWith("Bearer "));
        assertFalse(config.isGuest());
        Robolectric.buildActivity(HomeView.class, home).setup();

        // A fresh splash screen sends a logged-in user straight home, and the server sees "user:"
        // plus the mobile rather than a device identity.
        Intent again = next(Robolectric.buildActivity(SplashView.class).setup().get());
        assertEquals(HomeView.class.getName(), again.getComponent().getClassName());
        assertEquals("user:09121234567", server.lastUser());
    }

    @Test
    public void aNumberThatIsNotTenDigitsWithoutItsZeroStaysOnTheScreen() {
        startServer(CATALOGUE);
        LoginTelegram login = Robolectric.buildActivity(LoginTelegram.class).setup().get();
        shadowOf(login).getNextStartedActivity();
        // Five digits fail the check, while ten digits, with or without a leading zero, pass.
        login.binding.editText.setText("91234");
        login.binding.toolbar.confirmBtn.performClick();
        assertEquals("شماره موبایل را درست وارد کنید", alert());
        // The looper is idled so any pending activity start would have run before the test asserts
        // there was none.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(server.lastUser());
    }

    @Test
    public void wrongCodeShowsTheMessageAndStoresNothing() {
        startServer(CATALOGUE);
        VerifyTelegram verify = askForCode("9121234567");
        VerificationBinding binding = (VerificationBinding) verify.binding;
        // "1" never matches the server's code for this number.
        binding.codeEdt.setText("1");
        binding.confirmBtn.performClick();
        waitFor(() -> alert() != null);
        assertEquals("کد وارد شده اشتباه می\u200cباشد", alert());
        assertNull(shadowOf(verify).peekNextStartedActivity());
        User config = ConfigManager.getInstance().getConfig();
        // A rejected code leaves token and mobile empty and the user a guest.
        assertEquals("", config.getToken());
        assertEquals("", config.getMobile());
        assertTrue(config.isGuest());
        // A reply other than 2, 3 or 4 (the stand-in's 5: code expired) asks to try again.
        JsonObject expired = new JsonObject();
        // The response is built by hand and passed straight to handleVerifyResponse, reaching a
        // branch the server does not return here.
        expired.addProperty("Status", 5);
        ((VerifyPresenter) verify.presenter).handleVerifyResponse(expired);
        assertEquals("تلاش مجدد", alert());
    }

    @Test
    public void exitClearsTheSessionAndTheNextStartGoesToLogin() {
        startServer(CATALOGUE);
        User config = ConfigManager.getInstance().getConfig();
        // A logged-in session is seeded before the profile screen opens.
        config.setMobile("09121234567");
        config.setToken("Bearer stored");
        config.setGuest(false);
        ProfileView profile = Robolectric.buildActivity(ProfileView.class).setup().get();
        RecyclerView menu = ((UserProfileBase) profile.binding).profileRv;
        // RecyclerView binds only the rows it lays out, so the list is scrolled to its last item
        // and the looper idled before that last child is clicked.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginTelegram.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The persisted config is read back from Hawk under "app_config", showing the cleared
        // session was saved and not only changed in memory.
        User stored = new User(Hawk.get("app_config", null));
        assertEquals("", stored.getToken());
        assertEquals("", stored.getMobile());
        assertTrue(stored.isGuest());
        assertEquals(LoginTelegram.class.getName(), next(Robolectric.buildActivity(SplashView.class).setup().get()).getComponent().getClassName());
        // After logout the server sees a device identity instead of a user.
        assertTrue(server.lastUser().startsWith("device:"));
    }
}
