/*
 * Loads a video page's data by content id and sends bookmark changes, reporting each reply, error
 * or lost connection to the VideoContract view. The id's type prefix picks between two data
 * manager calls. Bookmark replies either confirm the toggle or just end its loading state.
 */
package ir.bridatix.hesabehamrah.ui.video;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.model2.VideoResponse;
import ir.bridatix.hesabehamrah.request.VideoRequest;

public class VideoPresenter extends BasePresenter<VideoContract.View>
{
    VideoPresenter(VideoContract.View view)
    {
        super.attachView(view);
    }

    public void loadVideo(String contentId)
    {
        // contentId has the form "<type>#<id>"
        final String type = contentId.split("#")[0];
        // Splitting "v#42" gives type "v" and id "42". An id without '#', such as the empty
        // default, has no index 1 and throws ArrayIndexOutOfBoundsException.
        final String videoId = contentId.split("#")[1];

        // Only the "s" type uses getServicePage with 1. Every other prefix, including "v" from
        // related-item clicks, uses getVideoInServicePage with 2.
        if (type.equals("s")) {
            ApiCallback<VideoResponse> callback = new ApiCallback<VideoResponse>() {
                @Override
                public void onSuccess(VideoResponse result)
                {
                    view.showVideo(result);
                }

                @Override
                public void onError(String message)
                {
                    view.showToast(message);
                }

                @Override
                public void onNoInternet()
                {
                    view.showProgress();
                }
            };
            addSubscription(dataManager.getServicePage(new VideoRequest(videoId, 1)), callback);
        }
        else {
            ApiCallback<VideoResponse> callback = new ApiCallback<VideoResponse>() {
                @Override
                public void onSuccess(VideoResponse result)
                {
                    view.showVideo(result);
                }

                @Override
                public void onError(String message)
                {
                    view.showToast(message);
                }

                @Override
                public void onNoInternet()
                {
                    view.showProgress();
                }
            };
            addSubscription(dataManager.getVideoInServicePage(new VideoRequest(videoId, 2)), callback);
        }
    }

    public void setBookmark(String videoId, boolean isBookmarked)
    {
        // The request carries the desired new state, the opposite of the current one, so a current
        // true sends false.
        addSubscription(dataManager.addBookmark(new VideoRequest(videoId, !isBookmarked)), new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result)
            {
                // Only a Result string of exactly "ok" counts. Anything else leaves the bookmark
                // unchanged and just stops the loading icon.
                onBookmarkSet(result.get("Result").getAsString().equals("ok"));
            }

            @Override
            public void onError(String message)
            {
                view.showToast(message);
            }

            @Override
            public void onNoInternet()
            {
                // With no connection showProgress runs, which in VideoPageView also ends the
                // bookmark loading.
                view.showProgress();
            }
        });
    }

    public void onBookmarkSet(boolean success)
    {
        if (success)
            view.onBookmarkToggled();
        else
            view.hideBookmarkProgress();
    }
}
