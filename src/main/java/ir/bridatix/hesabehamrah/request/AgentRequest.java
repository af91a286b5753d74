/*
 * Body for the ManageGCM register and message-list calls: the caller's token plus a fixed android
 * OS type and version name.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.model.ClientInfo;

public class AgentRequest extends ClientInfo {

    @Expose
    @SerializedName("TokenID")
    private String tokenId;

    @Expose
    @SerializedName("OsType")
    private String osType;

    @Expose
    @SerializedName("VersionName")
    private String versionName;

    /**
     * The token comes from the caller, unlike GcmDeliveryRequest, which reads the FCM token from
     * configuration.
     */
    public AgentRequest(String tokenId) {
        this.tokenId = tokenId;
        osType = "android";
        versionName = "Agent_Sample_Version_34";
    }
}
