/*
 * Body for getCreditRequest; its own field is the mobile number, read from configuration when the
 * object is created.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model.ClientInfo;

public class CreditRequest extends ClientInfo {
    @Expose
    @SerializedName("Msisdn")
    private String msisdn = ConfigManager.getInstance().getConfig().getMobile();
}
