/*
 * Builds a compound view from an icon and a text label, with a loading spinner that can take the
 * icon's place. Each constructor fills the fields from defaults or XML attributes, then init()
 * creates the child views, styles them and arranges them according to layoutMode. The icon and the
 * spinner share one RelativeLayout slot. showLoading() and hideLoading() swap them through delayed
 * runnables, and the whole view stays disabled while the spinner is up.
 */
package ir.bridatix.hesabehamrah.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.utils.DimensionUtils;
import ir.bridatix.hesabehamrah.utils.Delays;

public class CustomTextIcon extends LinearLayout {
    private RelativeLayout layout;
    private AppCompatImageView imageView;
    private AVLoadingIndicatorView loadingIndicator;
    private AppCompatTextView textView;

    private String text;
    /**
     * Code-built instances default to mode 1, an icon followed by text. iconMargin is 4dp
     * converted to pixels.
     */
    private Integer iconResId = 0, iconTint = 0, layoutMode = 1, iconMargin = DimensionUtils.dpToPx(4.0F), textStyle = Typeface.NORMAL;
    private Integer textGravity = Gravity.START;
    private Integer textColor;
    /**
     * Holds a pixel size, because getDimension returns pixels. Field initializers run after
     * super(), so getResources() is available here.
     */
    private float textSize = getResources().getDimension(R.dimen.normalFontSize);
    private Drawable savedBackground;

    public CustomTextIcon(Context context) {
        super(context);
        // Only this constructor sets the colour directly. The XML constructors take it from the
        // attribute, with the same fallback colour.
        textColor = ContextCompat.getColor(context, R.color.textColorPrimaryDark);
        init();
    }

