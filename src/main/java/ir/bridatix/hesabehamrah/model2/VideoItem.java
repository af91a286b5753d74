/*
 * Short video entry used in lists and search results, holding the id, thumbnail path and name.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoItem {

    @SerializedName("videoID")
    @Expose
    private Long videoId;

    @SerializedName("thumb_path")
    @Expose
    private String thumbPath;

    @SerializedName("video_name")
    @Expose
    private String videoName;

    public String getVideoId() {
        // The id is read as a Long and returned as text, so 42 gives "42" and a missing id gives
        // "null".
        return String.valueOf(videoId);
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getVideoName() {
        return videoName;
    }
}
