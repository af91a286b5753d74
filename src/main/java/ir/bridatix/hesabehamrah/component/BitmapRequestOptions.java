package ir.bridatix.hesabehamrah.component;

import android.graphics.Bitmap;

import com.a.a.c.d.a.j;
import com.a.a.c.h;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.g.e;
import com.a.a.i_2;

// Each inherited option method is routed to a typed variant that returns this class.
public final class BitmapRequestOptions extends e implements Cloneable {
    /**
     * Returns the typed copy so chained calls keep BitmapRequestOptions rather than the base type.
     */
    @Override public e a() {
        return copy();
    }

    @Override public e a(float f) {
        return withFactor(f);
    }

    @Override public e a(int width, int height) {
        return withSize(width, height);
    }

    @Override public e a(j mode) {
        return withMode(mode);
    }

    @Override public e a(i option, Object value) {
        return withOption(option, value);
    }

    @Override public e a(m transformation) {
        return withBitmapTransform(transformation);
    }

    /**
     * Merges another options object into this one; the result stays BitmapRequestOptions.
     */
    @Override public e a(e options) {
        return applyOptions(options);
    }

    @Override public e a(i_2 level) {
        return withLevel(level);
    }

    @Override public e a(boolean flag) {
        return withPrimaryFlag(flag);
    }

    @Override public e b(com.a.a.c.b.i strategy) {
        return withStrategy(strategy);
    }

    @Override public e b(h key) {
        return withKey(key);
    }

    @Override public e b(Class resourceClass) {
        return withResourceClass(resourceClass);
    }

    @Override public e b(boolean flag) {
        return withSecondaryFlag(flag);
    }

    /**
     * Cloning goes through copy(), so a clone has the same runtime type as the original.
     */
    @Override public Object clone() {
        return copy();
    }

    @Override public e d() {
        return firstPreset();
    }

    @Override public e e() {
        return secondPreset();
    }

    @Override public e f() {
        return centerInside();
    }

    @Override public e g() {
        return fourthPreset();
    }

    @Override public e h() {
        return fifthPreset();
    }

    @Override public e i() {
        return sixthPreset();
    }

    /**
     * Every typed variant casts the result of the base method; the cast holds only while the base
     * returns this instance or a copy of this class.
     */
    public final BitmapRequestOptions withFactor(float factor) {
        return (BitmapRequestOptions) super.a(factor);
    }

    public final BitmapRequestOptions withPrimaryFlag(boolean flag) {
        return (BitmapRequestOptions) super.a(flag);
    }

    public final BitmapRequestOptions withStrategy(com.a.a.c.b.i strategy) {
        return (BitmapRequestOptions) super.b(strategy);
    }

    public final BitmapRequestOptions withLevel(i_2 level) {
        return (BitmapRequestOptions) super.a(level);
    }

    public final BitmapRequestOptions withSecondaryFlag(boolean flag) {
        return (BitmapRequestOptions) super.b(flag);
    }

    public final BitmapRequestOptions withSize(int width, int height) {
        return (BitmapRequestOptions) super.a(width, height);
    }

    public final BitmapRequestOptions withKey(h key) {
        return (BitmapRequestOptions) super.b(key);
    }

    /**
     * Copy keeps this subclass, which the casts in every other method depend on.
     */
    public final BitmapRequestOptions copy() {
        return (BitmapRequestOptions) super.a();
    }

    /**
     * The generic signature ties the value type to the option, which the untyped override cannot
     * enforce.
     */
    public final <T> BitmapRequestOptions withOption(i<T> option, T value) {
        return (BitmapRequestOptions) super.a(option, value);
    }

    public final BitmapRequestOptions withResourceClass(Class<?> resourceClass) {
        return (BitmapRequestOptions) super.b(resourceClass);
    }

    public final BitmapRequestOptions withMode(j mode) {
        return (BitmapRequestOptions) super.a(mode);
    }

    public final BitmapRequestOptions firstPreset() {
        return (BitmapRequestOptions) super.d();
    }

    public final BitmapRequestOptions secondPreset() {
        return (BitmapRequestOptions) super.e();
    }

    /**
     * Named from its use as the default preset in TypedRequestBuilder.applyDefaultOptions.
     */
    public final BitmapRequestOptions centerInside() {
        return (BitmapRequestOptions) super.f();
    }

    public final BitmapRequestOptions fourthPreset() {
        return (BitmapRequestOptions) super.g();
    }

    /**
     * Only bitmap transformations are accepted through this typed entry point.
     */
    public final BitmapRequestOptions withBitmapTransform(m<Bitmap> transformation) {
        return (BitmapRequestOptions) super.a(transformation);
    }

    public final BitmapRequestOptions applyOptions(e options) {
        return (BitmapRequestOptions) super.a(options);
    }

    public final BitmapRequestOptions fifthPreset() {
        return (BitmapRequestOptions) super.h();
    }

    public final BitmapRequestOptions sixthPreset() {
        return (BitmapRequestOptions) super.i();
    }
}
