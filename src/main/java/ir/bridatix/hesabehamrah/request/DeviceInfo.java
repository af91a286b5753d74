/*
 * Snapshot of the device's build properties, sent as the body of registerSubscriber and filled by
 * field initializers when the object is created. The IMEI string is "35", then thirteen digits,
 * then the current epoch milliseconds. Each of the thirteen digits is a build property's length
 * modulo 10, so a BOARD of length 12 adds the digit 2. Because the time is appended, objects made
 * at different milliseconds get different values.
 */
package ir.bridatix.hesabehamrah.request;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class DeviceInfo {
    @Expose
    @SerializedName("name")
    private String name;
    // pseudo IMEI built from the lengths of build properties and the current time
    @Expose
    @SerializedName("IMEI")
    private String imei = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
            Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
            Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
            Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
            Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
            Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
            Build.USER.length() % 10 + Calendar.getInstance().getTimeInMillis();
    @Expose
    @SerializedName("brand")
    private String brand = Build.BRAND;
    @Expose
    @SerializedName("device")
    private String device = Build.DEVICE;
    @Expose
    @SerializedName("model")
    private String model = Build.MODEL;
    @Expose
    @SerializedName("product")
    private String product = Build.PRODUCT;
    @Expose
    @SerializedName("release")
    private String release = Build.VERSION.RELEASE;
    @Expose
    @SerializedName("incremental")
    private String incremental = Build.VERSION.INCREMENTAL;
    @Expose
    @SerializedName("sdk")
    private int sdk = Build.VERSION.SDK_INT;

    /**
     * name is always testUser, and nothing else sets it.
     */
    public DeviceInfo() {
        name = "testUser";
    }
}
