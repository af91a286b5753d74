// Stand-in for the Android support library's RecyclerView (not served here): one ViewHolder per adapter item, made and bound by the
// adapter, laid out in the layout manager's direction with the decorations' offsets; the items in view are its children, and scrolling
// (touch, scrollBy, scrollToPosition) moves them and tells the scroll listeners. Holders are kept, never recycled.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = android.widget.LinearLayout.HORIZONTAL;
    public static final int VERTICAL = android.widget.LinearLayout.VERTICAL;
    public static final int NO_POSITION = -1;

    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final State state = new State();
    private final int touchSlop;
    private Adapter<?> adapter;
    private LayoutManager layout;
    private boolean hasFixedSize;
    private int scroll;
    private int firstShown = NO_POSITION, lastShown = NO_POSITION;
    private int widthSpec, heightSpec;
    private float down, last;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Every list showing this adapter rebinds its holders (a new one where the view type changed) and lays out again. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(observers)) recyclerView.dataChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = NO_POSITION;
        private int viewType;
        private int size;
        private final Rect insets = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /**
     * Here the layout manager only holds the direction and the link to its list, and RecyclerView
     * itself measures, places and scrolls the items; in the library the LayoutManager does that
     * work.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        boolean vertical = true;

        public int getItemCount() {
            Adapter<?> adapter = recyclerView != null ? recyclerView.adapter : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }
    }

    /**
     * The library's ItemDecoration also has onDrawOver for drawing above the items; here
     * decorations draw only beneath them, through onDraw.
     */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /**
     * Only onScrolled is served; the library's OnScrollListener also has onScrollStateChanged.
     */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public static class State {
        private int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) this.layout.recyclerView = null;
        this.layout = layout;
        // A manager already held by another list is taken over without a check, and that list
        // keeps its own reference to it; the library throws IllegalArgumentException when the
        // LayoutManager is already attached to a RecyclerView.
        if (layout != null) layout.recyclerView = this;
        scroll = 0;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observers.remove(this);
        removeAllViews();
        for (ViewHolder holder : holders) holder.position = NO_POSITION;
        holders.clear();
        firstShown = lastShown = NO_POSITION;
        scroll = 0;
        this.adapter = adapter;
        if (adapter != null) this.adapter.observers.add(this);
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // The flag is stored but read nowhere, so it changes nothing here; in the library it lets
        // adapter content changes skip a full relayout of the RecyclerView.
        this.hasFixedSize = hasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        setWillNotDraw(false);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** The adapter position of an item view of this list, or NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) return holder.position;
        }
        return NO_POSITION;
    }

    @Override
    public void scrollBy(int x, int y) {
        int delta = vertical() ? y : x;
        if (adapter == null || layout == null || delta == 0 || viewport() <= 0 || getChildCount() == 0) return;
        fill(scroll + delta + viewport());
        int target = Math.max(0, Math.min(scroll + delta, maxScroll()));
        int consumed = target - scroll;
        if (consumed == 0) return;
        scroll = target;
        layoutChildren(false);
        invalidate();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, vertical() ? 0 : consumed, vertical() ? consumed : 0);
        }
    }

    /** Scrolls the content so that its offset along the list becomes x or y. */
    @Override
    public void scrollTo(int x, int y) {
        // The library's RecyclerView does not support absolute scrolling: its scrollTo only logs a
        // warning and does nothing. Here it scrolls by the difference from the current offset.
        scrollBy(vertical() ? 0 : x - scroll, vertical() ? y - scroll : 0);
    }

    /** Brings the item to the start of the list (or as near as the end allows). */
    public void scrollToPosition(int position) {
        if (adapter == null || layout == null || position < 0 || position >= adapter.getItemCount()) return;
        while (holders.size() <= position) addHolder();
        // The item goes to the start even when it lies below the view. The library's
        // LinearLayoutManager scrolls only as far as needed to bring the item into view, which can
        // leave it at the end.
        scroll = start(position);
        if (viewport() > 0) layoutChildren(true);
        invalidate();
    }

    int firstVisible() {
        int start = 0, viewport = viewport();
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (start + holder.size > scroll && start < scroll + viewport) return i;
            start += holder.size;
        }
        return NO_POSITION;
    }

    void dataChanged() {
        int count = adapter.getItemCount();
        while (holders.size() > count) detach(holders.remove(holders.size() - 1));
        for (int i = 0; i < holders.size(); i++) {
            ViewHolder holder = holders.get(i);
            if (holder.viewType == adapter.getItemViewType(i)) {
                bind(holder, i);
            } else {
                detach(holder);
                holders.set(i, holder = createHolder(i));
            }
            measure(holder);
        }
        requestLayout();
    }

    private boolean vertical() {
        return layout == null || layout.vertical;
    }

    private int viewport() {
        return vertical() ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int start(int position) {
        int start = 0;
        for (int i = 0; i < position; i++) start += holders.get(i).size;
        return start;
    }

    private int maxScroll() {
        return Math.max(0, start(holders.size()) - viewport());
    }

    private State state() {
        state.itemCount = adapter == null ? 0 : adapter.getItemCount();
        return state;
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        ((Adapter<ViewHolder>) adapter).onBindViewHolder(holder, position);
    }

    private ViewHolder createHolder(int position) {
        int viewType = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
        holder.viewType = viewType;
        LayoutParams params = holder.itemView.getLayoutParams();
        if (params == null) holder.itemView.setLayoutParams(generateDefaultLayoutParams());
        else if (!checkLayoutParams(params)) holder.itemView.setLayoutParams(generateLayoutParams(params));
        bind(holder, position);
        return holder;
    }

    private void detach(ViewHolder holder) {
        if (holder.itemView.getParent() == this) removeView(holder.itemView);
        holder.position = NO_POSITION;
    }

    private void addHolder() {
        ViewHolder holder = createHolder(holders.size());
        holders.add(holder);
        measure(holder);
    }

    /** Makes holders, in order, until the items reach limit along the list or there are no more items. */
    private void fill(int limit) {
        int end = start(holders.size());
        while (holders.size() < adapter.getItemCount() && end < limit) {
            addHolder();
            end += holders.get(holders.size() - 1).size;
        }
    }

    /** Measures an item as LinearLayoutManager does: the list's size across, its own size along, decoration offsets and margins around. */
    private void measure(ViewHolder holder) {
        View view = holder.itemView;
        Rect insets = holder.insets, offsets = new Rect();
        insets.setEmpty();
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, view, this, state());
            insets.set(insets.left + offsets.left, insets.top + offsets.top, insets.right + offsets.right, insets.bottom + offsets.bottom);
        }
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        int horizontal = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
        int vertical = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
        boolean isVertical = vertical();
        int childWidth = isVertical ? getChildMeasureSpec(widthSpec, horizontal, lp.width) : alongSpec(widthSpec, horizontal, lp.width);
        int childHeight = isVertical ? alongSpec(heightSpec, vertical, lp.height) : getChildMeasureSpec(heightSpec, vertical, lp.height);
        view.measure(childWidth, childHeight);
        holder.size = isVertical ? view.getMeasuredHeight() + vertical - getPaddingTop() - getPaddingBottom()
                : view.getMeasuredWidth() + horizontal - getPaddingLeft() - getPaddingRight();
    }

    private static int alongSpec(int parentSpec, int padding, int childDimension) {
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        int mode = MeasureSpec.getMode(parentSpec);
        if (childDimension == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(parentSpec) - padding), mode);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widthSpec = widthMeasureSpec;
        heightSpec = heightMeasureSpec;
        boolean isVertical = vertical();
        int along = isVertical ? heightMeasureSpec : widthMeasureSpec, across = isVertical ? widthMeasureSpec : heightMeasureSpec;
        int alongPadding = isVertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int acrossPadding = isVertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int content = 0, crossContent = 0;
        if (adapter != null && layout != null) {
            for (ViewHolder holder : holders) measure(holder);
            fill(MeasureSpec.getMode(along) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(along) - alongPadding + scroll);
            content = start(holders.size());
            for (ViewHolder holder : holders) {
                MarginLayoutParams lp = (MarginLayoutParams) holder.itemView.getLayoutParams();
                int size = isVertical ? holder.itemView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + holder.insets.left + holder.insets.right
                        : holder.itemView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + holder.insets.top + holder.insets.bottom;
                crossContent = Math.max(crossContent, size);
            }
        }
        int alongSize = resolveSize(content + alongPadding, along), acrossSize = resolveSize(crossContent + acrossPadding, across);
        setMeasuredDimension(isVertical ? acrossSize : alongSize, isVertical ? alongSize : acrossSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren(true);
    }

    /** Places the items in view as children and drops the rest; after a layout pass a changed range tells the scroll listeners (0, 0). */
    private void layoutChildren(boolean layoutPass) {
        int first = NO_POSITION, last = NO_POSITION;
        if (adapter == null || layout == null) {
            removeAllViewsInLayout();
        } else {
            int viewport = viewport();
            fill(scroll + viewport);
            scroll = Math.max(0, Math.min(scroll, maxScroll()));
            int start = 0;
            for (int i = 0; i < holders.size(); i++) {
                ViewHolder holder = holders.get(i);
                View view = holder.itemView;
                if (start < scroll + viewport && start + holder.size > scroll) {
                    if (first == NO_POSITION) first = i;
                    last = i;
                    if (view.getParent() != this) addViewInLayout(view, i - first, view.getLayoutParams(), true);
                    MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                    int offset = start - scroll;
                    int left = getPaddingLeft() + holder.insets.left + lp.leftMargin + (vertical() ? 0 : offset);
                    int top = getPaddingTop() + holder.insets.top + lp.topMargin + (vertical() ? offset : 0);
                    view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                } else if (view.getParent() == this) {
                    removeViewInLayout(view);
                }
                start += holder.size;
            }
        }
        boolean rangeChanged = first != firstShown || last != lastShown;
        firstShown = first;
        lastShown = last;
        if (layoutPass && rangeChanged) {
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : decorations) decoration.onDraw(c, this, state());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return vertical() && getChildCount() > 0 ? scroll : 0;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return vertical() && getChildCount() > 0 ? viewport() : 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return vertical() && getChildCount() > 0 ? contentEstimate() : 0;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return !vertical() && getChildCount() > 0 ? scroll : 0;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return !vertical() && getChildCount() > 0 ? viewport() : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return !vertical() && getChildCount() > 0 ? contentEstimate() : 0;
    }

    /** The items' length along the list; items not made yet count at the average size of those made. */
    private int contentEstimate() {
        int made = start(holders.size());
        return holders.isEmpty() ? 0 : (int) ((long) made * adapter.getItemCount() / holders.size());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (layout == null) return false;
        float position = vertical() ? e.getY() : e.getX();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down = last = position;
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging && Math.abs(position - down) > touchSlop) {
            startDrag(position);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (layout == null) return false;
        float position = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down = last = position;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(position - down) > touchSlop) startDrag(position);
                if (dragging) {
                    int delta = (int) (last - position);
                    last -= delta;
                    scrollBy(vertical() ? 0 : delta, vertical() ? delta : 0);
                }
                break;
            default:
                // Lifting or cancelling stops the scroll at once; the library's RecyclerView
                // flings on with the release velocity after an up.
                dragging = false;
        }
        return true;
    }

    private void startDrag(float position) {
        dragging = true;
        last = position;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Items get plain MarginLayoutParams here; the library gives them
        // RecyclerView.LayoutParams, a MarginLayoutParams subclass made through the layout
        // manager.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
