/*
 * One playable variant of a video, holding only the path of its media file.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoQuality {

    @SerializedName("videoPath")
    @Expose
    private String videoPath;

    public String getVideoPath() {
        return videoPath;
    }
}
