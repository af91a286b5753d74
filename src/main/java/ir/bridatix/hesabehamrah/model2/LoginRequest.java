/*
 * Login response that pairs a phone number with its token. login() stores the number as the
 * config's mobile value first, then hands the token to AuthToken.saveToken.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ConfigManager;

public class LoginRequest {

    @SerializedName("MSISDN")
    @Expose
    private String msisdn;

    @SerializedName("Token")
    @Expose
    private AuthToken token;

    public void login() {
        ConfigManager.getInstance().getConfig().setMobile(msisdn);
        token.saveToken();
    }
}
