// Stand-in for Glide 4 (not served here): the entry point; finds the app's module as the real library does.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static volatile Glide glide;
    private final Context context;
    private final RequestManagerRetriever requestManagerRetriever;

    private Glide(Context context, RequestManagerRetriever retriever) {
        this.context = context;
        this.requestManagerRetriever = retriever;
    }

    /** One instance per application; the factory comes from the generated module when there is one. */
    public static Glide get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Glide current = glide;
        // Unlike Glide, which builds its singleton only once, this stub builds a new instance
        // whenever the application context differs from the one held.
        if (current == null || current.context != app) {
            RequestManagerRetriever.RequestManagerFactory factory = null;
            try {
                GeneratedAppGlideModule module = (GeneratedAppGlideModule) Class
                        .forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                        .getDeclaredConstructor().newInstance();
                factory = module.getRequestManagerFactory();
            } catch (ReflectiveOperationException e) {
                android.util.Log.w("Glide", "No generated module found: plain RequestManager");
            }
            glide = current = new Glide(app, new RequestManagerRetriever(factory));
        }
        return current;
    }

    public static RequestManager with(Context context) {
        return get(context).getRequestManagerRetriever().get(context);
    }

    public static RequestManager with(View view) {
        return get(view.getContext()).getRequestManagerRetriever().get(view);
    }

    public Context getContext() {
        return context;
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }
}
