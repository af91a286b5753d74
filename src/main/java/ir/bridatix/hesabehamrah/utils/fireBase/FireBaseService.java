/*
 * Receives FCM token refreshes and passes the new token to registerToken, which may send it to the
 * server in an AgentRequest, then always stores it in the shared config and logs it.
 */
package ir.bridatix.hesabehamrah.utils.fireBase;

import com.google.gson.JsonObject;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ir.bridatix.hesabehamrah.request.AgentRequest;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.network.ApiService;
import ir.bridatix.hesabehamrah.network.RetrofitClient;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.utils.log.AppLog;

public class FireBaseService extends FirebaseInstanceIdService {

    // called when the FCM token is refreshed
    @Override
    public void onTokenRefresh() {
        registerToken(FirebaseInstanceId.getInstance().getToken());
    }
    private void registerToken(String token) {

        // The server call depends on the config's stored token being non-empty, not on the new FCM
        // token. The success, error and no-internet handlers below are empty, so no outcome is
        // acted on.
        if (!ConfigManager.getInstance().getConfig().getToken().isEmpty()) {
            //send registration token to server
            new ApiCallback<JsonObject>(RetrofitClient.getRetrofit().create(ApiService.class).registerGcm(new AgentRequest(token))) {
                @Override
                public void onSuccess(JsonObject jsonObject) {
                }

                @Override
                public void onError(String error) {
                }

                @Override
                public void onNoInternet() {
                }
            };
        }
        // The FCM token is saved here whether or not the server call was made.
        ConfigManager.getInstance().getConfig().setFcmToken(token);
        AppLog.info("FCM_TOKEN ->", token);
    }
}
