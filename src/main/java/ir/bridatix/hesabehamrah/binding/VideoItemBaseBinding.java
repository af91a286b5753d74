package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for a video item row that exposes three views and an included shimmer binding.
 */
public abstract class VideoItemBaseBinding extends ViewDataBinding {

    // views
    public final View firstView, secondView, thirdView;
    public final ShimmerVideoBinding shimmerVideo;

    protected VideoItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , View firstView, View secondView, View thirdView
            , ShimmerVideoBinding shimmerVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.shimmerVideo = shimmerVideo;
        // The shimmer is registered as contained so it follows this binding's lifecycle.
        setContainedBinding(this.shimmerVideo);
    }
}
