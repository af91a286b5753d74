package ir.bridatix.hesabehamrah.network;

import c.n;

import ir.bridatix.hesabehamrah.utils.GsonProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.x;

public class RetrofitClient {
    private static n retrofit;

    public static synchronized n getRetrofit() {
        if (retrofit == null) {
            x client = new x.a_2()
                    .a(new AuthInterceptor())
                    .a(15, TimeUnit.SECONDS)
                    .b(30, TimeUnit.SECONDS)
                    .c(15, TimeUnit.SECONDS)
                    .a(new okhttp3.a.a_2().a(okhttp3.a.a_2.a_3.BASIC))
                    .a();

            c.a.a.a_2 converterFactory =
                    c.a.a.a_2.a(GsonProvider.getGson());
            retrofit = new n.a_2()
                    .a("http://api.service-host.example/api/")
                    .a(new ApiResponseConverterFactory())
                    .a(converterFactory)
                    .a(client)
                    .a();
        }


        return retrofit;

    }


}
