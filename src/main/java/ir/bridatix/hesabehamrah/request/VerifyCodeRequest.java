/*
 * Body for the OTP send and check calls. It pairs a mobile number with the stored FCM token, a
 * fixed version name and, when given, the verify code.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model.ClientInfo;

public class VerifyCodeRequest extends ClientInfo {

    @Expose
    @SerializedName("VersionName")
    private String versionName = "Agent_Sample_Version_34";

    @Expose
    @SerializedName("gcmToken")
    private String gcmToken;

    @Expose
    @SerializedName("verifyCode")
    private String verifyCode;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    public VerifyCodeRequest(String msisdn, String verifyCode) {
        // A leading 0 is added, so callers pass the number without it: 9001112233 becomes
        // 09001112233.
        this.msisdn = "0" + msisdn;
        this.verifyCode = verifyCode;
        gcmToken = ConfigManager.getInstance().getConfig().getFcmToken();
    }

    /**
     * verifyCode stays null with this constructor.
     */
    public VerifyCodeRequest(String msisdn) {
        this.msisdn = "0" + msisdn;
        gcmToken = ConfigManager.getInstance().getConfig().getFcmToken();
    }

}
