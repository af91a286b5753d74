/*
 * Version check response carrying the latest version number, whether the update is forced, a file
 * address, receive number, share URL and price.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    @SerializedName("version")
    @Expose
    private int version;

    @SerializedName("IsForced")
    @Expose
    private boolean forced;

    @SerializedName("FileAddress")
    @Expose
    private String fileAddress;

    @SerializedName("receive_number")
    @Expose
    private String receiveNumber;

    @SerializedName("ShareUrl")
    @Expose
    private String shareUrl;

    @SerializedName("Price")
    @Expose
    private String price;

    public int getVersion() {
        return version;
    }

    public boolean isForced() {
        return forced;
    }

    public String getFileAddress() {
        return fileAddress;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getDownloadUrl() {
        return getShareUrl().replace("http://download", "http://www");
    }

    public String getPrice() {
        return price;
    }
}
