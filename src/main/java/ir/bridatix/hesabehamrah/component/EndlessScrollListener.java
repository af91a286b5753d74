/*
 * Asks a listener for the next page when the user scrolls near the end of a RecyclerView's loaded
 * items, counting pages from START_PAGE. onScrolled clears the loading flag once the item count
 * grows past previousTotal. It then fires onLoadMore with the next page and sets loading again
 * until more items arrive.
 */
package ir.bridatix.hesabehamrah.component;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public static final Integer START_PAGE = 1;
    private static final Integer VISIBLE_THRESHOLD = 10;
    private int previousTotal = 0;
    private boolean loading = true;
    /**
     * Incremented before each request, so the first request asks for page 2.
     */
    private int currentPage = START_PAGE;
    private LinearLayoutManager layoutManager;
    private OnLoadMoreListener listener;

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    public EndlessScrollListener(LinearLayoutManager layoutManager, OnLoadMoreListener listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Fires when at most three items lie past the visible ones; for example, a total of 20
        // with 8 visible and the first at 9 gives 12 <= 12, so the next page is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 3)) {
            currentPage++;
            listener.onLoadMore(currentPage);
            loading = true;
        }
    }

    /**
     * After reset a load needs more than VISIBLE_THRESHOLD items to count as done, while loading
     * stays true until then, so only a scroll after the first page can request page START_PAGE + 1.
     */
    public void resetState() {
        this.previousTotal = VISIBLE_THRESHOLD;
        this.currentPage = START_PAGE;
        this.loading = true;
    }
}
