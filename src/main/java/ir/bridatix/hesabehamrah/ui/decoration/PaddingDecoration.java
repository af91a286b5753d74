/*
 * Sets row padding rather than item offsets: every row gets 8 dp of top padding, and the last row
 * also gets 8 dp at the bottom.
 */
package ir.bridatix.hesabehamrah.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.DimensionUtils;

public class PaddingDecoration extends RecyclerView.ItemDecoration {

    private int padding = DimensionUtils.dpToPx(8f);

    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, v, parent, state);

        int position = parent.getChildAdapterPosition(v);

        if (position == state.getItemCount() - 1) {
            v.setPadding(0, padding, 0, padding);
        } else {
            // Rows are reused, so this branch clears bottom padding left over from a row that was
            // last before; left and right padding are set to zero on every call.
            v.setPadding(0, padding, 0, 0);
        }
    }
}
