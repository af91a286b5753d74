/*
 * Glide request options that keep their own type through chained calls, so a caller holding this
 * class can chain setters without casting. Each @Override setter forwards to a final method here,
 * which calls the matching RequestOptions method and casts the result back to
 * BitmapRequestOptions. The casts rely on the superclass returning this instance or a clone of it.
 * ComponentRequestManager stores its options as this class, and TypedRequestBuilder.centerInside
 * converts options of another class by merging them into a new instance with applyOptions.
 */
package ir.bridatix.hesabehamrah.component;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

// Each inherited option method is routed to a typed variant that returns this class.
public final class BitmapRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Callers typed as plain RequestOptions still reach the typed path, so a chain started through
     * the base type keeps producing this class at runtime.
     */
    @Override public RequestOptions sizeMultiplier(float f) {
        return withFactor(f);
    }

    @Override public RequestOptions override(int width, int height) {
        return withSize(width, height);
    }

    @Override public RequestOptions downsample(DownsampleStrategy mode) {
        return withMode(mode);
    }

    @Override public RequestOptions set(Option option, Object value) {
        return withOption(option, value);
    }

    @Override public RequestOptions transform(Transformation transformation) {
        return withBitmapTransform(transformation);
    }

    /**
     * apply merges the other options into this object through super.apply;
     * ComponentRequestManager.setRequestOptions calls applyOptions on a fresh instance to turn
     * options of another class into this one.
     */
    @Override public RequestOptions apply(RequestOptions options) {
        return applyOptions(options);
    }

    @Override public RequestOptions priority(Priority level) {
        return withLevel(level);
    }

    @Override public RequestOptions useAnimationPool(boolean flag) {
        return withAnimationPool(flag);
    }

    @Override public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return withStrategy(strategy);
    }

    @Override public RequestOptions signature(Key key) {
        return withKey(key);
    }

    @Override public RequestOptions decode(Class resourceClass) {
        return withResourceClass(resourceClass);
    }

    @Override public RequestOptions skipMemoryCache(boolean flag) {
        return withSkipMemoryCache(flag);
    }

    /**
     * The covariant return lets a copy be chained without a cast; copy() makes it through
     * super.clone, and Object.clone keeps the runtime class, so the cast there holds.
     */
    @Override public BitmapRequestOptions clone() {
        return copy();
    }

    @Override public RequestOptions centerCrop() {
        return withCenterCrop();
    }

    @Override public RequestOptions fitCenter() {
        return withFitCenter();
    }

    @Override public RequestOptions circleCrop() {
        return withCircleCrop();
    }

    @Override public RequestOptions dontTransform() {
        return withoutTransform();
    }

    @Override public RequestOptions dontAnimate() {
        return withoutAnimation();
    }

    /**
     * Every typed method has the same shape: call super, then cast. Adding an option means adding
     * both an override above and a typed method here.
     */
    public final BitmapRequestOptions withFactor(float factor) {
        return (BitmapRequestOptions) super.sizeMultiplier(factor);
    }

    public final BitmapRequestOptions withAnimationPool(boolean flag) {
        return (BitmapRequestOptions) super.useAnimationPool(flag);
    }

    public final BitmapRequestOptions withStrategy(DiskCacheStrategy strategy) {
        return (BitmapRequestOptions) super.diskCacheStrategy(strategy);
    }

    public final BitmapRequestOptions withLevel(Priority level) {
        return (BitmapRequestOptions) super.priority(level);
    }

    public final BitmapRequestOptions withSkipMemoryCache(boolean flag) {
        return (BitmapRequestOptions) super.skipMemoryCache(flag);
    }

    public final BitmapRequestOptions withSize(int width, int height) {
        return (BitmapRequestOptions) super.override(width, height);
    }

    public final BitmapRequestOptions withKey(Key key) {
        return (BitmapRequestOptions) super.signature(key);
    }

    public final BitmapRequestOptions copy() {
        return (BitmapRequestOptions) super.clone();
    }

    /**
     * The type parameter ties the value to the option's declared type for callers who use this
     * method directly instead of set.
     */
    public final <T> BitmapRequestOptions withOption(Option<T> option, T value) {
        return (BitmapRequestOptions) super.set(option, value);
    }

    public final BitmapRequestOptions withResourceClass(Class<?> resourceClass) {
        return (BitmapRequestOptions) super.decode(resourceClass);
    }

    public final BitmapRequestOptions withMode(DownsampleStrategy mode) {
        return (BitmapRequestOptions) super.downsample(mode);
    }

    public final BitmapRequestOptions withCenterCrop() {
        return (BitmapRequestOptions) super.centerCrop();
    }

    public final BitmapRequestOptions withFitCenter() {
        return (BitmapRequestOptions) super.fitCenter();
    }

    /**
     * The preset that TypedRequestBuilder.centerInside applies.
     */
    public final BitmapRequestOptions centerInside() {
        // Unlike the other presets, this one overrides under the superclass name rather than
        // through a with-prefixed method, so it is also what RequestOptions.centerInside resolves
        // to on this class.
        return (BitmapRequestOptions) super.centerInside();
    }

    public final BitmapRequestOptions withCircleCrop() {
        return (BitmapRequestOptions) super.circleCrop();
    }

    public final BitmapRequestOptions withBitmapTransform(Transformation<Bitmap> transformation) {
        return (BitmapRequestOptions) super.transform(transformation);
    }

    public final BitmapRequestOptions applyOptions(RequestOptions options) {
        return (BitmapRequestOptions) super.apply(options);
    }

    public final BitmapRequestOptions withoutTransform() {
        return (BitmapRequestOptions) super.dontTransform();
    }

    public final BitmapRequestOptions withoutAnimation() {
        return (BitmapRequestOptions) super.dontAnimate();
    }
}
