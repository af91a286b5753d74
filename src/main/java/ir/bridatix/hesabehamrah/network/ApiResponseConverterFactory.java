package ir.bridatix.hesabehamrah.network;

import c.n;

import ir.bridatix.hesabehamrah.model.ApiResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ad;

// unwraps the ApiResponse envelope around every response body
public class ApiResponseConverterFactory extends c.e.a_2 {
    @Override
    public c.e<ad, ?> a(Type type, Annotation[] annotations, n retrofit) {
        c.e delegate = retrofit.a(
                this,
                com.google.a.c.a_2.a(ApiResponse.class, type)
                        .b(),
                annotations
        );
        return responseBody -> parse(delegate, responseBody);
    }

    private static Object parse(c.e delegate, ad responseBody) throws IOException {
        ApiResponse apiResponse = (ApiResponse) delegate.convert(responseBody);
        if (apiResponse.isSuccess()) {
            return apiResponse.getData();
        } else {
            return apiResponse.getStatusMessage();
        }
    }

}
