/*
 * Binds the video page body. mapBindings collects the root and five id-tagged views into a
 * six-slot array, and the private constructor casts slots 1 to 5 to the types ContentBindingBase
 * expects, passing them in its parameter order. After storing the root and tagging it with this
 * binding, the constructor calls invalidateAll, so the first executeBindings runs and clears
 * dirtyFlags. All state is that one flag, guarded by the object's lock.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomTextIcon;

/**
 * Binding for the view_center_video layout: the video texts and its bookmark and share icons.
 */
public class ContentBinding extends ContentBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmarkImgBtn, 1);
        sViewsWithIds.put(R.id.descriptionTv, 2);
        sViewsWithIds.put(R.id.durationTv, 3);
        sViewsWithIds.put(R.id.shareImgBtn, 4);
        // Ids are numbered in alphabetical order of their names, and the super call below must use
        // the same order; swapping two TextView slots would compile and silently put the wrong
        // view in a field.
        sViewsWithIds.put(R.id.titleTv, 5);
    }

    private long dirtyFlags = -1L;

    private final LinearLayout rootView;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, then one slot per id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextIcon) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (AppCompatImageButton) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootView = (LinearLayout) bindings[0];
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
            this.dirtyFlags = 0;
        }
    }
}
