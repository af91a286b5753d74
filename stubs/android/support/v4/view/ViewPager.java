// Stand-in for the Android support library's ViewPager (not served here): pages side by side, the current one in view; pages within the offscreen limit are created and kept; a horizontal swipe or setCurrentItem changes page.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private Object[] items = new Object[0];
    private int current;
    private int offscreenLimit = 1;
    private float downX, downY;
    private boolean dragging;

    /**
     * Only page selection is reported here; the library's OnPageChangeListener also has
     * onPageScrolled and onPageScrollStateChanged.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        items = new Object[adapter == null ? 0 : adapter.getCount()];
        current = 0;
        populate();
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    public void setCurrentItem(int item) {
        if (items.length == 0) return;
        item = Math.max(0, Math.min(item, items.length - 1));
        boolean changed = item != current;
        current = item;
        populate();
        // The move to the new page is immediate; in the library, setCurrentItem(int) scrolls
        // smoothly once the pager has had its first layout.
        scrollTo(current * pageWidth(), 0);
        if (changed) for (OnPageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
    }

    public int getCurrentItem() {
        return current;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private void populate() {
        for (int i = Math.max(0, current - offscreenLimit); i <= Math.min(items.length - 1, current + offscreenLimit); i++) {
            // populate only ever adds pages. None is removed when it moves past the offscreen
            // limit, and PagerAdapter has no destroyItem here. The library calls destroyItem for
            // pages beyond the limit.
            if (items[i] == null) items[i] = adapter.instantiateItem(this, i);
        }
    }

    private int positionOf(View child) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && adapter.isViewFromObject(child, items[i])) return i;
        }
        return -1;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + Math.max(0, positionOf(child)) * width;
            child.layout(left, getPaddingTop(), left + width, getPaddingTop() + child.getMeasuredHeight());
        }
        if (!dragging) scrollTo(current * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(ev.getX() - downX);
            dragging = items.length > 1 && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
            if (dragging) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (items.length == 0) return false;
        float dx = ev.getX() - downX;
        int width = pageWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) dragging = true;
                if (dragging) scrollTo((int) Math.max(0, Math.min(current * width - dx, (items.length - 1) * width)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                // A swipe past a third of the page turns to the neighbour page; a shorter one springs back.
                int target = !wasDragging || ev.getActionMasked() == MotionEvent.ACTION_CANCEL ? current
                        : dx < -width / 3f ? current + 1 : dx > width / 3f ? current - 1 : current;
                setCurrentItem(target);
                scrollTo(current * width, 0);
                return true;
        }
        return true;
    }
}
