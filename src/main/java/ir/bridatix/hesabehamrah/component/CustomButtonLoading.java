/*
 * A RelativeLayout button that swaps its label for a loading indicator, with both children
 * centered. XML attributes are read before the children are built and override the field defaults.
 * showLoading fades the label out, disables the button and shows the indicator after
 * Delays.shortDelay. hideLoading hides the indicator and enables the button after one delay, then
 * fades the label in after a second.
 */
package ir.bridatix.hesabehamrah.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.utils.Delays;
import ir.bridatix.hesabehamrah.utils.DimensionUtils;

public class CustomButtonLoading extends RelativeLayout {

    private String text;
    private Integer backgroundRes = R.drawable.shape_custom_button;
    private Integer disabledBackgroundRes = R.drawable.shape_disable;
    private Integer textColor = Color.WHITE;
    private Integer indicatorColor = Color.WHITE;
    private boolean showLoaderOnStart;
    private boolean fullWidth;
    private Integer paddingStart = DimensionUtils.dpToPx(32.0F);
    private Integer paddingTop = DimensionUtils.dpToPx(12.0F);
    private Integer paddingEnd = DimensionUtils.dpToPx(32.0F);
    private Integer paddingBottom = DimensionUtils.dpToPx(12.0F);
    private Integer textStyle = Typeface.NORMAL;
    /**
     * getResources works here because field initializers run after the RelativeLayout constructor
     * returns; the value is in pixels.
     */
    private float textSize = getResources().getDimension(R.dimen.normalFontSize);
    private boolean btnEnabled = true;

    private AppCompatTextView textView;
    private AVLoadingIndicatorView loadingIndicator;

    public CustomButtonLoading(Context context) {
        super(context);
        initViews();
    }

