/*
 * Body for the bookmark, service-page and video-page calls; each constructor fills a different set
 * of ids.
 */
package ir.bridatix.hesabehamrah.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.model.ClientInfo;

public class VideoRequest extends ClientInfo {

    /**
     * No constructor changes parentId, so it is always sent as 0.
     */
    @Expose
    @SerializedName("parentId")
    private String parentId = "0";

    @Expose
    @SerializedName("videoId")
    private String videoId;

    @Expose
    @SerializedName("serviceId")
    private String serviceId;

    @Expose
    @SerializedName("bookmark")
    private boolean bookmark;

    public VideoRequest() {
    }

    public VideoRequest(String videoId) {
        this.videoId = videoId;
    }

    // type 1 sets the service id, type 2 the video id
    public VideoRequest(String id, int type) {
        // Any type other than 1 or 2 sets neither id and leaves both null.
        switch (type) {
            case 1:
                serviceId = id;
                break;
            case 2:
                videoId = id;
                break;
        }
    }

    /**
     * Only this constructor can set bookmark; every other one leaves it false.
     */
    public VideoRequest(String videoId, boolean bookmark) {
        this.videoId = videoId;
        this.bookmark = bookmark;
    }
}
