/*
 * Drives app startup on the splash screen as a chain of callbacks. loadConfig fetches version
 * info, and applyConfig stores its settings in the shared ConfigManager config. applyConfig then
 * either asks the view for an update dialog or moves on to resolveSession. That step may register
 * the device and then the agent before navigateNext picks home or login from the stored token.
 * Later steps read values that earlier steps wrote into the config, so the order matters, and any
 * failure reports to the view and halts the chain.
 */
package ir.bridatix.hesabehamrah.ui.splash;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.model2.VersionInfo;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.request.AgentRequest;
import ir.bridatix.hesabehamrah.request.DeviceInfo;
import ir.bridatix.hesabehamrah.request.UpdateRequest;

/**
 * Runs the startup chain: version check, then session, then GCM registration, then home or login. Each step
 * starts only when the one before succeeds.
 */
class SplashPresenter extends BasePresenter<SplashContract.SplashContractView> {

    SplashPresenter(SplashContract.SplashContractView contractView) {
        super.attachView(contractView);
    }


    /**
     * The view calls this on every retry, which restarts the whole chain from the version check.
     */
    public void loadConfig() {

        UpdateRequest request = new UpdateRequest();

        addSubscription(dataManager.checkForUpdate(request),
                new ApiCallback<VersionInfo>() {

                    @Override
                    public void onSuccess(VersionInfo response) {
                        applyConfig(response);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        view.showToast(errorMessage);
                    }

                    @Override
                    public void onNoInternet() {
                        view.showProgress();
                    }
                }
        );

    }

    /**
     * Config values are stored before the version test, so they are set even when an update dialog
     * stops the chain. For example, version 35 with forced true shows the forced dialog, while 34
     * continues to resolveSession.
     */
    public void applyConfig(VersionInfo response) {

        ConfigManager.getInstance().getConfig().setReceiveNumber(response.getReceiveNumber());
        ConfigManager.getInstance().getConfig().setShareUrl(response.getShareUrl());
        ConfigManager.getInstance().getConfig().setShareVideoUrl(response.getDownloadUrl());
        ConfigManager.getInstance().getConfig().setAppPrice(response.getPrice());

        // versions above 34 (this app's own) need an update
        if (response.getVersion() > 34) {
            if (response.isForced())
                view.showForcedUpdate(response.getFileAddress());
            else
                view.showOptionalUpdate(response.getFileAddress());
        } else {
            resolveSession();
        }

    }

    public void resolveSession() {
        // Device registration runs only when the receive number is empty. applyConfig has just
        // written that number from the version response, so that response decides whether this
        // step runs.
        if (ConfigManager.getInstance().getConfig().getReceiveNumber().isEmpty()) {

            DeviceInfo request = new DeviceInfo();

            addSubscription(dataManager.registerSubscriber(request),
                    new ApiCallback<ir.bridatix.hesabehamrah.model2.DeviceInfo>() {

                        @Override
                        public void onSuccess(ir.bridatix.hesabehamrah.model2.DeviceInfo response) {
                            onSessionLoaded(response);
                        }

                        @Override
                        public void onError(String errorMessage) {
                            view.showToast(errorMessage);
                        }

                        @Override
                        public void onNoInternet() {
                            view.showProgress();
                        }
                    }
            );

        } else {
            navigateNext();
        }
    }

    public void onSessionLoaded(ir.bridatix.hesabehamrah.model2.DeviceInfo response) {
        // The guid is stored before the check, so registerGcm reads it back from the config.
        ConfigManager.getInstance().getConfig().setGuid(response.getDeviceGuid());

        // An empty guid skips agent registration and goes straight to navigateNext.
        if (!ConfigManager.getInstance().getConfig().getGuid().isEmpty()) {
            registerGcm();
        } else {
            navigateNext();
        }
    }

    public void registerGcm() {

        AgentRequest request = new AgentRequest(ConfigManager.getInstance().getConfig().getGuid());

        addSubscription(dataManager.registerGcm(request),
                new ApiCallback<JsonObject>() {

                    @Override
                    public void onSuccess(JsonObject response) {
                        onGcmRegistered(response);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        view.showToast(errorMessage);
                    }

                    @Override
                    public void onNoInternet() {
                        view.showProgress();
                    }
                }
        );

    }

    public void onGcmRegistered(JsonObject response) {
        // Only a true IsSuccess continues; with false nothing further happens, with no navigation
        // and no message.
        if (response.get("IsSuccess").getAsBoolean()) {
            navigateNext();
        }
    }

    public void navigateNext() {
        // A nonempty token leads to home, and an empty one to login.
        if (!ConfigManager.getInstance().getConfig().getToken().isEmpty()) {
            view.navigateToHome();
        } else {
            view.navigateToLogin();
        }
    }

}
