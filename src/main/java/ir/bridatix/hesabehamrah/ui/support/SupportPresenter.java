/*
 * Validates a support report and posts it through the data manager, then turns the server's reply
 * into view calls. Only the first failing check is reported, and a request is sent only when every
 * check passes.
 */
package ir.bridatix.hesabehamrah.ui.support;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.request.SuggestionRequest;
import ir.bridatix.hesabehamrah.utils.EmailValidator;

public class SupportPresenter extends BasePresenter<SupportContract.View>
{
    SupportPresenter(SupportContract.View view)
    {
        super.attachView(view);
    }

    public void sendSupport(String name, String number, String email, String description)
    {
        // Checks run in the order name, email present, email format, description length, and the
        // number is passed through unchecked. A description of "ab" fails, while "abc" passes.
        if (name.isEmpty())
            view.showNameError(("نام خود را وارد نمایید"));
        else if (email.isEmpty())
            view.showEmailError("ایمیل خودرا وارد نمایید");
        else if (!EmailValidator.isValid(email))
            view.showEmailError("ایمیل معتبر نمی باشد");
        else if (description.length() < 3)
            view.showDescriptionError("توضیحات را کامل کنید");
        else
            addSubscription(dataManager.insertSuggestion(new SuggestionRequest(name, number, email, description)), new ApiCallback<JsonObject>() {
                @Override
                public void onSuccess(JsonObject result)
                {
                    // The reply's Result field decides the outcome in handleSendResult.
                    handleSendResult(result.get("Result").getAsInt());
                }

                @Override
                public void onError(String message)
                {
                    view.showToast(message);
                }

                @Override
                public void onNoInternet()
                {
                    // With no connection the view's showProgress runs, and in SupportView that
                    // also ends the send button's loading state.
                    view.showProgress();
                }
            });
    }

    public void handleSendResult(int result)
    {
        // Only a Result of exactly 1 counts as sent; 0 or any other number shows the failure
        // toast.
        if (result == 1)
            view.showSendSuccess("گزارش شما با موفقیت ارسال گردید");
        else
            view.showToast("گزارش شماارسال نگردید");
    }
}
