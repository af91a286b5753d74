/*
 * Loads competition notes page by page through dataManager and tells the view whether to replace
 * its list or extend it.
 */
package ir.bridatix.hesabehamrah.ui.competition;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.component.EndlessScrollListener;
import ir.bridatix.hesabehamrah.request.PageRequest;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.model2.RssFeed;

public class CompetitionPresenter extends BasePresenter<CompetitionContract.View> {

    /**
     * Holds the page of the reply being handled, so each reply is judged against its own request.
     */
    private int page;

    CompetitionPresenter(CompetitionContract.View view) {
        super.attachView(view);
    }

    public void loadCompetitions(int index) {
        page = index;
        PageRequest request = new PageRequest(index);
        addSubscription(dataManager.getRssItemsByPage(request), new ApiCallback<RssFeed>() {
            @Override
            public void onSuccess(RssFeed response) {
                // Set back to this request's index when its reply arrives, since another request
                // may have changed page in the meantime.
                page = index;
                onCompetitionsLoaded(response);
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }

            @Override
            public void onNoInternet() {
                // A lost connection is reported through showProgress, which on this screen ends
                // the refresh spinner and shimmer.
                view.showProgress();
            }
        });
    }

    public void onCompetitionsLoaded(RssFeed feed) {
        // For example, a refresh asks for START_PAGE and gets showCompetitions, while a scroll
        // that asks for a later page gets appendCompetitions.
        if (page == EndlessScrollListener.START_PAGE) view.showCompetitions(feed.getRssItems());
        else view.appendCompetitions(feed.getRssItems());
    }
}
