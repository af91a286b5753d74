package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainVideoFrameLy, 1);
        sViewsWithIds.put(R.id.playImgV, 2);
        sViewsWithIds.put(R.id.simpleExoPlayerView, 3);
        sViewsWithIds.put(R.id.thumbImgv, 4);
    }

    /**
     * All bits set, so the binding counts as pending before the first invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final RelativeLayout rootView;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, then one slot per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (CustomTextIcon) bindings[2]
                , (PlayerView) bindings[3]
                , (ImageView) bindings[4]
        );
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the layout tag so the root is not matched again as a layout root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
