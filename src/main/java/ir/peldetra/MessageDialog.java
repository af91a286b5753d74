/*
 * Shows a configurable message dialog on a rounded card: a title, a subtitle and up to two
 * buttons, each with its own color, text size and bold flag. Builder collects the settings on top
 * of defaults, and build() passes it to the private constructor, which copies the values into
 * final fields and calls show(), so building also displays the dialog. onCreate applies the fields
 * to the inflated views, and onClick passes dialogId to the matching listener and then dismisses.
 */
package ir.peldetra;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageDialog extends AppCompatDialog implements View.OnClickListener {

    private final String title;
    private final String subTitle;
    private final String positiveText;
    private final String negativeText;
    private final boolean cancelable;
    private final boolean startAligned;
    private final int radius;
    /**
     * Passed to both listeners; Builder has no setter for it, so it keeps the int default of 0.
     */
    private final int dialogId;

    private final int titleColor;
    private final int titleSize;
    private final int titleGravity;

    private final int subTitleColor;
    private final int subTitleSize;
    private final int subTitleGravity;

    private final int positiveColor;
    private final int positiveSize;

    private final int negativeColor;
    private final int negativeSize;
    private final boolean titleBold;
    private final boolean subTitleBold;
    private final boolean positiveBold;
    private final boolean negativeBold;
    private final PositiveClickListener positiveListener;
    private final NegativeClickListener negativeListener;

    private MessageDialog(Context context, Builder b) {
        super(context);
        this.dialogId = b.dialogId;
        this.title = b.title;
        this.titleColor = b.titleColor;
        this.titleSize = b.titleSize;
        this.titleGravity = b.titleGravity;
        this.titleBold = b.titleBold;

        this.subTitle = b.subTitle;
        this.subTitleColor = b.subTitleColor;
        this.subTitleSize = b.subTitleSize;
        this.subTitleGravity = b.subTitleGravity;
        this.subTitleBold = b.subTitleBold;

        this.positiveText = b.positiveText;
        this.positiveColor = b.positiveColor;
        this.positiveSize = b.positiveSize;
        this.positiveBold = b.positiveBold;

        this.negativeText = b.negativeText;
        this.negativeColor = b.negativeColor;
        this.negativeSize = b.negativeSize;
        this.negativeBold = b.negativeBold;

        this.radius = b.radius;
        this.cancelable = b.cancelable;
        this.startAligned = b.startAligned;

        this.positiveListener = b.positiveListener;
        this.negativeListener = b.negativeListener;
        // Comes last because showing the dialog for the first time runs onCreate, which reads
        // every field assigned above.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, since window features cannot be requested once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog);
        setCancelable(cancelable);
        if (getWindow() != null) {
            // A transparent window background lets the CardView's rounded corners show instead of
            // a rectangular frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        CardView rootView = findViewById(R.id.rootView);
        LinearLayout buttonLayout = findViewById(R.id.buttonLy);
        TextView titleTv = findViewById(R.id.titleTv);
        TextView subTitleTv = findViewById(R.id.subTitleTv);
        AppCompatButton positiveBtn = findViewById(R.id.positiveBtn);
        AppCompatButton negativeBtn = findViewById(R.id.negativeBtn);

        assert titleTv != null;
        // A null title hides its TextView with GONE so it takes no space; the subtitle and both
        // buttons follow the same rule.
        if (title != null) {
            titleTv.setText(title);
            titleTv.setTextColor(titleColor);
            // Sizes are in scaled pixels, so the default of 16 follows the user's font scale.
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            titleTv.setGravity(titleGravity);
            // Keeps the current typeface family and only adds bold.
            if (titleBold)
                titleTv.setTypeface(titleTv.getTypeface(), Typeface.BOLD);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        assert subTitleTv != null;
        if (subTitle != null) {
            subTitleTv.setText(subTitle);
            subTitleTv.setTextColor(subTitleColor);
            subTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, subTitleSize);
            subTitleTv.setGravity(subTitleGravity);
            if (subTitleBold)
                subTitleTv.setTypeface(subTitleTv.getTypeface(), Typeface.BOLD);
        } else {
            subTitleTv.setVisibility(View.GONE);
        }

        if (positiveText == null) {
            assert positiveBtn != null;
            positiveBtn.setVisibility(View.GONE);
        } else {
            assert positiveBtn != null;
            positiveBtn.setText(positiveText);
            positiveBtn.setTextColor(positiveColor);
            positiveBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, positiveSize);
            // Only visible buttons get this listener, which onClick relies on to tell the two
            // apart.
            positiveBtn.setOnClickListener(this);
            if (positiveBold)
                positiveBtn.setTypeface(positiveBtn.getTypeface(), Typeface.BOLD);
        }

        if (negativeText == null) {
            assert negativeBtn != null;
            negativeBtn.setVisibility(View.GONE);
        } else {
            assert negativeBtn != null;
            negativeBtn.setText(negativeText);
            negativeBtn.setTextColor(negativeColor);
            negativeBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, negativeSize);
            negativeBtn.setOnClickListener(this);
            if (negativeBold)
                negativeBtn.setTypeface(negativeBtn.getTypeface(), Typeface.BOLD);
        }

        assert buttonLayout != null;
        // START and END follow layout direction, so in a right-to-left layout START puts the
        // buttons on the right edge.
        if (startAligned) {
            buttonLayout.setGravity(Gravity.START);
        } else {
            buttonLayout.setGravity(Gravity.END);
        }

        assert rootView != null;
        // radius is in dp; the default of 8 at density 2.0 gives 16 px.
        rootView.setRadius(dpToPx(radius));
    }

    @Override
    public void onClick(View v) {
        // Any click that is not on the positive button counts as negative, which holds because
        // only the two buttons register this listener.
        if (v.getId() == R.id.positiveBtn) {
            if (positiveListener != null) {
                positiveListener.onPositiveClick(dialogId);
            }
            // The listener runs before dismiss, so during the callback the dialog is still
            // showing.
            dismiss();
        } else {
            if (negativeListener != null) {
                negativeListener.onNegativeClick(dialogId);
            }
            dismiss();
        }
    }


    private static int dpToPx(float dp) {
        // Uses the system display density and truncates, so 5 dp at density 1.5 gives 7 px, not 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public interface NegativeClickListener {
        void onNegativeClick(int dialogId);
    }

    public interface PositiveClickListener {
        void onPositiveClick(int dialogId);
    }

    /**
     * Values that no setter reaches keep the defaults below: black text, sizes of 16, 15 and 14
     * sp, an 8 dp radius, cancelable, and start-aligned buttons; text left null hides its view,
     * which is what happens to the subtitle because no setter assigns it.
     */
    public static class Builder {
        private Context context;
        private int dialogId;
        private String title;
        private String subTitle;
        private String positiveText;
        private String negativeText;
        private PositiveClickListener positiveListener;
        private NegativeClickListener negativeListener;

        private int titleColor = Color.BLACK;
        private int titleSize = 16;
        private int titleGravity = Gravity.START;

        private boolean titleBold;
        private boolean subTitleBold;
        private boolean positiveBold;
        private boolean negativeBold;

        private int subTitleColor = Color.BLACK;
        private int subTitleSize = 15;
        private int subTitleGravity = Gravity.START;

        private int positiveColor = Color.BLACK;
        private int positiveSize = 14;

        private int negativeColor = Color.BLACK;
        private int negativeSize = 14;

        private int radius = 8;
        private boolean cancelable = true;
        private boolean startAligned = true;

        /**
         * The context is held only to be passed to the dialog's constructor in build().
         */
        public Builder(Context context){
            this.context = context;
        }

        /**
         * Each setter returns this, so calls can be chained before build().
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveColor(int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public Builder setPositiveBold(boolean positiveBold) {
            this.positiveBold = positiveBold;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Passed to the dialog's setCancelable in onCreate. false blocks back-press and outside-touch
         * dismissal.
         */
        public Builder setCancelable(boolean isCancelable) {
            this.cancelable = isCancelable;
            return this;
        }

        /**
         * A listener may stay null, in which case onClick only dismisses.
         */
        public Builder setPositiveListener(PositiveClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegativeListener(NegativeClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        /**
         * Each call creates and shows a new dialog, because the constructor calls show().
         */
        public MessageDialog build() {
            return new MessageDialog(context, this);
        }
    }
}
