/*
 * Activity where the user enters the code sent for a mobile number read from the launch intent.
 * The code can be typed, filled in by a broadcast carrying a "code" extra, or submitted with the
 * keyboard's Go action, which clicks the confirm button. Confirming shows a loading dialog and
 * asks VerifyPresenter to check the code. Each view callback dismisses the dialog, and success
 * opens HomeView in a fresh task.
 */
package ir.bridatix.hesabehamrah.ui.verify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.VerificationBinding;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.ui.common.dialog.LoadingDialog;
import ir.bridatix.hesabehamrah.ui.home.HomeView;

public class VerifyTelegram extends BaseActivity implements TextView.OnEditorActionListener, VerifyContract.View
{
    /**
     * Mobile number from the "mobile" extra. It is empty when that extra is missing, and stays
     * null when the intent has no extras at all.
     */
    private String mobile;
    private LoadingDialog progressDialog;
    /**
     * Fills the code field from broadcasts with the action set up in onBindingReady. It is
     * registered there and unregistered in onDestroy.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            ((VerificationBinding) binding).codeEdt.setText(intent.getStringExtra("code"));
        }
    };

    @Override
    protected BasePresenter createPresenter()
    {
        return newPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();
        if (extras != null)
            mobile = extras.getString("mobile", "");
    }

    protected VerifyPresenter newPresenter()
    {
        return new VerifyPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The launch intent is read first, so mobile is set before the layout is bound.
        onNewIntent(getIntent());
        bindLayout(R.layout.activity_verify_telegram);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void showProgress()
    {
        super.showProgress();
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showError(String message)
    {
        super.showError(message);
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showToast(String message)
    {
        super.showToast(message);
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // The Go action is turned into a confirm click, so keyboard submission takes the same path
        // through onClick. Returning true marks the action handled, and other actions fall back to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            ((VerificationBinding) binding).confirmBtn.performClick();
            return true;
        }
        return false;
    }

    @Override
    public void navigateHome()
    {
        if (progressDialog != null)
            progressDialog.dismiss();
        // NEW_TASK with CLEAR_TASK removes this screen and the rest of the back stack, so pressing
        // back from home does not return here.
        startActivity(new Intent(VerifyTelegram.this, HomeView.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.confirmBtn:
                // progressDialog is created in onBindingReady, which must have run before a click
                // arrives.
                progressDialog.show();
                ((VerifyPresenter) presenter).requestVerification(mobile, ((VerificationBinding) binding).codeEdt.getText().toString());
                break;
        }
    }

    @Override
    public void onBindingReady()
    {
        super.onBindingReady();
        setupBackButton(2);
        progressDialog = new LoadingDialog(context);
        // Asks for the soft keyboard to be shown when the window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SmsReceiver");
        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void onInitViews()
    {
        super.onInitViews();
        setClickListeners(((VerificationBinding) binding).confirmBtn, ((VerificationBinding) binding).backTv);
        ((VerificationBinding) binding).codeEdt.setOnEditorActionListener(this);
    }
}