    public CustomTextIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        init();
    }

    public CustomTextIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        init();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // The numeric indices are positions in the R.styleable.CustomTextIcon array, so they must
        // follow that array's order.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextIcon);
        try {
            text = a.getString(5);
            textColor = a.getColor(2, ContextCompat.getColor(context, R.color.textColorPrimaryDark));
            iconTint = a.getColor(4, iconTint);
            iconResId = a.getResourceId(6, iconResId);
            // The current pixel size is truncated to int to serve as the fallback, so the field
            // always ends up holding whole pixels here.
            textSize = a.getDimensionPixelSize(0, (int) textSize);
            iconMargin = a.getDimensionPixelSize(8, iconMargin);
            // A missing attribute gives 0, which selects the default layout branch: icon only,
            // with the text view never added.
            layoutMode = a.getInteger(7, 0);
            textStyle = a.getInteger(1, textStyle);
            textGravity = a.getInteger(3, textGravity);
        } finally {
            // Runs in finally so the TypedArray is returned to the pool even when reading an
            // attribute throws.
            a.recycle();
        }
    }

    /**
     * The child views must exist before the init steps use them. layoutViews comes last because it
     * attaches the already configured containers to this layout.
     */
    public void init() {
        layout = new RelativeLayout(getContext());
        imageView = new AppCompatImageView(getContext());
        loadingIndicator = new AVLoadingIndicatorView(getContext());
        textView = new AppCompatTextView(getContext());
        initIcon();
        initLoadingIndicator();
        initText();
        layoutViews();
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    private void layoutViews() {
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Modes 1 and 2 arrange icon and text in a row, modes 3 and 4 in a column. Odd modes put
        // the icon first, and any other value shows the icon alone.
        switch (layoutMode) {
            case 1:
                setGravity(Gravity.CENTER);
                setOrientation(HORIZONTAL);
                addView(layout);
                addView(textView);
                textParams.setMargins(0, 0, iconMargin, 0);
                loadingParams.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.CENTER);
                setOrientation(HORIZONTAL);
                addView(textView);
                addView(layout);
                textParams.setMargins(iconMargin, 0, 0, 0);
                loadingParams.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case 3:
                setGravity(Gravity.CENTER);
                setOrientation(VERTICAL);
                addView(layout);
                addView(textView);
                textParams.setMargins(0, iconMargin, 0, 0);
                loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            case 4:
                setGravity(Gravity.CENTER);
                setOrientation(VERTICAL);
                addView(textView);
                addView(layout);
                textParams.setMargins(0, 0, 0, iconMargin);
                loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;
            default:
                setGravity(Gravity.CENTER);
                setOrientation(HORIZONTAL);
                addView(layout);
                loadingParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
        loadingIndicator.setLayoutParams(loadingParams);
        // The icon reuses the spinner's params so both sit at the same spot in the RelativeLayout,
        // letting one visually replace the other.
        imageView.setLayoutParams(loadingParams);
        textView.setLayoutParams(textParams);
    }

    public void setText(String text) {
        // A null argument becomes the prefix followed by "null" through string concatenation.
        // getText later returns the prefixed value.
        this.text = AppConstants.prefix + text;
        this.textView.setText(this.text);
    }

    public void setIcon(int icon) {
        this.iconResId = icon;
        this.imageView.setImageResource(icon);
    }

    public void setTextColor(int color) {
        this.textColor = color;
        this.textView.setTextColor(color);
        // Keeps the spinner the same colour as the label.
        this.loadingIndicator.setIndicatorColor(color);
    }

    public void setTextSize(int size) {
        // The size is read as sp units, and that sp number is what gets stored in textSize.
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize = size);
    }

    public void setColorFilter(int color) {
        this.iconTint = color;
        this.imageView.setColorFilter(iconTint);
        // Tinting also recolours the label and the spinner through setTextColor.
        setTextColor(color);
    }

    public AppCompatImageView getImageView() {
        return this.imageView;
    }

    public String getText() {
        return text;
    }

    private void initIcon() {
        this.imageView.setImageResource(iconResId);
        this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A value of 0 means no tint was set, so a fully transparent tint colour is also skipped.
        if (iconTint != 0) {
            imageView.setColorFilter(iconTint);
        }
        layout.addView(imageView);
    }

    private void initLoadingIndicator() {
        // Replaces the indicator created in init(), so only this instance is added to the layout.
        this.loadingIndicator = new AVLoadingIndicatorView(getContext());
        this.loadingIndicator.setVisibility(View.GONE);
        this.loadingIndicator.setIndicatorColor(textColor);
        layout.addView(loadingIndicator);
    }

    private void initText() {
        // Inter-word justification exists only from API 26 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
        this.textView.setText(text);
        this.textView.setTextColor(textColor);
        this.textView.setGravity(textGravity);
        this.textView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
        // Pixel units match how textSize was filled by the field initializer and readAttributes.
        this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Loading the font is skipped inside the layout editor preview.
        if (!this.isInEditMode()) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.iran_sans);
            this.textView.setTypeface(typeface, textStyle);
        }
    }

    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingIndicator.smoothToShow();
            // Clears any further pending post of this same runnable.
            removeCallbacks(showLoadingRunnable);
        }
    };

    private Runnable showIconRunnable = new Runnable() {
        @Override
        public void run() {
            imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
            imageView.setVisibility(View.VISIBLE);
            imageView.setEnabled(true);
            // Restores the background that showLoading cleared.
            setBackground(savedBackground);
            removeCallbacks(showIconRunnable);
        }
    };

    private Runnable hideLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingIndicator.smoothToHide();
            postDelayed(showIconRunnable, Delays.shortDelay);
            // The view is re-enabled at once, while the icon only returns one more shortDelay
            // later.
            setEnabled(true);
        }
    };

    /**
     * Acts only while the icon is visible, so a second call cannot overwrite savedBackground with
     * the already cleared background. Example: a call at time t fades the icon out at once and
     * shows the spinner at t+shortDelay.
     */
    public void showLoading() {
        if (imageView.getVisibility() == View.VISIBLE) {
            savedBackground = getBackground();
            setBackgroundResource(0);
            imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
            imageView.setVisibility(View.INVISIBLE);
            imageView.setEnabled(false);
            setEnabled(false);
            postDelayed(showLoadingRunnable, Delays.shortDelay);
        }
    }

    public void hideLoading() {
        // Acts only after showLoading has hidden the icon. For a call at t, the spinner hides at
        // t+shortDelay and the icon returns at t+2×shortDelay.
        if (imageView.getVisibility() != View.VISIBLE) {
            postDelayed(hideLoadingRunnable, Delays.shortDelay);
        }
    }
}
