/*
 * One service entry from a list or search response, holding its id, name, description and
 * thumbnail path, all read as strings.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @SerializedName("serviceID")
    @Expose
    private String serviceId;

    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    @SerializedName("serviceDescription")
    @Expose
    private String serviceDescription;

    @SerializedName("serviceThumbpath")
    @Expose
    private String serviceThumbpath;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    /**
     * A missing thumbnail becomes an empty string, so callers can use the path without a null
     * check.
     */
    public String getServiceThumbpath() {
        return (serviceThumbpath != null) ? serviceThumbpath : "";
    }
}
