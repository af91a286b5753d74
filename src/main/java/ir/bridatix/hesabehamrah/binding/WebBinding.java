/*
 * Binds a web page layout. A three-slot scan yields the root in slot 0, the toolbar include in
 * slot 1 and the generalWv WebView in slot 2, which go to WebBaseBinding. Invalidate, pending and
 * execute calls act on one dirty flag and then on the toolbar include.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.R;

public class WebBinding extends WebBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * All bits stay set until invalidateAll stores 0x2, one bit above the single local field.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_back"},
                new int[]{1},
                new int[]{R.layout.toolbar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalWv, 2);
    }

    public WebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the toolbar include and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WebBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.webkit.WebView) bindings[2]
                , (BackTitleBaseBinding) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, because invalidateAll needs toolbarBack already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.toolbarBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero.
        if (this.toolbarBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock before the toolbar pass, so an invalidation during it is
            // kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBack);
    }
}
