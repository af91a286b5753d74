/*
 * Response wrapper mapping the "RssItems" array to Note objects; the list stays null if the key is
 * missing.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RssFeed {

    @SerializedName("RssItems")
    @Expose
    private ArrayList<Note> rssItems;

    public ArrayList<Note> getRssItems() {
        return rssItems;
    }
}
