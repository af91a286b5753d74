/*
 * Body for getServicesByCategory, holding a category type id and an isFree flag.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.model.ClientInfo;

public class CategoryRequest extends ClientInfo{

    @Expose
    @SerializedName("categoryTypeId")
    private int categoryTypeId;

    @Expose
    @SerializedName("isFree")
    private boolean isFree;

    public CategoryRequest(int id) {
        categoryTypeId = id;
        // No constructor sets isFree to false, so every request is sent with it true.
        isFree = true;
    }
}
