/*
 * Binds a layout with a relative-layout root, an icon image and a title text: mapBindings fills a
 * three-slot array, and slots 1 and 2 go to the base in that order. There are no bound values, so
 * the flag only records a pending pass, set by invalidateAll and reset by executeBindings.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public class IconTitleBinding extends IconTitleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImgv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootView;

    public IconTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: root at 0, icon at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the queued pass sees a fully built binding.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The lock keeps the write from racing with the read-and-reset in executeBindings.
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
            this.dirtyFlags = 0;
        }
    }
}
