/*
 * Search response holding two independent lists, the matching services and the matching videos;
 * either one is null when its key is absent from the JSON.
 */
package ir.bridatix.hesabehamrah.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResult {

    @SerializedName("Services")
    @Expose
    private List<Service> services;

    @SerializedName("Videos")
    @Expose
    private List<VideoItem> videos;

    public List<Service> getServices() {
        return services;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }
}
