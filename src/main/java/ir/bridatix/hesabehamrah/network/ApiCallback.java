package ir.bridatix.hesabehamrah.network;

import c.h;
import c.m;

import ir.bridatix.hesabehamrah.utils.log.AppLog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ApiCallback<M> implements c.d<M> {
    private static final String TAG = ApiCallback.class.getName();

    public ApiCallback() {
    }

    public ApiCallback(c.b_2<M> call) {
        call.a(this);
    }

    public void attach(c.b_2<M> call) {
        call.a(this);
    }

    @Override
    public void a(c.b_2<M> call, m<M> response) {
        onSuccess(response.a());
    }

    @Override
    public void a(c.b_2<M> call, Throwable throwable) {
        try {
            if (throwable instanceof h) {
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
