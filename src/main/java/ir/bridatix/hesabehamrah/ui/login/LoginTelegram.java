/*
 * Holds the phone entry screen. The confirm button in the toolbar triggers onClick, which
 * normalises the typed number and hands it to the presenter. When the code request succeeds the
 * presenter calls navigateVerify, which opens VerifyTelegram with the number. Permissions are
 * requested once the binding is ready.
 */
package ir.bridatix.hesabehamrah.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.binding.LoginBindingBase;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.ui.verify.VerifyTelegram;

/**
 * Phone entry: the number, without its leading 0, is sent for a verification code, then the code
 * is entered on VerifyTelegram, which the SMS permissions asked here let fill in by itself.
 */
public class LoginTelegram extends BaseActivity<LoginBindingBase, LoginPresenter> implements LoginContract.View {

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_login_telegram);
    }

    @Override
    public void navigateVerify(String mobile) {
        // The number passed on is the 10-digit form produced in onClick, carried under the extra
        // key "mobile".
        startActivity(new Intent(context, VerifyTelegram.class).putExtra("mobile", mobile));
    }

    @Override
    public void onClick(View view) {
        String mobile = binding.editText.getText().toString();
        // Drops one leading zero only; an 11-digit number beginning with 0 becomes 10 digits.
        if (mobile.startsWith("0"))
            mobile = mobile.substring(1);
        // Only a 10-digit result is sent, so a 9-digit number or one with two leading zeros gets
        // the toast instead.
        if (mobile.length() == 10)
            presenter.requestCode(mobile);
        else
            showToast("شماره موبایل را درست وارد کنید");
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        // Asks for AppConstants.requiredPermissions with request code 1 as soon as the layout is
        // bound.
        checkPermissions(1, AppConstants.requiredPermissions);
    }

    @Override
    public void onInitViews() {
        // Only the toolbar's confirm button is registered, so onClick handles that button alone.
        setClickListeners(binding.toolbar.confirmBtn);
    }
}
