/*
 * Makes each endpoint's declared type T be read from the wire as ApiResponse<T>, so the caller
 * gets only the data field.
 */
package ir.bridatix.hesabehamrah.network;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import ir.bridatix.hesabehamrah.model.ApiResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

// unwraps the ApiResponse envelope around every response body
public class ApiResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory, so Gson's converter for ApiResponse<type>
        // is found instead of this factory calling itself again; for example, type RssFeed becomes
        // ApiResponse<RssFeed>.
        Converter delegate = retrofit.nextResponseBodyConverter(
                this,
                TypeToken.getParameterized(ApiResponse.class, type)
                        .getType(),
                annotations
        );
        return responseBody -> parse(delegate, responseBody);
    }

    private static Object parse(Converter delegate, ResponseBody responseBody) throws IOException {
        ApiResponse apiResponse = (ApiResponse) delegate.convert(responseBody);
        if (apiResponse.isSuccess()) {
            return apiResponse.getData();
        } else {
            // Retrofit passes this exception to the callback's onFailure, so ApiCallback reports
            // the server's status message through onError.
            throw new IOException(apiResponse.getStatusMessage());
        }
    }

}
