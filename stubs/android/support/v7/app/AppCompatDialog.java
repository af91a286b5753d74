// Stand-in for the Android support library's AppCompatDialog (not served here): the framework Dialog, with the
// minimum width that the support library's dialog theme gives every AppCompatDialog (95% of the screen's width in
// portrait, 65% in landscape), kept by the frame that holds the content.
package android.support.v7.app;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(int layoutResID) {
        getLayoutInflater().inflate(layoutResID, contentFrame(), true);
    }

    @Override
    public void setContentView(View view) {
        contentFrame().addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private ViewGroup contentFrame() {
        FrameLayout frame = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int minWidth = (int) (metrics.widthPixels * (metrics.widthPixels < metrics.heightPixels ? .95f : .65f));
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST && getMeasuredWidth() < minWidth)
                    super.onMeasure(MeasureSpec.makeMeasureSpec(minWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        };
        super.setContentView(frame);
        return frame;
    }
}