    public CustomButtonLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    public CustomButtonLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    public CustomButtonLoading(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        initViews();

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonLoading);
        // indices are positions within the CustomButtonLoading styleable
        try {
            text = a.getString(5);
            // Each getter falls back to the field's current value when the attribute is absent, so
            // omitted attributes keep the initializers' defaults.
            backgroundRes = a.getResourceId(4, R.drawable.shape_custom_button);
            disabledBackgroundRes = a.getResourceId(7,R.drawable.shape_disable);
            textColor = a.getColor(3, textColor);
            indicatorColor = a.getColor(9, indicatorColor);
            showLoaderOnStart = a.getBoolean(6, showLoaderOnStart);
            btnEnabled = a.getBoolean(0, btnEnabled);
            fullWidth = a.getBoolean(8, fullWidth);
            // The int cast truncates the default, so a 14.5px normalFontSize falls back to 14px.
            textSize = a.getDimensionPixelSize(1, (int) textSize);
            paddingStart = a.getDimensionPixelSize(11, paddingStart);
            paddingTop = a.getDimensionPixelSize(13, paddingTop);
            paddingEnd = a.getDimensionPixelSize(12, paddingEnd);
            paddingBottom = a.getDimensionPixelSize(10, paddingBottom);
            textStyle = a.getInt(2, textStyle);
        } finally {
            // Recycled in finally so the TypedArray is released even if a getter throws.
            a.recycle();
        }
    }

    private void initViews() {
        // The label is built first because initIndicator reads it when showLoaderOnStart is set,
        // and setBtnEnabled sets its color.
        initTextView();
        initIndicator();
        setGravity(Gravity.CENTER);
        setBackgroundResource(backgroundRes);
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        // setBtnEnabled ends with setEnabled(btnEnabled). That would undo the disable showLoading
        // already applied inside initIndicator, which is why the check after this line follows it.
        setBtnEnabled(btnEnabled);
        // A loader shown on start keeps the button disabled until hideLoading.
        if (showLoaderOnStart) setEnabled(false);
        addView(textView);
        addView(loadingIndicator);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specMode = MeasureSpec.getMode(widthMeasureSpec);

        // With EXACTLY and no fullWidth, the width is capped at 320dp: an exact 400dp offer
        // becomes 320dp, while a 300dp offer is kept.
        if (widthMode == MeasureSpec.EXACTLY) {
            if (!fullWidth) {
                int maxWidth = DimensionUtils.dpToPx(320.0F);
                if (maxWidth < width) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, specMode);
                }
            }
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // measure(0, 0) sizes the label unconstrained, so the button's width becomes the label
            // width plus both padding fields. For example, a 100px label with 64px on each side
            // gives 228px.
            textView.measure(0, 0);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth() + paddingEnd + paddingStart, specMode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }
    public void setTextColor(int color){
        // Only the label changes here; the textColor field is kept, so a later setBtnEnabled(true)
        // brings back the attribute color.
        textView.setTextColor(color);
    }
    private void initIndicator() {
        loadingIndicator = new AVLoadingIndicatorView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                DimensionUtils.dpToPx(24.0F), DimensionUtils.dpToPx(24.0F));
        params.addRule(CENTER_IN_PARENT);
        loadingIndicator.setVisibility(GONE);
        loadingIndicator.setIndicatorColor(indicatorColor);
        if (showLoaderOnStart) {
            // Alpha 0 hides the label at once, so the fade-out started by showLoading shows
            // nothing. showTextRunnable later restores alpha 1.
            textView.setAlpha(0.0f);
            showLoading();
        }
        loadingIndicator.setLayoutParams(params);
    }

    private void initTextView() {
        textView = new AppCompatTextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        if (!isInEditMode()) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.iran_sans);
            textView.setTypeface(typeface, textStyle);
        }
        textView.setText(text);
        textView.setTextColor(textColor);
        // Pixel units because textSize already holds pixels; sp would scale it again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLayoutParams(params);
    }

        public void setBtnEnabled(boolean btnEnabled) {
            if(btnEnabled){
                setBackgroundResource(backgroundRes);
                textView.setTextColor(textColor);
            }else {
                setBackgroundResource(disabledBackgroundRes);
                // The disabled look uses white text regardless of textColor.
                textView.setTextColor(Color.WHITE);
            }
            setEnabled(btnEnabled);
    }

    public void showLoading() {
        // The visibility guard turns repeated calls during loading into no-ops, so the indicator
        // runnable is posted once per cycle.
        if (textView.getVisibility() == VISIBLE) {
            textView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            // INVISIBLE, unlike GONE, keeps the label's space, so the button's size holds while
            // the indicator shows.
            textView.setVisibility(INVISIBLE);
            textView.setEnabled(false);
            this.setEnabled(false);
            postDelayed(showIndicatorRunnable, Delays.shortDelay);
        }
    }

    private Runnable showIndicatorRunnable = new Runnable() {
        @Override
        public void run() {
            loadingIndicator.smoothToShow();
            removeCallbacks(showIndicatorRunnable);
        }
    };

    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            textView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            textView.setAlpha(1);
            CustomButtonLoading.this.textView.setAlpha(1);
            textView.setVisibility(VISIBLE);
            textView.setEnabled(true);
            // If hideLoading is called twice quickly, two hideIndicatorRunnable posts each queue
            // this runnable. The first run removes the second queued copy.
            removeCallbacks(showTextRunnable);
        }
    };

    public void hideLoading() {
        // This acts only after showLoading has hidden the label. The indicator goes after one
        // Delays.shortDelay and the label returns after two.
        if (textView.getVisibility() != VISIBLE) {
            postDelayed(hideIndicatorRunnable, Delays.shortDelay);
        }
    }

    private Runnable hideIndicatorRunnable = new Runnable() {
        @Override
        public void run() {
            loadingIndicator.smoothToHide();
            postDelayed(showTextRunnable, Delays.shortDelay);
            // The view is enabled unconditionally here; the background and label color last set by
            // setBtnEnabled stay as they were.
            CustomButtonLoading.this.setEnabled(true);
        }
    };
}
