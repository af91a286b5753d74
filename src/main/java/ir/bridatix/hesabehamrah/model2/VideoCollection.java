/*
 * Wrapper mapping a "videos" array to VideoItem objects; VideoInfo keeps a list of these under its
 * "views" key.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Sub video info
 */

public class VideoCollection {

    @SerializedName("videos")
    @Expose
    private ArrayList<VideoItem> videos;

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }

}
