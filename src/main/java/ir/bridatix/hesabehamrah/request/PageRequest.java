/*
 * Body for getRssItemsByPage asking for 20 items starting at the given offset, so the third page
 * uses offset 40.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.model.ClientInfo;

public class PageRequest extends ClientInfo{

    @Expose
    @SerializedName("offset")
    private int offset;

    @Expose
    @SerializedName("count")
    private int count = 20;


    public PageRequest(int offset) {
        this.offset = offset;
    }
}
