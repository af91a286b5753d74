/*
 * Fetches the bookmark list and removes single bookmarks through the shared dataManager, passing
 * each reply to the attached view. Each request is registered with addSubscription together with a
 * callback. The callback routes success, an error message or a lost connection to the matching
 * view call.
 */
package ir.bridatix.hesabehamrah.ui.bookmark;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.request.VideoRequest;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.model2.VideoList;

public class BookmarkPresenter extends BasePresenter<BookmarkContract.View> {

    BookmarkPresenter(BookmarkContract.View view) {
        super.attachView(view);
    }

    public void loadBookmarks() {
        // A VideoRequest with no id is sent to fetch the whole list.
        VideoRequest request = new VideoRequest();
        addSubscription(dataManager.getBookmarks(request), new ApiCallback<VideoList>() {
            @Override
            public void onSuccess(VideoList response) {
                view.showBookmarks(response.getVideos());
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }

            @Override
            public void onNoInternet() {
                // With no connection, showProgress is called, which on the bookmark screen stops
                // the refresh spinner and hides the loading placeholder.
                view.showProgress();
            }
        });
    }

    public void deleteBookmark(String id) {
        addSubscription(dataManager.removeBookmark(new VideoRequest(id)), new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                // Success means the reply's Result field equals the exact string ok, and any other
                // value takes the failure path.
                onDeleteResult(response.get("Result").getAsString().equals("ok"));
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }

            @Override
            public void onNoInternet() {
                view.showProgress();
            }
        });
    }

    /**
     * A reply other than "ok" is shown as a failure, which closes the sheet; the list is not
     * reloaded.
     */
    public void onDeleteResult(boolean resultOK) {
        if (resultOK) {
            // On success the view gets this message, then closes the sheet and loads the list
            // again.
            view.onBookmarkDeleted("\u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u06af\u0631\u062f\u06cc\u062f");
        } else {
            view.showToast("\u062d\u0630\u0641 \u0639\u0644\u0627\u0642\u0647 \u0645\u0646\u062f\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f");
        }
    }

}
