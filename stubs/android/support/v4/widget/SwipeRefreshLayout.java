// Stand-in for the Android support library's SwipeRefreshLayout (not served here): holds one scrolling child; pulling down from its top, when enabled, shows a spinner and calls onRefresh.
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = .5f;
    private final int touchSlop;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float pull;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the spinner; onRefresh is not called (only the pull gesture calls it). */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canStartPull() {
        View target = target();
        return isEnabled() && !refreshing && (target == null || !target.canScrollVertically(-1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canStartPull()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canStartPull() && !dragging) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop) dragging = true;
                if (dragging) {
                    pull = Math.max(0, (ev.getY() - downY) * DRAG_RATE);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A pull past 64dp (after the drag rate) starts a refresh, as in the library.
                boolean start = dragging && (ev.getY() - downY) * DRAG_RATE > 64 * density;
                dragging = false;
                // The pull drops to 0 at once, so the disc vanishes or jumps to its refreshing
                // spot; the library animates the spinner back up or into its refreshing position.
                pull = 0;
                if (start) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                }
                invalidate();
                return false;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pull = 0;
                invalidate();
                return false;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!refreshing && pull <= 0) return;
        // The spinner: a white disc with an accent arc near the top centre; while pulling, it follows the finger.
        float radius = 20 * density;
        float cy = refreshing ? 40 * density : Math.min(pull, 64 * density) - radius;
        float cx = getWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFAFAFA);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(0xFF3F51B5);
        float r = radius * .55f;
        // While refreshing, the arc is drawn still at 270 degrees; the library's spinner keeps
        // turning and animating until setRefreshing(false).
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), -90, refreshing ? 270 : 270 * Math.min(1, pull / (64 * density)), false, paint);
    }
}
