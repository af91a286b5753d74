package ir.bridatix.hesabehamrah.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.e_2;
import com.a.a.g.e;
import com.a.a.k;
import com.a.a.l;

/**
 * Request manager whose builders and stored default options are the typed component classes.
 */
public class ComponentRequestManager extends l {
    @Override
    public k a(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public k a(String model) {
        return load(model);
    }

    @Override
    public k f() {
        return asBitmap();
    }

    @Override
    public k g() {
        return asDrawable();
    }

    public ComponentRequestManager(e_2 loader, h scope, m hierarchy, Context context) {
        super(loader, scope, hierarchy, context);
    }

    /**
     * Creates a new request builder of the given resource type.
     *
     * @param resourceClass The type you want the model in the load resolved into.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> asType(
            Class<ResourceType> resourceClass) {
        // Shares this manager's a and b fields with the builder it creates.
        return new TypedRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    /**
     * Creates a new request builder that loads a {@link Bitmap}.
     */
    public TypedRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only if the base builder factory creates TypedRequestBuilder instances,
        // as asType does.
        return (TypedRequestBuilder<Bitmap>) super.f();
    }

    /**
     * Creates a new request builder that loads a {@link Drawable}.
     */
    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder<Drawable>) super.g();
    }

    /**
     * @see #asDrawable()
     */
    public TypedRequestBuilder<Drawable> load(String model) {
        // Same result type as asDrawable(), with the model already set.
        return (TypedRequestBuilder<Drawable>) super.a(model);
    }

    // Options of any other type are wrapped so that BitmapRequestOptions is always stored.
    @Override protected void a(e options) {
        // Passed through unchanged when already the right type, so no extra copy is made.
        if (options instanceof BitmapRequestOptions) {
            super.a(options);
        } else {
            super.a(new BitmapRequestOptions().applyOptions(options));
        }
    }
}
