/*
 * Runs the competitions screen. It loads the first page when the layout is ready and on
 * swipe-to-refresh, and asks for later pages as the EndlessScrollListener reports scrolling. A
 * first page builds a new CompetitionAdapter and attaches the scroll listener, and later pages are
 * appended to that adapter. The scroll listener must exist before any refresh, and a later page
 * needs the adapter built from an earlier first page.
 */
package ir.bridatix.hesabehamrah.ui.competition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.RefreshListBaseBinding;
import ir.bridatix.hesabehamrah.component.EndlessScrollListener;
import ir.bridatix.hesabehamrah.model2.Note;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;

import java.util.List;

public class CompetitionView extends BaseActivity<RefreshListBaseBinding, CompetitionPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, EndlessScrollListener.OnLoadMoreListener,
        CompetitionContract.View {

    private CompetitionAdapter adapter;
    private EndlessScrollListener scrollListener;

    @Override
    protected CompetitionPresenter createPresenter() {
        return new CompetitionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_competition);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Each status method stops the spinner and hides the shimmer, so the list area shows after
        // a reply.
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerCompetition.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerCompetition.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerCompetition.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showCompetitions(List<Note> competitions) {
        adapter = new CompetitionAdapter(competitions, this);
        binding.recyclerView.setAdapter(adapter);
        // The scroll listener is attached only once data has arrived, so more pages are requested
        // only after a first page is shown.
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerCompetition.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void appendCompetitions(List<Note> competitions) {
        // Depends on adapter having been built by showCompetitions for an earlier first page.
        adapter.addItems(competitions);
    }

    @Override
    public void onLoadMore(int page) {
        presenter.loadCompetitions(page);
    }

    @Override
    public void onRefresh() {
        // Resetting the scroll state first lets paging begin again from the first page.
        scrollListener.resetState();
        presenter.loadCompetitions(EndlessScrollListener.START_PAGE);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.competition));
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // The scroll listener shares this layout manager so it tracks scrolling in the same list.
        scrollListener = new EndlessScrollListener(manager, this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new CompetitionSpacingDecoration());
        onRefresh();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public <E> void onItemClick(Enum eventType, E data, View view) {
        // The chosen Note is passed to the detail screen in its string form, under the key
        // competition.
        startActivity(new Intent(context, new ActivityRouter().getActivityClass(ContentType.COMPETITION_DETAIL))
                .putExtra("competition", data.toString()));
    }
}
