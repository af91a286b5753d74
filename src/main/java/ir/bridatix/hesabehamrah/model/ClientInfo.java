package ir.bridatix.hesabehamrah.model;

import com.google.a.a.c_2;

import ir.bridatix.hesabehamrah.config.ConfigManager;

/**
 * Request body fields sent with each call; the device GUID and guest flag are read from the
 * current config when the object is built.
 */
public class ClientInfo {

    @com.google.a.a.a_2
    @c_2(a = "deviceGUID")
    private String deviceGuid = ConfigManager.getInstance().getConfig().getDeviceGuid();

    @com.google.a.a.a_2
    @c_2(a = "isGust")
    private boolean guest = ConfigManager.getInstance().getConfig().isGuest();

    /**
     * The app type is always sent as the string "1".
     */
    @com.google.a.a.a_2
    @c_2(a = "appType")
    private String appType = "1";

}
