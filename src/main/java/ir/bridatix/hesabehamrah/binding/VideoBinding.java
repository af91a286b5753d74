package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Binding for the view_media_player layout: player frame, play icon, player and thumbnail.
 */
public class VideoBinding extends VideoBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slots are used out of id order below. The base takes the frame, the play icon, the
        // player and the thumbnail, so slot 3 is passed second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleExoPlayerView, 1);
        sViewsWithIds.put(R.id.thumbImgv, 2);
        sViewsWithIds.put(R.id.playImgV, 3);
    }

    /**
     * All bits set, so the binding counts as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, the mainVideoFrameLy frame itself; then one slot per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not kept in a field of its own. It is handed to the base as
        // mainVideoFrameLy, so the layout root must stay a FrameLayout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (CustomTextIcon) bindings[3]
                , (PlayerView) bindings[1]
                , (ImageView) bindings[2]
        );
        // Clears the layout tag so the root is not matched again as a layout root.
        this.mainVideoFrameLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, because no variables are bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long pendingFlags = this.dirtyFlags;
            // Flags reset only; the layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }
}
