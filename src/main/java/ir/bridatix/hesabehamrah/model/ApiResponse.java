/*
 * Generic envelope that Gson fills from a JSON reply: a status code, a message and a typed data
 * payload.
 */
package ir.bridatix.hesabehamrah.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @Expose
    @SerializedName("statuesCode")
    private int statusCode;

    @Expose
    @SerializedName("statusMessage")
    private String statusMessage;

    @Expose
    @SerializedName("data")
    private T data;

    public String getStatusMessage() {
        return statusMessage;
    }

    public T getData() {
        return data;
    }

    // Only 401 and 500 are treated as failures.
    public boolean isSuccess() {
        // For example 200 and 404 give true, while 401 and 500 give false.
        return statusCode == 200 || statusCode != 401 && statusCode != 500;
    }

}
