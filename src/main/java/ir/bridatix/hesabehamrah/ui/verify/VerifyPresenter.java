/*
 * Sends a mobile number and entered code for checking and registration, then acts on the reply's
 * Status: log in and go home, report a wrong code, or ask for a retry.
 */
package ir.bridatix.hesabehamrah.ui.verify;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.model2.LoginRequest;
import ir.bridatix.hesabehamrah.request.VerifyCodeRequest;
import ir.bridatix.hesabehamrah.utils.AnalyticsHelper;
import ir.bridatix.hesabehamrah.utils.AppController;
import ir.bridatix.hesabehamrah.utils.JsonHelper;

public class VerifyPresenter extends BasePresenter<VerifyContract.View>
{
    VerifyPresenter(VerifyContract.View view)
    {
        super.attachView(view);
    }

    public void requestVerification(String mobile, String verifyCode)
    {
        // Only a 10-character mobile sends a request; any other length returns without calling the
        // view.
        if (mobile.length() == 10)
            addSubscription(dataManager.checkVerifyCodeAndRegister(new VerifyCodeRequest(mobile, verifyCode)), new ApiCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject result)
                {
                    handleVerifyResponse(result);
                }

                @Override
                public void onError(String message)
                {
                    view.showToast(message);
                }

                @Override
                public void onNoInternet()
                {
                    // With no connection the view's showProgress runs, which in VerifyTelegram
                    // dismisses the loading dialog.
                    view.showProgress();
                }
            });
    }

    public void handleVerifyResponse(JsonObject result)
    {
        // Status 2 and Status 3 both count as success: the UserInfo object is parsed into a
        // LoginRequest and logged in before analytics and navigation. Status 4 means a wrong code,
        // and anything else, such as 1, gets the retry toast.
        if (result.get("Status").getAsInt() == 2 || result.get("Status").getAsInt() == 3) {
            JsonHelper.fromJson(result.get("UserInfo").getAsJsonObject(), LoginRequest.class).login();
            AnalyticsHelper.logVerified(AppController.getInstance());
            view.navigateHome();
        }
        else if (result.get("Status").getAsInt() == 4)
            view.showToast("کد وارد شده اشتباه می\u200cباشد");
        else
            view.showToast("تلاش مجدد");
    }
}
