/*
 * Sets the Authorization-Token header of each outgoing request from the stored configuration just
 * before it is sent.
 */
package ir.bridatix.hesabehamrah.network;

import ir.bridatix.hesabehamrah.config.ConfigManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// adds the stored auth token to every request, or removes the header when there is none
public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // The token is read on every request, so a token stored after the client was built applies
        // to the next call without rebuilding the client.
        if (!ConfigManager.getInstance().getConfig().getToken().isEmpty()) {
            requestBuilder = requestBuilder.header("Authorization-Token", ConfigManager.getInstance().getConfig().getToken());
        } else {
            requestBuilder = requestBuilder.removeHeader("Authorization-Token");
        }

        return chain.proceed(requestBuilder.build());
    }
}
