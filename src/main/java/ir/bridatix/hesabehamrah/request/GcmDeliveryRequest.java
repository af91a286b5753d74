/*
 * Body for deliverGcmMessage that acknowledges one server message, sending the stored FCM token,
 * the android OS type and the local time at creation.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model.ClientInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GcmDeliveryRequest extends ClientInfo {

    @Expose
    @SerializedName("TokenID")
    private String tokenId;

    @Expose
    @SerializedName("OsType")
    private String osType = "android";

    @Expose
    @SerializedName("ServerMessageId")
    private String serverMessageId;
    /**
     * Field initializers run before the constructor body, which is harmless here because
     * currentLocalTime reads no fields. The pattern gives minute precision, with an underscore
     * between date and time, in the default time zone.
     */
    @Expose
    @SerializedName("LocalTime")
    private String localTime = currentLocalTime();

    public GcmDeliveryRequest(String serverMessageId) {
        this.serverMessageId = serverMessageId;
        tokenId = ConfigManager.getInstance().getConfig().getFcmToken();
    }

    private String currentLocalTime() {
        return new SimpleDateFormat("yyyy-MM-dd_HH:mm", Locale.getDefault()).format(new Date());
    }
}
