/*
 * Response wrapper holding the single VideoInfo found under the "Video" key.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoResponse {

    @SerializedName("Video")
    @Expose
    private VideoInfo video;

    public VideoInfo getVideo() {
        return video;
    }
}
