// Stand-in for Glide 4 (not served here): hands out RequestManagers built by the module's factory.
package com.bumptech.glide.manager;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public interface RequestManagerFactory {
        RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode,
                             Context context);
    }

    private final RequestManagerFactory factory;

    public RequestManagerRetriever(RequestManagerFactory factory) {
        this.factory = factory != null ? factory : RequestManager::new;
    }

    public RequestManager get(Context context) {
        // Builds a new manager on each call, unlike Glide, which reuses one per application,
        // activity or fragment.
        return factory.build(Glide.get(context), new Lifecycle() {}, new RequestManagerTreeNode() {}, context);
    }

    public RequestManager get(View view) {
        return get(view.getContext());
    }
}
