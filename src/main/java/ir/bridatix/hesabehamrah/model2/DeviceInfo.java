/*
 * Reads the device GUID from a JSON response and exposes it through a single getter.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    @SerializedName("deviceGUID")
    @Expose
    private String deviceGuid;

    public String getDeviceGuid() {
        return deviceGuid;
    }
}
