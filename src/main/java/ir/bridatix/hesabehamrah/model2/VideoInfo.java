/*
 * Full detail of one video, wrapped by VideoResponse. It holds the name, thumbnail, price and
 * description, the subscription, bookmark and free flags, the duration, the playable qualities and
 * related video collections. Price, free flag and subscription flag together decide whether the
 * video can be bought.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.utils.DateTimeUtils;

import java.util.List;

public class VideoInfo {

    @SerializedName("videoID")
    @Expose
    private String videoId;

    @SerializedName("videoName")
    @Expose
    private String videoName;

    @SerializedName("videoThumbpath")
    @Expose
    private String videoThumbpath;

    @SerializedName("videoPrice")
    @Expose
    private String videoPrice;

    @SerializedName("videoDescription")
    @Expose
    private String videoDescription;

    @SerializedName("isSubscribe")
    @Expose
    private boolean subscribed;

    @SerializedName("isBookmark")
    @Expose
    private boolean bookmarked;

    @SerializedName("IsFree")
    @Expose
    private boolean free;

    /**
     * Raw duration, shown only through getDurationText, which formats it with
     * DateTimeUtils.formatDuration.
     */
    @SerializedName("duration")
    @Expose
    private long duration;

    @SerializedName("qualities")
    @Expose
    private List<VideoQuality> qualities;

    @SerializedName("views")
    @Expose
    private List<VideoCollection> views;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoThumbpath() {
        return videoThumbpath;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public String getDurationText() {
        return DateTimeUtils.formatDuration(duration);
    }

    public List<VideoQuality> getQualities() {
        return qualities;
    }

    public List<VideoCollection> getViews() {
        return views;
    }

    /**
     * Changes only this in-memory object, and nothing here reports the change elsewhere.
     */
    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public boolean isBuyable() {
        // True only when all three hold: the price text is not exactly "0", the video is not free
        // and the user is not subscribed. For example, price "500" with both flags false gives
        // true, while price "0" or either flag true gives false.
        return !videoPrice.equals("0") && !free && !subscribed;
    }
}
