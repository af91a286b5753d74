/*
 * Draws date headers behind a RecyclerView's rows. Through getItemOffsets, the callback picks
 * which positions get extra top space. onDraw builds and measures one header view on its first
 * call and reuses it. For each visible child, it sets that child's date text and draws the view
 * just above the child when a new header is due. With sticky on, a header is held at the list's
 * top edge instead of scrolling above it.
 */
package ir.bridatix.hesabehamrah.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.type.AppConstants;

public class DateHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Top space reserved above each header position; headers fit in it when this equals the drawn
     * header's height.
     */
    private final int headerOffset;
    private final boolean sticky;
    private final HeaderCallback callback;
    /**
     * Created lazily on the first onDraw, once the parent has a size, and reused to draw every
     * header.
     */
    private View headerView;
    private TextView dateView;

    public DateHeaderDecoration(int headerHeight, boolean sticky, HeaderCallback callback) {
        headerOffset = headerHeight;
        this.sticky = sticky;
        this.callback = callback;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // Only positions the callback marks as headers get the extra top space; all other items
        // keep the offsets set by super.
        if (callback.isHeader(pos)) {
            outRect.top = headerOffset;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The header is built, sized and measured only on the first draw; later draws reuse that
        // measurement.
        if (headerView == null) {
            headerView = createHeaderView(parent);
            dateView = headerView.findViewById(R.id.dateTv);
            ViewGroup.LayoutParams layoutParams = dateView.getLayoutParams();
            // The date text height is 0.125 of AppConstants.screenWidth, e.g. 1000 gives 125.
            layoutParams.height = (int) (AppConstants.screenWidth * .125d);
            // Measured against the parent's size at this first draw.
            layoutHeader(headerView, parent);
        }
        String previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            String header = callback.getHeaderText(position);
            // The single header view is refilled with each child's text before the child may be
            // drawn, so each draw shows the text for that child.
            dateView.setText(header);


            // A header is drawn when this child's text differs from the last header drawn in this
            // pass, or when the callback marks the position as a header.
            if (!previousHeader.equals(header) || callback.isHeader(position)) {
                previousHeader = header;

                drawHeader(c, child, headerView);
            }
        }
    }

    private void drawHeader(Canvas c, View child, View headerView) {
        c.save();
        // Drawn in onDraw, so headers appear beneath the item views.
        if (sticky) {
            // A sticky header never moves above the top edge of the list
            c.translate(0, Math.max(0, child.getTop() - headerView.getHeight()));
        } else {
            // Without sticky, the header moves with its child and can go partly above the top of
            // the list.
            c.translate(0, child.getTop() - headerView.getHeight());
        }
        headerView.draw(c);
        c.restore();
    }

    private View createHeaderView(RecyclerView parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_header, parent, false);
    }

    private void layoutHeader(View headerView, ViewGroup recyclerView) {
        // The width is fixed to the list width, while the height is unconstrained so the header
        // takes its content height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
        // getChildMeasureSpec subtracts the list padding and applies the header layout's own width
        // and height values.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), headerView.getLayoutParams().height);
        headerView.measure(childWidth, childHeight);
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    /**
     * The caller supplies which adapter positions start a group and the date text for any
     * position.
     */
    public interface HeaderCallback {
        boolean isHeader(int pos);

        String getHeaderText(int pos);
    }
}
