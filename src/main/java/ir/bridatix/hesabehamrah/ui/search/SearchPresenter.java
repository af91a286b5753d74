/*
 * Runs the two keyword searches for the search screen, one for videos and one for services. Each
 * passes its result list to the attached view's generic showResults. A failure shows the error
 * text as a toast, and a no-connection result calls the view's showProgress.
 */
package ir.bridatix.hesabehamrah.ui.search;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.model2.SearchResult;
import ir.bridatix.hesabehamrah.model2.Service;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.request.KeywordRequest;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchContract.SearchContractView> {

    SearchPresenter(SearchContract.SearchContractView searchContractView) {
        super.attachView(searchContractView);
    }


    /**
     * Sends the keyword to the video search and uses only the videos part of the result.
     */
    public void searchVideos(String keyword) {
        KeywordRequest request = new KeywordRequest(keyword);

        new ApiCallback<SearchResult>(dataManager.searchVideo(request)) {

            @Override
            public void onSuccess(SearchResult response) {
                showVideos(response.getVideos());
            }

            @Override
            public void onError(String errorMessage) {
                view.showToast(errorMessage);
            }

            @Override
            public void onNoInternet() {
                view.showProgress();
            }
        };

    }

    /**
     * Goes through the generic showResults, so the receiving view must cast the list back to
     * VideoItem itself.
     */
    public void showVideos(List<VideoItem> videos) {
        view.showResults(videos);
    }


    /**
     * Same flow as searchVideos but against the service search, using only the services part of
     * the result.
     */
    public void searchSeries(String keyword) {
        KeywordRequest request = new KeywordRequest(keyword);

        new ApiCallback<SearchResult>(dataManager.searchService(request)) {

            @Override
            public void onSuccess(SearchResult response) {
                showSeries(response.getServices());
            }

            @Override
            public void onError(String errorMessage) {
                view.showToast(errorMessage);
            }

            @Override
            public void onNoInternet() {
                view.showProgress();
            }
        };

    }

    public void showSeries(List<Service> services) {
        view.showResults(services);
    }
}
