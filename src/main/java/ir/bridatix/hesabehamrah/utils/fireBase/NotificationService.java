/*
 * Turns an incoming push message's data map into one action chosen by its "type" value. It may
 * post a custom notification whose tap opens the inbox or a link, open a link or SMS composer at
 * once, or download an APK. showMessage fills the shared remoteViews field and picks an intent,
 * then the two builder methods read that field, so it must be set before either builder runs.
 * After the action, a delivery report carrying ServerMessageId goes to the server. Any exception
 * in this chain is only logged, and the report is then skipped.
 */
package ir.bridatix.hesabehamrah.utils.fireBase;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.google.gson.JsonObject;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.request.GcmDeliveryRequest;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.network.ApiService;
import ir.bridatix.hesabehamrah.network.RetrofitClient;
import ir.bridatix.hesabehamrah.type.MessageType;
import ir.bridatix.hesabehamrah.ui.inbox.InboxView;
import ir.bridatix.hesabehamrah.utils.ApkDownloadTask;
import ir.bridatix.hesabehamrah.utils.log.AppLog;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class NotificationService extends FirebaseMessagingService {

    private NotificationManager notificationManager;
    /**
     * Holds the small layout, or the large one for image messages, when a builder reads it.
     */
    private RemoteViews remoteViews;
    /**
     * Starts from the current time truncated to int and grows by one for each posted notification.
     */
    private int notificationId = (int) System.currentTimeMillis();
    /**
     * Set in onMessageReceived and read by showMessage and both builders, so a message must arrive
     * before showMessage uses it.
     */
    private Context context;
    /**
     * Kept across messages. Each recognised type sets it, while an unrecognised type keeps the old
     * value but also leaves a null intent, so nothing is posted.
     */
    private boolean showNotification = true;

    // called when a push message arrives
    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        context = getApplicationContext();
        if (remoteMessage.getData() != null) {
            showMessage(remoteMessage.getData());
        }
    }

    /**
     * Both image downloads run synchronously on the calling thread, so the notification waits for
     * them.
     */
    public void showMessage(final Map<String, String> data) {

        try {
            Intent intent;
            final String serverMsgId = data.get("ServerMessageId");
            final String title = data.get("title");
            final String body = data.get("body");
            final String number = data.get("sendNumber");
            final String smsBody = data.get("textBody");
            final String url = data.get("url");
            String imgUrl = data.get("imageUrl");
            final String type = data.get("type");


            // The small layout is the default; the image-message branch swaps in the large one.
            remoteViews = new RemoteViews(getPackageName(), R.layout.view_image_notification_small);
            // Title and body are trimmed without a null check, so a message lacking either throws
            // and ends in the catch below.
            if (!title.trim().isEmpty()) {
                remoteViews.setTextViewText(R.id.titleTv, title);
            }
            if (!body.trim().isEmpty()) {
                remoteViews.setTextViewText(R.id.bodyTv, body);
            }
            // Without imageUrl the launcher icon fills the image slot. With one, the bitmap is
            // downloaded and decoded here, before the type is examined.
            if (imgUrl == null) {
                remoteViews.setImageViewResource(R.id.notificationImgv, R.mipmap.ic_launcher);
            } else {
                URL imageUrl = new URL(imgUrl);
                InputStream imageStream = imageUrl.openConnection().getInputStream();
                Bitmap imageBitmap = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                remoteViews.setImageViewBitmap(R.id.notificationImgv, imageBitmap);

            }

            // A missing type posts nothing, but the delivery report is still sent.
            if (type != null) {
                if (type.equals(MessageType.NORMAL_MESSAGE.getValue())) {
                    showNotification = true;
                    intent = new Intent(this, InboxView.class);

                } else if (type.equals(MessageType.URL.getValue())) {
                    // URL and SMS/REGISTER types act at once without a notification.
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context.
                    showNotification = false;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Clearing the intent as well as showNotification ensures nothing is posted
                    // for this message.
                    intent = null;
                } else if (type.equals(MessageType.SMS_MESSAGE.getValue())||type.equals(MessageType.REGISTER.getValue())) {
                    showNotification = false;
                    // The sms: URI addresses sendNumber and the sms_body extra pre-fills textBody.
                    // For example, number 3000 gives sms:3000.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + number));
                    intent.putExtra("sms_body", smsBody)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    intent = null;
                } else if (type.equals(MessageType.IMAGE_MESSAGE.getValue())) {
                    showNotification = true;
                    // Image messages fetch imageUrl a second time, into the large layout. It must
                    // be present here, since a null string makes new URL throw.
                    URL imageUrl = new URL(imgUrl);
                    remoteViews = new RemoteViews(getPackageName(), R.layout.view_image_notification_large);
                    InputStream imageStream = imageUrl.openConnection().getInputStream();
                    Bitmap imageBitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                    remoteViews.setImageViewBitmap(R.id.notificationImgv, imageBitmap);
                    if (!title.trim().isEmpty()) {
                        remoteViews.setTextViewText(R.id.titleTv, title);
                    }
                    if (!body.trim().isEmpty()) {
                        remoteViews.setTextViewText(R.id.bodyTv, body);
                    }
                    // An empty url makes the tap open the inbox; otherwise the tap opens the link.
                    if (url.isEmpty()) {
                        intent = new Intent(this, InboxView.class);
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } else if (type.equals(MessageType.DOWNLOAD.getValue())) {
                    showNotification = false;
                    intent = null;

                    // Storage permission is checked at runtime only from API 23. Without it, the
                    // url is opened with ACTION_VIEW instead of being downloaded; older versions
                    // download straight away.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Permission is not granted, go to web
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                        } else {
                            ApkDownloadTask apkDownloadTask = new ApkDownloadTask();
                            apkDownloadTask.setContext(getApplicationContext());
                            apkDownloadTask.execute(url);
                        }

                    } else {
                        ApkDownloadTask apkDownloadTask = new ApkDownloadTask();
                        apkDownloadTask.setContext(getApplicationContext());
                        apkDownloadTask.execute(url);
                    }

                } else if (type.equals(MessageType.URL_INDIRECT.getValue())) {
                    // Unlike the URL type, this one opens the link only when the user taps the
                    // notification.
                    showNotification = true;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                } else {
                    intent = null;
                }
            } else {
                intent = null;
            }

            if (showNotification && intent != null) {
                // Each notification gets its own id and request code, so none replaces another.
                notificationId++;
                // notificationId is incremented first, so a start value of 1000 gives 1001 for
                // both the id and the request code. FLAG_ONE_SHOT lets the pending intent fire
                // only once.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
                notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    final int importance = NotificationManager.IMPORTANCE_HIGH;
                    // This must match the channel id passed to the builder in buildNotification.
                    // The channel is re-registered on every message, with the latest title and
                    // body as its name and description.
                    String CHANNEL_ID = "hesabehamrah";
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, importance);
                    channel.setDescription(body);
                    assert notificationManager != null;
                    notificationManager.createNotificationChannel(channel);
                    Notification notification = buildNotification(context, R.mipmap.ic_launcher, title, body, pendingIntent);
                    notificationManager.notify(notificationId, notification);

                } else {
                    notificationManager.notify(notificationId, buildCompatNotification(context, R.mipmap.ic_launcher, title, body, pendingIntent));
                }
            }
            //report message delivery to server
            new ApiCallback<JsonObject>(RetrofitClient.getRetrofit().create(ApiService.class).deliverGcmMessage(new GcmDeliveryRequest(serverMsgId))) {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                }

                @Override
                public void onError(String error) {
                }

                @Override
                public void onNoInternet() {
                }
            };
        } catch (Exception ex) {
            AppLog.error("notification", ex.getMessage());
        }

    }

    /**
     * Called only on the API 26+ path. It builds with the context field rather than ctx, and shows
     * the current remoteViews as both the collapsed and the expanded content.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification buildNotification(final Context ctx, int iconResID, String titleText,
                                          String contentText, PendingIntent contentIntent) {

        // Build the notification object
        Notification.Builder builder = new Notification.Builder(context, "hesabehamrah")
                .setSmallIcon(iconResID)
                .setContentTitle(titleText)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setContentIntent(contentIntent);
        return builder.build();
    }

    /**
     * Pre-O path: a compat builder with no channel id, otherwise set up the same way, again
     * reading the context and remoteViews fields.
     */
    public Notification buildCompatNotification(final Context ctx, int iconResID, String titleText,
                                                String contentText, PendingIntent contentIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(iconResID)
                .setContentTitle(titleText)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews)
                .setContentIntent(contentIntent);
        return builder.build();
    }


}
