// Stand-in for the Android support library's BottomSheetDialogFragment (not served here): a DialogFragment whose dialog sits at the bottom of the screen, full width with no inset, showing the fragment's view.
package android.support.design.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain dialog; the library's BottomSheetDialog can be dragged and swiped away, this one
        // cannot.
        Dialog dialog = new AppCompatDialog(getContext()) {
            @Override
            protected void onStart() {
                super.onStart();
                // The window exists by now: building it set a floating window's width to WRAP_CONTENT.
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
