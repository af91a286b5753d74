/*
 * Turns Retrofit's two callback outcomes into three abstract hooks: onSuccess with a 2xx body,
 * onNoInternet when the host cannot be resolved, and onError with the throwable's message for
 * every other failure. A subclass is bound to a call through the Call constructor or attach, and
 * both enqueue it asynchronously.
 */
package ir.bridatix.hesabehamrah.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import ir.bridatix.hesabehamrah.utils.log.AppLog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ApiCallback<M> implements Callback<M> {
    private static final String TAG = ApiCallback.class.getName();

    public ApiCallback() {
    }

    public ApiCallback(Call<M> call) {
        call.enqueue(this);
    }

    public void attach(Call<M> call) {
        call.enqueue(this);
    }

    @Override
    public void onResponse(Call<M> call, Response<M> response) {
        // A non-2xx status is an HTTP error, not a reply.
        if (response.isSuccessful()) onSuccess(response.body());
        else onFailure(call, new HttpException(response));
    }

    @Override
    public void onFailure(Call<M> call, Throwable throwable) {
        // Only UnknownHostException maps to onNoInternet. HTTP errors, timeouts, the envelope
        // IOException from ApiResponseConverterFactory and anything else all reach onError, and
        // the message passed there may be null.
        try {
            if (throwable instanceof HttpException) {
                onError(throwable.getMessage());
            } else if (throwable instanceof SocketTimeoutException) {
                onError(throwable.getMessage());
            } else if (throwable instanceof UnknownHostException) {
                onNoInternet();
            } else if (throwable instanceof NullPointerException) {
                onError(throwable.getMessage());
            } else {
                onError(throwable.getMessage());
            }
            AppLog.error(TAG, throwable.getMessage());
        } catch (Exception e) {
            AppLog.error(TAG, e.getMessage());
        }
    }

    public abstract void onSuccess(M response);

    public abstract void onError(String errorMessage);

    public abstract void onNoInternet();
}
