/*
 * Adds 16 dp on both sides and above every profile row, and 16 dp below the last row only, so the
 * list ends with the same gap it starts with.
 */
package ir.bridatix.hesabehamrah.ui.profile;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

class ProfileItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Converted from dp to pixels once, when the decoration is created.
     */
    private int horizontalMargin = DimensionUtils.dpToPx(16);
    private int verticalMargin = DimensionUtils.dpToPx(16);
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example: with five items, only position 4 equals state.getItemCount() - 1 and gets the
        // bottom offset.
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.right += horizontalMargin;
        outRect.left += horizontalMargin;

        outRect.top += verticalMargin;
        // only the last item gets a bottom margin
        outRect.bottom = itemPosition == state.getItemCount() - 1 ? verticalMargin : 0;
    }
}
