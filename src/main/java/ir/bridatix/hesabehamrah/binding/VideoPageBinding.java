/*
 * Holds a video page made mostly of nested bindings: four included sections plus a HaftMediaPlayer
 * view. The constructor assigns the fields in parameter order. It links each nested binding to
 * this one as its container before moving on, and stores the player reference as given. Callers
 * reach each section's views through its nested binding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.utils.media.HaftMediaPlayer;

public abstract class VideoPageBinding extends ViewDataBinding {
    public final SimilarBindingBase bottomVideo;
    public final ContentBindingBase centerVideo;
    public final HaftMediaPlayer mediaPlayer;
    public final VideoItemBaseBinding shimmerVideoPage;
    public final BackButtonBaseBinding toolbarClose;

    protected VideoPageBinding(DataBindingComponent bindingComponent, View view, int localFieldCount, SimilarBindingBase bottomVideo, ContentBindingBase centerVideo, HaftMediaPlayer mediaPlayer, VideoItemBaseBinding shimmerVideoPage, BackButtonBaseBinding toolbarClose) {
        super(bindingComponent, view, localFieldCount);
        this.bottomVideo = bottomVideo;
        // Each nested binding is passed to setContainedBinding() right after assignment; the media player is a plain
        // view and skips it.
        setContainedBinding(this.bottomVideo);
        this.centerVideo = centerVideo;
        setContainedBinding(this.centerVideo);
        this.mediaPlayer = mediaPlayer;
        this.shimmerVideoPage = shimmerVideoPage;
        setContainedBinding(this.shimmerVideoPage);
        this.toolbarClose = toolbarClose;
        setContainedBinding(this.toolbarClose);
    }
}
