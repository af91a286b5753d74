/*
 * Response wrapper mapping the "Videos" array to VideoItem objects; the list is null if the key is
 * missing.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoList {

    @SerializedName("Videos")
    @Expose
    private ArrayList<VideoItem> videos;

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }
}
