package ir.bridatix.hesabehamrah.component;

import android.content.Context;

import com.a.a.e_2;
import com.a.a.g.e;
import com.a.a.k;
import com.a.a.l;

/**
 * Narrows the return type of inherited builder methods so chains stay typed to this class.
 */
public class TypedRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    @Override public k a(e options) {
        return applyOptions(options);
    }

    @Override public k a(Object model) {
        return load(model);
    }

    @Override public k a(String model) {
        return load(model);
    }

    TypedRequestBuilder(e_2 loader, l manager, Class<TranscodeType> transcodeClass, Context context) {
        super(loader, manager, transcodeClass, context);
    }

    /**
     * Reuses the stored options when they are already BitmapRequestOptions; otherwise wraps them
     * first so the typed preset can be applied.
     */
    public TypedRequestBuilder<TranscodeType> applyDefaultOptions() {
        if (a() instanceof BitmapRequestOptions) {
            b = ((BitmapRequestOptions) a()).centerInside();
        } else {
            // Existing options are merged into a fresh BitmapRequestOptions before the preset, so
            // earlier settings are kept.
            b = new BitmapRequestOptions().applyOptions(b).centerInside();
        }
        return this;
    }

    public TypedRequestBuilder<TranscodeType> applyOptions(e options) {
        return (TypedRequestBuilder<TranscodeType>) super.a(options);
    }

    public TypedRequestBuilder<TranscodeType> load(Object model) {
        return (TypedRequestBuilder<TranscodeType>) super.a(model);
    }

    public TypedRequestBuilder<TranscodeType> load(String model) {
        return (TypedRequestBuilder<TranscodeType>) super.a(model);
    }

    @Override public k b() {
        return copy();
    }

    /**
     * Copy keeps this subclass type, which clone() and b() rely on.
     */
    public TypedRequestBuilder<TranscodeType> copy() {
        return (TypedRequestBuilder<TranscodeType>) super.b();
    }

    @Override public Object clone() {
        return copy();
    }
}
