package ir.bridatix.hesabehamrah.network;

import ir.bridatix.hesabehamrah.config.ConfigManager;

import java.io.IOException;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.u;

// adds the stored auth token to every request, or removes the header when there is none
public class AuthInterceptor implements u {

    @Override
    public ac a(u.a_2 chain) throws IOException {
        aa request = chain.a();
        aa.a_2 requestBuilder = request.e();

        if (!ConfigManager.getInstance().getConfig().getAuthToken().isEmpty()) {
            requestBuilder = requestBuilder.b("Authorization-Token", ConfigManager.getInstance().getConfig().getAuthToken());
        } else {
            requestBuilder = requestBuilder.a("Authorization-Token");
        }

        return chain.a(requestBuilder.a());
    }
}
