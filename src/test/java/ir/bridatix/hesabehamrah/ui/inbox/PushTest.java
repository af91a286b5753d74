/*
 * Drives the push-message path against a stub API server started from the catalogue. `push` turns
 * key/value pairs into a RemoteMessage and hands it straight to
 * NotificationService.onMessageReceived. Each test then checks three things: what the server
 * recorded (delivery reports, registered push tokens), what the app posted to the notification
 * manager, and what it started. State shared with the app is the ConfigManager config (FCM token,
 * auth token) and the `server` field inherited from AppTest, so every test starts the server
 * before creating a service.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.utils.fireBase.FireBaseService;
import ir.bridatix.hesabehamrah.utils.fireBase.NotificationService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {
    private static final String CATALOGUE = "stubs/apiserver/catalogue.json";

    /**
     * Arguments alternate key, value; an odd count fails with an ArrayIndexOutOfBoundsException
     * when reading the last key's value, and a repeated key keeps its last value. For example
     * ("type", "1", "title", "Hello") builds {type=1, title=Hello}.
     */
    private static void push(NotificationService service, String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put(keysAndValues[i], keysAndValues[i + 1]);
        service.onMessageReceived(new RemoteMessage.Builder("to").setData(data).build());
    }

    @Test
    public void aNormalMessageIsNotifiedToTheInboxAndItsDeliveryReported() {
        startServer(CATALOGUE);
        // The FCM token is set before the service runs so the delivery report can carry it,
        // checked below as "TokenID".
        ConfigManager.getInstance().getConfig().setFcmToken("fcm-1");
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // without a title the message is dropped and no delivery is reported
        push(service, "ServerMessageId", "m0", "body", "Hi", "type", "1");
        push(service, "ServerMessageId", "m1", "title", "Hello", "body", "Welcome aboard", "type", "1");
        // The report reaches the server asynchronously, so the test polls; a count of exactly one
        // also shows the untitled "m0" produced none.
        waitFor(() -> server.deliveries().size() == 1);
        assertEquals("fcm-1", server.deliveries().get(0).get("TokenID").getAsString());
        assertEquals("m1", server.deliveries().get(0).get("ServerMessageId").getAsString());

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow returns every notification posted, so a size of one confirms "m0" posted
        // nothing either.
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Hello", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent recovers the Intent wrapped in the PendingIntent, which is the screen a
        // tap would open.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(InboxView.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void aDownloadMessageFetchesTheApkAndOpensTheInstaller() throws Exception {
        startServer(CATALOGUE);
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the message arrives so the download path runs.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NotificationService service = Robolectric.setupService(NotificationService.class);
        push(service, "ServerMessageId", "m8", "title", "Update", "body", "A new version", "type", "8",
                "url", server.baseUrl().replace("/api/", "/media/update.apk"));
        // The installer start and the delivery report happen independently, so the wait covers
        // both.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null && server.deliveries().size() == 1);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file, found through the install intent's data URI path, must match the
        // stub APK byte for byte.
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/apiserver/media/update.apk")),
                Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        // A download message leaves no notification behind.
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void aRefreshedTokenIsStoredAndRegisteredOnlyWhenLoggedIn() {
        startServer(CATALOGUE);
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.google.firebase.iid.TOKEN_REFRESH");
        // A TOKEN_REFRESH intent drives FireBaseService through create and startCommand; the start
        // ids differ between the two runs.
        Robolectric.buildService(FireBaseService.class, refresh).create().startCommand(0, 1);
        String first = FirebaseInstanceId.getInstance().getToken();
        // Before login, the refresh still stores whatever token FirebaseInstanceId reports.
        assertEquals(first, ConfigManager.getInstance().getConfig().getFcmToken());

        // the push service hands out a new token to a logged-in user
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit().putString("token", "fcm-2").commit();
        // A non-empty auth token marks the user as logged in for the second refresh.
        ConfigManager.getInstance().getConfig().setToken("Bearer abc");
        Robolectric.buildService(FireBaseService.class, refresh).create().startCommand(0, 2);
        assertEquals("fcm-2", ConfigManager.getInstance().getConfig().getFcmToken());
        waitFor(() -> !server.pushTokens().isEmpty());
        // Only "fcm-2" is listed because the first refresh, made before login, registered nothing.
        assertEquals(List.of("fcm-2"), server.pushTokens());
    }
}
