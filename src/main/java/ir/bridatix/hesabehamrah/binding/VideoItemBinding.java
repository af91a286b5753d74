/*
 * Binds the video item layout. A five-slot scan gives the root in slot 0, the shimmer include in
 * slot 1, and the share, bookmark and plain icon views in slots 2 to 4. These are cast into
 * VideoItemBaseBinding's fields, and the binding methods track one dirty flag and forward to the
 * shimmer include.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class VideoItemBinding extends VideoItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits stay set until invalidateAll stores 0x2, one bit above the single local field.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_shimmer_video"},
                new int[]{1},
                new int[]{R.layout.view_shimmer_video});
        sViewsWithIds = new SparseIntArray();
        // Ids map to fixed slots, so iconShare fills slot 2 even though it is passed to the base
        // constructor last.
        sViewsWithIds.put(R.id.iconShare, 2);
        sViewsWithIds.put(R.id.iconBookMark, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    public VideoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in reverse slot order: icon, bookmark, share.
        super(bindingComponent, root, 1
                , (View) bindings[4]
                , (View) bindings[3]
                , (View) bindings[2]
                , (ShimmerVideoBinding) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // The include is invalidated before requestRebind, so the next pass runs it too.
        this.shimmerVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock before the include runs.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.shimmerVideo);
    }
}
