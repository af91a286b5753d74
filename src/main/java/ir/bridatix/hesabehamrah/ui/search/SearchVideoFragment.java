/*
 * Shows video search results on a search page. It builds its own presenter and registers as the
 * host's text listener, so submitted text triggers searchVideos. Results replace the list adapter,
 * stop the host's loading view and hide the shimmer. A row tap opens the video page with that
 * video's id.
 */
package ir.bridatix.hesabehamrah.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.GeneralListBinding;
import ir.bridatix.hesabehamrah.base.BaseFragment;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.ui.adapter.VideoAdapter;
import ir.bridatix.hesabehamrah.ui.decoration.PaddingDecoration;

import java.util.List;

public class SearchVideoFragment extends BaseFragment<GeneralListBinding, SearchPresenter> implements ItemClickListener, SearchPageView.TextListener, SearchContract.SearchContractView {

    private SearchPageView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(R.layout.fragment_search_video);
        onStartData();
        return binding.getRoot();
    }

    @Override
    public void onTextSubmitted(String text) {
        presenter.searchVideos(text);
    }

    /**
     * Builds a fresh adapter for each new list. The cast to VideoItem holds because only
     * searchVideos feeds this view.
     */
    @Override
    public <E> void showResults(List<E> results) {
        //noinspection unchecked
        binding.generalRv.setAdapter(new VideoAdapter((List<VideoItem>) results, this));
        searchView.hideProgress();
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onStartData() {
        super.onStartData();

        presenter = new SearchPresenter(this);

        // Requires a SearchPageView host.
        searchView = (SearchPageView) getActivity();
        assert searchView != null;
        searchView.setTextListener(this);
        // Hides the toolbar loading view at start, so none is left showing when this page is
        // built.
        searchView.hideProgress();

        binding.generalRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.generalRv.addItemDecoration(new PaddingDecoration());
        binding.generalRv.setHasFixedSize(true);
    }


    @Override
    public void loadData() {
        super.loadData();

        // The refresh gesture is disabled; only a submit loads results.
        binding.swipeRefresh.setEnabled(false);
    }

    @Override
    public <E> void onItemClick(Enum type, E obj, View view) {

        // The content id is "v#" plus the video id, so id 7 becomes "v#7"; the services page uses
        // "s#" for the same extra.
        startActivity(
                new Intent(context, new ActivityRouter().getActivityClass(ContentType.VIDEO_PAGE))
                        .putExtra("idContent", "v#" + ((VideoItem) obj).getVideoId())
        );

    }
}
