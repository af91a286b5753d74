package ir.bridatix.hesabehamrah.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

/**
 * Adds 24dp on each side and 16dp above every row, and 16dp below only the last row.
 */
public class ReportItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalMargin = DimensionUtils.dpToPx(24f);
    private int topMargin = DimensionUtils.dpToPx(16f);

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, v, parent, state);

        int position = parent.getChildAdapterPosition(v);

        outRect.right += horizontalMargin;
        outRect.left += horizontalMargin;
        outRect.top += topMargin;

        // The bottom is assigned, not added, so it replaces any earlier value. The last row is
        // found against state.getItemCount() - 1.
        outRect.bottom = (position == state.getItemCount() - 1) ? topMargin : 0;
    }
}
