/*
 * Holds a view reference and an API service, and records each network call it starts so detachView
 * can cancel every one. attachView must run first, since it creates the service and the call list
 * that addSubscription and detachView use.
 */
package ir.bridatix.hesabehamrah.base;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.network.ApiService;
import ir.bridatix.hesabehamrah.network.RetrofitClient;

public class BasePresenter<T extends BaseView> {

    protected T view;
    protected ApiService dataManager;
    protected String TAG = getClass().getName();
    private List<Call> subscriptions;

    protected void attachView(T view) {
        this.view = view;
        dataManager = RetrofitClient.getRetrofit().create(ApiService.class);
        subscriptions = new ArrayList<>();
    }

    public <M> void addSubscription(Call<M> subscription, ApiCallback<M> apiCallback) {
        subscriptions.add(subscription);
        // The call is recorded before it is handed to the callback's attach, so detachView can
        // still cancel it.
        apiCallback.attach(subscription);
    }

    public void detachView() {
        view = null;
        if (subscriptions.size() > 0) {
            for (Call subscription : subscriptions) {
                subscription.cancel();
            }
        }
    }

}
