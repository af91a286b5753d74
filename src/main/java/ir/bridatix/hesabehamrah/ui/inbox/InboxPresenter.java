/*
 * Inbox presenter that makes two server calls through dataManager, each wrapped by addSubscription
 * with an ApiCallback. loadInbox fetches the push messages and passes them to the view's
 * showItems. requestFreeCharge sends a credit request and shows the server's "Result" text through
 * showMessage. Both calls show errors as toasts and call showProgress when there is no connection.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import com.google.gson.JsonObject;

import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.model2.PushMessage;
import ir.bridatix.hesabehamrah.model2.PushMessageList;
import ir.bridatix.hesabehamrah.request.AgentRequest;
import ir.bridatix.hesabehamrah.request.CreditRequest;

import java.util.List;

public class InboxPresenter extends BasePresenter<InboxContract.InboxListView> {
    InboxPresenter(InboxContract.InboxListView view) {
        super.attachView(view);
    }

    public void loadInbox(){
        // The request is keyed by the FCM token from the current config.
        addSubscription(dataManager.getGcmMessages(new AgentRequest(ConfigManager.getInstance().getConfig().getFcmToken())), new ApiCallback<PushMessageList>() {
            @Override
            public void onSuccess(PushMessageList result) {
                onInboxLoaded(result.getGcmMessages());
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }

            // When there is no connection the view's showProgress is called. In InboxView that
            // also stops the pull-to-refresh indicator.
            @Override
            public void onNoInternet(){
                view.showProgress();
            }
        });
    }

    public void onInboxLoaded(List<PushMessage> pushMessageList) {
        this.view.showItems(pushMessageList);
    }

    public void requestFreeCharge(){
        addSubscription(dataManager.getCreditRequest(new CreditRequest()), new ApiCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                // Expects a "Result" member in the response. Gson's get returns null when the
                // member is missing, and getAsString would then throw.
                onFreeChargeResult(result.get("Result").getAsString());
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }

            @Override
            public void onNoInternet(){
                view.showProgress();
            }
        });
    }

    public void onFreeChargeResult(String message) {
        this.view.showMessage(message);
    }
}
