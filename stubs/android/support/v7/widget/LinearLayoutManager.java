// Stand-in for the Android support library's LinearLayoutManager (not served here): lays a RecyclerView's items in one row or column; the RecyclerView places them.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** reverseLayout true is not served: no caller asks for it. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) throw new IllegalArgumentException("invalid orientation:" + orientation);
        if (reverseLayout) throw new UnsupportedOperationException("reverseLayout is not served by this stand-in");
        vertical = orientation == VERTICAL;
    }

    /** The first item any part of which is in view, from the scroll offset; NO_POSITION when nothing is shown. */
    public int findFirstVisibleItemPosition() {
        return recyclerView == null ? RecyclerView.NO_POSITION : recyclerView.firstVisible();
    }
}
