// Stand-in for Glide 4 (not served here): holds the model and options of one load and starts it.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.SingleRequest;

public class RequestBuilder<TranscodeType> implements Cloneable {
    private final Context context;
    private final RequestOptions defaultRequestOptions;
    protected RequestOptions requestOptions;
    private Object model;

    /**
     * This stub ignores the Glide instance and the transcode class, so every load decodes to a
     * Bitmap whatever type was asked for, unlike Glide, which decodes to the requested type.
     */
    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                             Context context) {
        this.context = context;
        this.defaultRequestOptions = requestManager.getDefaultRequestOptions();
        this.requestOptions = defaultRequestOptions;
    }

    public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        this.requestOptions = getMutableOptions().apply(options);
        return this;
    }

    protected RequestOptions getMutableOptions() {
        return defaultRequestOptions == requestOptions ? requestOptions.clone() : requestOptions;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        return loadGeneric(model);
    }

    public RequestBuilder<TranscodeType> load(String string) {
        return loadGeneric(string);
    }

    private RequestBuilder<TranscodeType> loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestBuilder<TranscodeType> clone() {
        try {
            RequestBuilder<TranscodeType> result = (RequestBuilder<TranscodeType>) super.clone();
            result.requestOptions = requestOptions.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Fetches and decodes the model off the main thread and shows it in the view (main thread). */
    public void into(ImageView view) {
        SingleRequest.obtain(context, model, requestOptions, view).begin();
    }
}
