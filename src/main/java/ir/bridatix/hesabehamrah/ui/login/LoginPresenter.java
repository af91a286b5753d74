/*
 * Sends the phone number to the server for a verification code and routes the reply back to the
 * attached LoginContract.View.
 */
package ir.bridatix.hesabehamrah.ui.login;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.request.VerifyCodeRequest;

public class LoginPresenter extends BasePresenter<LoginContract.View> {
    LoginPresenter(LoginContract.View view) {
        super.attachView(view);
    }

    /**
     * Asks the server to send a verification code to the number, then opens code entry.
     */
    public void requestCode(String mobile) {
        // On success the same mobile given here goes to navigateVerify; an error message from the
        // call is shown as a toast.
        addSubscription(dataManager.sendRegisterVerifyCode(new VerifyCodeRequest(mobile)), new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject response) {
                view.navigateVerify(mobile);
            }

            @Override
            public void onError(String errorMessage) {
                view.showToast(errorMessage);
            }

            @Override
            public void onNoInternet() {
                view.showProgress();
            }
        });
    }
}
