/*
 * Body for checkForUpdate with a fixed version 34 and market type; unlike most request classes
 * here, it does not extend ClientInfo.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRequest {
    @Expose
    @SerializedName("version")
    private int version = 34;

    @Expose
    @SerializedName("marketType")
    private String marketType = "1019";

}
