// Stand-in for Glide 4 (not served here): options of a load; each setter changes this object and returns it.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.HashMap;

public class RequestOptions implements Cloneable {
    // Only the options that were set; apply() copies them over another object's.
    private HashMap<Object, Object> values = new HashMap<>();

    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new RequestOptions().diskCacheStrategy(strategy);
    }

    private RequestOptions put(Object key, Object value) {
        values.put(key, value);
        return this;
    }

    Object get(Object key, Object orElse) {
        return values.containsKey(key) ? values.get(key) : orElse;
    }

    /**
     * This stub accepts any value, unlike Glide, which throws IllegalArgumentException for a
     * multiplier below 0 or above 1.
     */
    public RequestOptions sizeMultiplier(float sizeMultiplier) {
        return put("sizeMultiplier", sizeMultiplier);
    }

    /**
     * Stored only: nothing in this stub reads the animation pool, disk cache, priority, decode,
     * downsample, custom option or dontAnimate values, unlike Glide, which acts on each.
     */
    public RequestOptions useAnimationPool(boolean flag) {
        return put("useAnimationPool", flag);
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        return put("skipMemoryCache", skip);
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return put("diskCacheStrategy", strategy);
    }

    public RequestOptions priority(Priority priority) {
        return put("priority", priority);
    }

    public RequestOptions override(int width, int height) {
        return put("override", new int[]{width, height});
    }

    public RequestOptions signature(Key signature) {
        return put("signature", signature);
    }

    public <T> RequestOptions set(Option<T> option, T value) {
        return put(option, value);
    }

    public RequestOptions decode(Class<?> resourceClass) {
        return put("decode", resourceClass);
    }

    public RequestOptions downsample(DownsampleStrategy strategy) {
        return put("downsample", strategy);
    }

    public RequestOptions centerCrop() {
        return put("transform", "centerCrop");
    }

    public RequestOptions fitCenter() {
        return put("transform", "fitCenter");
    }

    public RequestOptions centerInside() {
        return put("transform", "centerInside");
    }

    public RequestOptions circleCrop() {
        return put("transform", "circleCrop");
    }

    /** A Transformation has no members the app calls, so the bitmap is shown as decoded. */
    public RequestOptions transform(Transformation<Bitmap> transformation) {
        return put("transform", transformation);
    }

    public RequestOptions dontTransform() {
        return put("transform", "none");
    }

    public RequestOptions dontAnimate() {
        return put("dontAnimate", true);
    }

    public RequestOptions apply(RequestOptions other) {
        values.putAll(other.values);
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RequestOptions clone() {
        try {
            RequestOptions result = (RequestOptions) super.clone();
            result.values = (HashMap<Object, Object>) values.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
