/*
 * Lazily builds the one Retrofit instance used for the API. The first getRetrofit call fixes its
 * client, base URL and converters, and synchronized stops two early callers from each building
 * one.
 */
package ir.bridatix.hesabehamrah.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ir.bridatix.hesabehamrah.utils.GsonProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // AuthInterceptor runs before the logger, so logged requests already carry the token
            // header; BASIC logs only the request and response lines.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor())
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                    .build();

            GsonConverterFactory converterFactory =
                    GsonConverterFactory.create(GsonProvider.getGson());
            // A hesabehamrah.baseUrl system property overrides the default, and Retrofit rejects a
            // base URL that does not end with a slash. Converter factories are tried in order, so
            // the envelope factory takes every body first and delegates to the Gson factory below
            // it for ApiResponse<T>.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("hesabehamrah.baseUrl", "http://api.service-host.example/api/"))
                    .addConverterFactory(new ApiResponseConverterFactory())
                    .addConverterFactory(converterFactory)
                    .client(client)
                    .build();
        }


        return retrofit;

    }


}
