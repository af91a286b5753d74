/*
 * Named text entry with a body, read from JSON and held in lists by RssFeed. toString serializes
 * it back to JSON through JsonHelper rather than giving a readable label.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.utils.JsonHelper;

public class Note {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Body")
    @Expose
    private String body;

    public String getName() {
        return name;
    }

    public String getBody() {
        return body;
    }

    @Override
    public String toString() {
        return JsonHelper.toJson(this);
    }
}
