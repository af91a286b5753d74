/*
 * Shows a short banner message as an overlay view added to the current Activity's window, sliding
 * it in from the top and out again. The public constructor runs setup, which first removes any
 * earlier banner without animation. It then builds a private inner AlertView that owns the context
 * and the inflated view, fills the outer object's message and icon views, adds the inner view to
 * the window and schedules auto-dismissal. A tap on the card and the timer both end in the inner
 * instance's removeView, and the static currentAlert lets the next banner find and remove this
 * one.
 */
package ir.elririo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.regex.Pattern;

public class AlertView implements View.OnClickListener {

    /**
     * Matches any character from the Hebrew, Arabic, Arabic Supplement or Arabic Presentation
     * Forms-B Unicode blocks; a single match anywhere in the message switches the card to
     * right-to-left layout.
     */
    private static final Pattern rtlPattern = Pattern.compile("[\u0600-\u06ff\u0750-\u077f\u0590-\u05ff\ufe70-\ufeff]");
    /**
     * Inner instance of the most recent banner, shared by all AlertViews so that the next setup
     * can detach it.
     */
    private static AlertView currentAlert;
    private Context context;
    private View view;
    private CardView cardView;
    private TextView messageView;
    private AppCompatImageView iconView;

    /**
     * Separate object that owns context and view, while the outer object keeps the child views and
     * acts as click listener; dismiss forwards to this instance.
     */
    private AlertView instance;

    private AlertView() {
    }

    public AlertView(Context context, String message, int style) {
        setup(context, message, style);
    }

    /**
     * Hook for subclasses, called only by the auto-dismiss timer and not by dismiss or a tap.
     */
    public void onDismissed() {
    }

    public void dismiss() {
        instance.removeView(true);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    private void setup(final Context context, String message, int style) {
        // If there is a current alert, remove without animation
        if (currentAlert != null) {
            // Detaches at once instead of running the 250 ms slide-out, so the old banner is gone
            // before the new one is added.
            currentAlert.removeView(false);
            currentAlert = null;
        }

        // Init
        instance = new AlertView();

        // Inflate alert view
        this.instance.context = context;
        this.instance.view = LayoutInflater.from(context).inflate(R.layout.view_alert_view, null);

        this.cardView = instance.view.findViewById(R.id.rootLayout);
        this.iconView = instance.view.findViewById(R.id.dialogImgv);
        this.messageView = instance.view.findViewById(R.id.dialogMessageTV);

        setMessageAndIcon(message, style);

        if (rtlPattern.matcher(message).find()) {
            this.cardView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        // Add to current window view
        instance.addToWindow();

        // Set auto dismiss
        if (style != 3) {
            // Style 3, the refresh icon, stays until it is tapped or replaced; other styles slide
            // out after 3000 ms, posted to the Looper of the thread running setup.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        // If dialog still exists, close
                        instance.removeView(true);
                        // Runs even when the banner was already tapped away or replaced, because
                        // removeView then just returns.
                        onDismissed();
                    }
                }
            }, 3000);
        }
        currentAlert = instance;
    }

    private void setMessageAndIcon(String message, int style) {
        this.messageView.setText(message);
        this.cardView.setOnClickListener(this);

        // Style 0 shows the error icon, 1 warning, 2 success and 3 refresh; any other value leaves
        // the icon from the layout.
        switch (style) {
            case 0:
                this.iconView.setImageResource(R.drawable.ic_error_alert_view);
                break;
            case 1:
                this.iconView.setImageResource(R.drawable.ic_warning_alert_view);
                break;
            case 2:
                this.iconView.setImageResource(R.drawable.ic_success_alert_view);
                break;
            case 3:
                this.iconView.setImageResource(R.drawable.ic_refresh_alert_view);

        }
    }

    private void addToWindow() {
        this.view.setTag(this);

        // A context that is not an Activity, or a failed addView, is swallowed here and the banner
        // does not appear; the layout listener is registered only after a successful add, so the
        // slide-in always has an attached view.
        try {
            ((Activity) this.context).getWindowManager().addView(this.view, createLayoutParams(this.context));
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
        } catch (Exception e) {
            // Do nothing
        }
    }

    private void removeView(boolean animated) {
        try {
            // A null view or missing window token means the banner was already removed or never
            // attached, so repeated dismissals do nothing.
            if (this.view == null || this.view.getWindowToken() == null) {
                return;
            }
            if (animated) {
                int height = this.view.getHeight();
                // Slides the view up by its full height, after which DismissAnimatorListener
                // detaches it.
                ObjectAnimator anim = ObjectAnimator.ofFloat(this.view, "translationY", 0, -height);
                anim.setDuration(250);
                anim.addListener(new DismissAnimatorListener());
                anim.start();
            } else {
                // Remove immediate
                ((Activity) this.context).getWindowManager().removeViewImmediate(this.view);
                this.view = null;
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    private WindowManager.LayoutParams createLayoutParams(Context context) {
        // Get status bar height
        Rect rectangle = new Rect();
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // The top of the visible frame lies below the status bar, so using it as y places the
        // banner just under it.
        int top = rectangle.top;

        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // FLAG_NOT_FOCUSABLE keeps key input going to the Activity underneath, and TRANSLUCENT
        // lets the card's transparent areas show the screen behind.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = top;

        return layoutParams;
    }


    private class DismissAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (AlertView.this.view != null) {
                try {
                    ((Activity) AlertView.this.context).getWindowManager().removeViewImmediate(AlertView.this.view);
                } catch (Exception e) {
                    // Do nothing
                    return;
                }
            }

            // Clearing view makes later removeView calls stop at the null check.
            AlertView.this.view = null;
        }
    }

    private class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            // Height is known only after the first layout, which is why the slide-in waits for
            // this callback; removing the listener keeps later relayouts from restarting the
            // animation.
            int height = AlertView.this.view.getHeight();
            AlertView.this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ObjectAnimator anim = ObjectAnimator.ofFloat(AlertView.this.view, "translationY", -height, 0);
            anim.setDuration(250);
            anim.start();
        }
    }
}
