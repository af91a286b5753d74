/*
 * Adds 16 dp of space below the last item of a RecyclerView and none below the others.
 */
package ir.bridatix.hesabehamrah.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

public class BottomOffsetDecoration extends RecyclerView.ItemDecoration {
    private int bottomOffset = DimensionUtils.dpToPx(16f);

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, v, parent, state);

        // Assigned rather than added, so it replaces the bottom from super; the last item is
        // matched against state.getItemCount() - 1.
        outRect.bottom = (parent.getChildAdapterPosition(v) == state.getItemCount() - 1) ? bottomOffset : 0;
    }
}
