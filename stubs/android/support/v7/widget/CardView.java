// Stand-in for the Android support library's CardView (not served here): a FrameLayout on a white rounded card, clipped to its corners.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private float radius;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // app:cardCornerRadius, cardBackgroundColor and cardElevation are not read; the library
        // applies them.
        float density = getResources().getDisplayMetrics().density;
        // CardView's defaults: a white card with 2dp corners and 2dp elevation; a background from XML is kept.
        if (getBackground() == null) {
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            setBackground(card);
        }
        if (getElevation() == 0) setElevation(2 * density);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        setRadius(2 * density);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        if (getBackground() instanceof GradientDrawable) ((GradientDrawable) getBackground()).setCornerRadius(radius);
        invalidateOutline();
    }
}
