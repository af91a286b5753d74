package ir.bridatix.hesabehamrah.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager whose builders and stored default options are the typed component classes.
 */
public class ComponentRequestManager extends RequestManager {
    @Override
    public RequestBuilder as(Class resourceClass) {
        return asType(resourceClass);
    }

    public ComponentRequestManager(Glide loader, Lifecycle scope, RequestManagerTreeNode hierarchy, Context context) {
        super(loader, scope, hierarchy, context);
    }

    /**
     * Creates a new request builder of the given resource type.
     *
     * @param resourceClass The type you want the model in the load resolved into.
     */
    public <ResourceType> TypedRequestBuilder<ResourceType> asType(
            Class<ResourceType> resourceClass) {
        // Shares this manager's glide and context fields with the builder it creates.
        return new TypedRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    /**
     * Creates a new request builder that loads a {@link Bitmap}.
     */
    public TypedRequestBuilder<Bitmap> asBitmap() {
        // The cast holds only if the base builder factory creates TypedRequestBuilder instances,
        // as asType does.
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    /**
     * Creates a new request builder that loads a {@link Drawable}.
     */
    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }

    /**
     * @see #asDrawable()
     */
    public TypedRequestBuilder<Drawable> load(String model) {
        // Same result type as asDrawable(), with the model already set.
        return (TypedRequestBuilder<Drawable>) super.load(model);
    }

    // Options of any other type are wrapped so that BitmapRequestOptions is always stored.
    @Override protected void setRequestOptions(RequestOptions options) {
        // Passed through unchanged when already the right type, so no extra copy is made.
        if (options instanceof BitmapRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new BitmapRequestOptions().applyOptions(options));
        }
    }
}
