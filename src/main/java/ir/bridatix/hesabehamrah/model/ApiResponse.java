package ir.bridatix.hesabehamrah.model;

import com.google.a.a.c_2;

/**
 * Generic wrapper for every server reply; the JSON key for the status code is spelled
 * "statuesCode".
 */
public class ApiResponse<T> {

    @com.google.a.a.a_2
    @c_2(a = "statuesCode")
    private int statusCode;

    @com.google.a.a.a_2
    @c_2(a = "statusMessage")
    private String statusMessage;

    @com.google.a.a.a_2
    @c_2(a = "data")
    private T data;

    public String getStatusMessage() {
        return statusMessage;
    }

    public T getData() {
        return data;
    }

    // Only 401 and 500 are treated as failures.
    public boolean isSuccess() {
        return statusCode == 200 || statusCode != 401 && statusCode != 500;
    }

}
