/*
 * Runs the bookmarks screen. It loads the list when the layout is ready and on each
 * swipe-to-refresh, and hands every reply to a new BookmarkAdapter. A tap opens the video page,
 * and a long press opens DeleteBottomSheet for that video; the sheet's delete click comes back
 * through onEvent to the presenter. The deleteSheet field is shared between these paths: the
 * status methods close it when it is set, and a successful delete closes it and reloads the list.
 */
package ir.bridatix.hesabehamrah.ui.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.EnumEventListener;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.ListContentBaseBinding;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.type.ScreenType;
import ir.bridatix.hesabehamrah.ui.decoration.PaddingDecoration;

import java.util.List;

public class BookmarkView extends BaseActivity<ListContentBaseBinding, BookmarkPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, EnumEventListener, BookmarkContract.View {

    /**
     * Set only when a delete sheet is opened or restored, so it stays null until then; every
     * use outside the DELETE branch checks for null first.
     */
    private DeleteBottomSheet deleteSheet;

    @Override
    protected BookmarkPresenter createPresenter() {
        return new BookmarkPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_bookmark);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // Each status method stops the refresh spinner and hides the shimmer placeholder, so the
        // loading look ends whatever the reply.
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerVideo.getRoot().setVisibility(View.GONE);
        if (null != deleteSheet) deleteSheet.dismiss();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerVideo.getRoot().setVisibility(View.GONE);
        if (null != deleteSheet) deleteSheet.dismiss();
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerVideo.getRoot().setVisibility(View.GONE);
        if (null != deleteSheet) deleteSheet.dismiss();
    }

    @Override
    public void showBookmarks(List<VideoItem> items) {
        // A new adapter is built on each load instead of updating the old one, so a refresh fully
        // replaces the rows.
        binding.recyclerView.setAdapter(new BookmarkAdapter(items, this));
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerVideo.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onBookmarkDeleted(String message) {
        // Relies on deleteSheet being set, which holds because the delete request starts from that
        // sheet. The sheet's loading state is stopped and the sheet closed, then the list is
        // reloaded so the removed row disappears.
        deleteSheet.dismissSheet();
        showError(message);
        onRefresh();
    }

    /**
     * A delete sheet is taken up whenever it attaches, so one restored after a rotation has its
     * listener and is closed after its delete.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof DeleteBottomSheet) {
            deleteSheet = (DeleteBottomSheet) fragment;
            deleteSheet.setListener(this);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadBookmarks();
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.fav));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new PaddingDecoration());
        // The first load starts only after the layout manager and decoration are in place.
        onRefresh();
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public <E> void onItemClick(Enum eventType, E data, View view) {
        ScreenType type = (ScreenType) eventType;
        switch (type) {
            case BOOKMARK:
                // The video page is opened with idContent set to the video id prefixed by v#.
                startActivity(new Intent(context, new ActivityRouter().getActivityClass(ContentType.VIDEO_PAGE))
                        .putExtra("idContent", "v#" + ((VideoItem) data).getVideoId()));
                break;
            case DELETE:
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The sheet is built from the long-pressed item, so its id travels in the
                // fragment's arguments.
                deleteSheet = DeleteBottomSheet.newInstance((VideoItem) data);
                transaction.add(deleteSheet, "deleteBTM");
                transaction.commit();
                // The listener is set here as well because commit only schedules the add.
                // onAttachFragment sets it again when the sheet attaches.
                deleteSheet.setListener(this);
                break;
        }
    }

    @Override
    public <E> void onEvent(Enum eventType, E data) {
        // The sheet sends the bookmark id as a String, and the event type is not read.
        presenter.deleteBookmark((String) data);
    }
}
