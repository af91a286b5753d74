/*
 * Stores its views once at construction for VideoItemBinding to fill, and has no binding logic of
 * its own.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for view_shimmer_video_page: three icon views and an included shimmer binding.
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {

    // views
    public final View icon, iconBookMark, iconShare;
    public final ShimmerVideoBinding shimmerVideo;

    protected VideoItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View icon, View iconBookMark, View iconShare
            , ShimmerVideoBinding shimmerVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.iconBookMark = iconBookMark;
        this.iconShare = iconShare;
        this.shimmerVideo = shimmerVideo;
        // The shimmer include is the only binding here. Registering it as contained lets
        // VideoItemBinding cascade invalidate and execute calls to it.
        setContainedBinding(this.shimmerVideo);
    }
}
