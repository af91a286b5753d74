/*
 * Builds the video page from a scroll root whose relative layout holds four includes and the media
 * player. mapBindings fills seven slots: the scroll view at 0, the relative layout at 1, the
 * includes at 2 to 5 and the player at 6. The two container layouts stay private. Every override
 * works through the four nested bindings in one order: center, bottom, shimmer, close toolbar. So
 * invalidation, the pending check and each execute pass cover the whole page.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.utils.media.HaftMediaPlayer;

public class VideoPageBindingImpl extends VideoPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The first argument, 1, places these includes inside the view at slot 1 rather than the
        // root. Names, slots 2 to 5 and layout ids line up by position.
        sIncludes.setIncludes(1, new String[]{"view_center_video", "view_bottom_video", "view_shimmer_video_page", "toolbar_close"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.view_center_video, R.layout.view_bottom_video, R.layout.view_shimmer_video_page, R.layout.toolbar_close});
        sViewsWithIds = new SparseIntArray();
        // The player is the only id-bound view, and it takes the last slot, 6.
        sViewsWithIds.put(R.id.mediaPlayer, 6);
    }

    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;
    private final RelativeLayout mboundView1;

    public VideoPageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private VideoPageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 4 for the four nested bindings. bottomVideo comes from slot 3 and
        // centerVideo from slot 2, which is the reverse of their slot order.
        super(bindingComponent, view, 4, (SimilarBindingBase) objects[3], (ContentBindingBase) objects[2], (HaftMediaPlayer) objects[6], (VideoItemBaseBinding) objects[4], (BackButtonBaseBinding) objects[5]);
        this.mboundView0 = (ScrollView) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) objects[1];
        // Both containers carried marker tags, so both are cleared.
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4 with four local fields; compare 1L in files with none and 2L in files
            // with one.
            this.mDirtyFlags = 16L;
        }
        this.centerVideo.invalidateAll();
        this.bottomVideo.invalidateAll();
        this.shimmerVideoPage.invalidateAll();
        this.toolbarClose.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The check returns at the first nested binding with work; the toolbar's answer is
        // returned only when the others are clean.
        if (this.centerVideo.hasPendingBindings()) {
            return true;
        }
        if (this.bottomVideo.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerVideoPage.hasPendingBindings()) {
            return true;
        }
        return this.toolbarClose.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The nested passes run after the flags here are cleared, in the same order invalidateAll
        // uses.
        executeBindingsOn(this.centerVideo);
        executeBindingsOn(this.bottomVideo);
        executeBindingsOn(this.shimmerVideoPage);
        executeBindingsOn(this.toolbarClose);
    }
}
