/*
 * Adds spacing around each competition row: fixed space above and on both sides, and space below
 * for the last row only.
 */
package ir.bridatix.hesabehamrah.ui.competition;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

class CompetitionSpacingDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;
    private int horizontalSpacing;

    CompetitionSpacingDecoration() {
        // Converted from 8 and 16 dp once here, so the offsets are in pixels.
        verticalSpacing = DimensionUtils.dpToPx(8.0F);
        horizontalSpacing = DimensionUtils.dpToPx(16.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);

        outRect.top = outRect.top + verticalSpacing;
        outRect.right = outRect.right + horizontalSpacing;
        outRect.left = outRect.left + horizontalSpacing;
        // Bottom is overwritten rather than added to. With 5 items, only position 4 gets the 8 dp
        // bottom gap.
        outRect. bottom = (index == state.getItemCount() - 1) ? verticalSpacing : 0;
    }
}
