/*
 * Client identity for JSON serialization; its device id and guest flag are read from the config
 * singleton when the object is created, so later config changes need a new instance.
 */
package ir.bridatix.hesabehamrah.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ConfigManager;

public class ClientInfo {

    @Expose
    @SerializedName("deviceGUID")
    private String deviceGuid = ConfigManager.getInstance().getConfig().getGuid();

    @Expose
    @SerializedName("isGust")
    private boolean guest = ConfigManager.getInstance().getConfig().isGuest();

    @Expose
    @SerializedName("appType")
    private String appType = "1";

}
