/*
 * Response wrapper mapping the "Services" array to Service objects; the list is null if the key is
 * missing.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceList {

    @SerializedName("Services")
    @Expose
    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }
}
