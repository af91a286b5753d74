/*
 * Glide request builder whose chained calls keep returning TypedRequestBuilder;
 * ComponentRequestManager.asType creates it with the manager's Glide and context. apply and clone
 * forward to typed methods that call the superclass and cast back, and the load variants cast in
 * the same way. centerInside makes sure the stored options are BitmapRequestOptions before it
 * applies that preset.
 */
package ir.bridatix.hesabehamrah.component;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override public RequestBuilder<TranscodeType> apply(RequestOptions options) {
        return applyOptions(options);
    }

    /**
     * Package-private, so builders come only from code in this package, such as
     * ComponentRequestManager.
     */
    TypedRequestBuilder(Glide loader, RequestManager manager, Class<TranscodeType> transcodeClass, Context context) {
        super(loader, manager, transcodeClass, context);
    }

    public TypedRequestBuilder<TranscodeType> centerInside() {
        // Options already of this class get the preset directly; others are first merged into a
        // new BitmapRequestOptions, and the result replaces requestOptions.
        if (getMutableOptions() instanceof BitmapRequestOptions) {
            requestOptions = ((BitmapRequestOptions) getMutableOptions()).centerInside();
        } else {
            requestOptions = new BitmapRequestOptions().applyOptions(requestOptions).centerInside();
        }
        return this;
    }

    public TypedRequestBuilder<TranscodeType> applyOptions(RequestOptions options) {
        return (TypedRequestBuilder<TranscodeType>) super.apply(options);
    }

    public TypedRequestBuilder<TranscodeType> load(Object model) {
        return (TypedRequestBuilder<TranscodeType>) super.load(model);
    }

    public TypedRequestBuilder<TranscodeType> load(String model) {
        return (TypedRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * Copy keeps this subclass type, which clone() relies on.
     */
    public TypedRequestBuilder<TranscodeType> copy() {
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override public TypedRequestBuilder<TranscodeType> clone() {
        return copy();
    }
}
