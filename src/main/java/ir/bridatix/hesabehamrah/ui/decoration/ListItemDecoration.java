/*
 * Gives every list item 16 dp of space on the left and right and 8 dp above, plus 8 dp below only
 * the last item.
 */
package ir.bridatix.hesabehamrah.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalMargin = DimensionUtils.dpToPx(16f);
    private int topMargin = DimensionUtils.dpToPx(8f);

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, v, parent, state);

        int position = parent.getChildAdapterPosition(v);

        outRect.right += horizontalMargin;
        outRect.left += horizontalMargin;
        outRect.top += topMargin;

        // Assigned rather than added, so every item except the last ends with a bottom offset of
        // zero.
        outRect.bottom = (position == state.getItemCount() - 1) ? topMargin : 0;
    }
}
