/*
 * Maps a 4-slot layout: the root relative layout in slot 0, the toolbar_search include in slot 1,
 * and the pager and tab views by id in slots 2 and 3. After casting them into the base fields it
 * invalidates everything. Each binding pass only binds the included toolbar.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;

public class TabbedBinding extends TabbedBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The include is declared under slot 0, the root itself, and its binding is stored in slot
        // 1.
        INCLUDES.setIncludes(
                0,
                new String[]{"toolbar_search"},
                new int[]{1},
                new int[]{R.layout.toolbar_search});
    }

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Ids rootVp and rootTab feed viewPager and tabLayout, in that slot order.
        VIEWS_WITH_IDS.put(R.id.rootVp, 2);
        VIEWS_WITH_IDS.put(R.id.rootTab, 3);
    }
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public TabbedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private TabbedBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[2]
                , (SearchEditBindingBase) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and also invalidates the toolbar, so both rebind in the
            // next pass.
            dirtyFlags = 0x2L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Read and cleared under the lock, so a concurrent invalidation stays pending.
            this.dirtyFlags = 0;
        }

        executeBindingsOn(toolbar);
    }

}
