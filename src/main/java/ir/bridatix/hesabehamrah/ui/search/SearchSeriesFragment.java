/*
 * Shows service search results on one search page. On start it builds its own presenter and
 * registers as the host page's search listener, so a submit there calls searchSeries. Results
 * replace the list's adapter, stop the page's loading view and hide the shimmer placeholder.
 * Tapping a row opens the video page for that service.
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
import ir.bridatix.hesabehamrah.binding.ServiceListBinding;
import ir.bridatix.hesabehamrah.base.BaseFragment;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.model2.Service;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.ui.adapter.ServiceAdapter;
import ir.bridatix.hesabehamrah.ui.decoration.ListItemDecoration;

import java.util.List;

public class SearchSeriesFragment extends BaseFragment<ServiceListBinding, SearchPresenter> implements ItemClickListener, SearchPageView.SearchListener, SearchContract.SearchContractView {

    private SearchPageView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(R.layout.fragment_general_recycler);
        // Runs right after inflation because it needs both the binding and the host activity.
        onStartData();
        return binding.getRoot();
    }

    @Override
    public void onSearchRequested(String keyword) {
        presenter.searchSeries(keyword);
    }

    /**
     * Each search builds a new adapter, which replaces the previous results. The unchecked cast
     * holds because only searchSeries feeds this view.
     */
    @Override
    public <E> void showResults(List<E> results) {
        //noinspection unchecked
        binding.generalRv.setAdapter(new ServiceAdapter((List<Service>) results, this));
        searchView.hideProgress();
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onStartData() {
        super.onStartData();

        presenter = new SearchPresenter(this);

        // The host must be a SearchPageView; any other activity fails this cast.
        searchView = (SearchPageView) getActivity();
        assert searchView != null;
        searchView.setSearchListener(this);

        binding.generalRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.generalRv.addItemDecoration(new ListItemDecoration());
        binding.generalRv.setHasFixedSize(true);
    }


    @Override
    public void loadData() {
        super.loadData();

        // Swipe-to-refresh is off because results come only from a submitted keyword.
        binding.swipeRefresh.setEnabled(false);
    }

    @Override
    public <E> void onItemClick(Enum type, E obj, View view) {

        // The content id is "s#" plus the service id, so service id 42 gives "s#42". The video
        // page fragment uses "v#" for the same extra.
        startActivity(
                new Intent(context, new ActivityRouter().getActivityClass(ContentType.VIDEO_PAGE))
                        .putExtra("idContent", "s#" + ((Service) obj).getServiceId())
        );


    }

}
