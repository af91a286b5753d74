/*
 * Splash activity serving as the view side of the startup chain. When binding is ready it either
 * blocks with a dialog, if the app name string differs from the expected value, or simulates a
 * retry tap. Each tap shows the button's loading state and calls loadConfig. Update dialogs either
 * open the file address or, for optional updates, continue with resolveSession. Failures stop the
 * button's loading so it can be tapped again, and success replaces the task with home or login.
 */
package ir.bridatix.hesabehamrah.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.RetryBase;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.ui.home.HomeView;
import ir.bridatix.hesabehamrah.ui.login.LoginTelegram;
import ir.peldetra.MessageDialog;

public class SplashView extends BaseActivity implements SplashContract.SplashContractView {

    @Override
    protected BasePresenter createPresenter() {
        return createSplashPresenter();
    }

    /**
     * Building the presenter here is what lets the casts to SplashPresenter in onClick and
     * skipUpdate hold.
     */
    protected SplashPresenter createSplashPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while the startup requests run.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindLayout(R.layout.activity_splash);
    }

    @Override
    public void showProgress() {
        // Every failure path in the presenter ends here or in showToast. Both call hideLoading() on the
        // retry button, so the user can tap to try again.
        super.showProgress();

        ((RetryBase) binding).retryBtn.hideLoading();
    }

    @Override
    public void showToast(String errorMessage) {
        super.showToast(errorMessage);

        ((RetryBase) binding).retryBtn.hideLoading();
    }

    @Override
    public void showForcedUpdate(String address) {
        // The dialog cannot be cancelled and has only an update button, so the chain never
        // continues past a forced update.
        new MessageDialog.Builder(context).setCancelable(false)
                .setTitle(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setPositiveListener(which -> openUpdateLink(address, which))
                .build();
    }

    private void openUpdateLink(String address, int which) {
        // Opens the update address with whichever app handles ACTION_VIEW for that URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    @Override
    public void showOptionalUpdate(String address) {
        new MessageDialog.Builder(context).setCancelable(false)
                .setTitle(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setPositiveColor(ContextCompat.getColor(context, R.color.accentColor))
                .setPositiveListener(which -> openUpdateLinkOptional(address, which))
                .setNegativeText(getString(R.string.later)).setNegativeListener(which -> skipUpdate(which))
                .build();
    }

    private void openUpdateLinkOptional(String address, int which) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    /**
     * Skips only the version step; the config stored by applyConfig stays in use.
     */
    private void skipUpdate(int which) {
        ((SplashPresenter) presenter).resolveSession();
    }

    @Override
    public void navigateToHome() {
        // NEW_TASK with CLEAR_TASK removes the splash and everything beneath it, so pressing back
        // does not return here.
        startActivity(new Intent(context, HomeView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(context, LoginTelegram.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Shared by a real button tap and the automatic performClick in onBindingReady; each call
     * restarts from loadConfig.
     */
    @Override
    public void onClick(View v) {
        ((RetryBase) binding).retryBtn.showLoading();
        ((SplashPresenter) presenter).loadConfig();
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();

        setupBackButton(0);

        // a build with a different app name is treated as a fake copy
        if (!getString(R.string.app_name).equals("Hesab Hamrah")) {
            // This dialog has no buttons and cannot be cancelled, so startup stops here.
            new MessageDialog.Builder(context).setCancelable(false)
                    .setTitle(getString(R.string.fakeAppDesc)).build();
        } else {
            ((RetryBase) binding).retryBtn.performClick();
        }

    }

    /**
     * The retry button reaches onClick only through this registration.
     */
    @Override
    public void onInitViews() {
        ((RetryBase) binding).retryBtn.setOnClickListener(this);
    }

}
