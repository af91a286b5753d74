/*
 * Adds spacing around each inbox row: 16 dp on the left and right and 8 dp above every item, plus
 * 8 dp below the last one only.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;
    private int verticalSpacing;
    SpacingItemDecoration(){
        horizontalSpacing = DimensionUtils.dpToPx(16.0F);
        verticalSpacing = DimensionUtils.dpToPx(8.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int thisPosition = parent.getChildAdapterPosition(view);
        outRect.right += horizontalSpacing;
        outRect.left += horizontalSpacing;
        outRect.top += verticalSpacing;
        // The bottom is assigned, not added, so only the last item (position itemCount-1) gets
        // space under it. For example, with 5 items position 4 gets verticalSpacing and positions
        // 0 to 3 get 0.
        if (thisPosition == state.getItemCount()-1) {
            outRect.bottom = verticalSpacing;
        } else {
            outRect.bottom = 0;
        }
    }
}
