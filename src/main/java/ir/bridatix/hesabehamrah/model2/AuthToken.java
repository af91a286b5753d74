/*
 * Carries the access token from a login response and stores it in the shared config as one string,
 * then marks the user as no longer a guest.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ConfigManager;

public class AuthToken {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    public void saveToken() {
        // Token type comes first and one space joins the parts, so type "T" and token "abc" are
        // stored as "T abc".
        ConfigManager.getInstance().getConfig().setToken(tokenType + " " + accessToken);
        ConfigManager.getInstance().getConfig().setGuest(false);
    }
}
