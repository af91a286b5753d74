/*
 * Blocking progress dialog with no title, a transparent window background and the loading layout
 * as its content. It is not cancelable, so back presses and outside taps leave it open and it
 * closes only when code calls dismiss.
 */
package ir.bridatix.hesabehamrah.ui.common.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.Window;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.ProgressBinding;

public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_loading, null, true);
        setContentView(progressBinding.getRoot());
        setCancelable(false);
        // Clearing the window background leaves only what the inflated layout itself draws.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
