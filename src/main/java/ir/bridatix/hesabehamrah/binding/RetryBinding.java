package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomButtonLoading;

/**
 * Binding with no includes, so INCLUDES is null. It has 2 slots, root 0 and the retry button 1.
 */
public class RetryBinding extends RetryBase {

    private static final ViewDataBinding.b_2 INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tryAgainBtn, 1);
    }
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public RetryBinding(android.databinding.d bindingComponent, View root) {
        this(bindingComponent,
                root,
                a(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private RetryBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are bound here.
        super(bindingComponent, root, 0, (CustomButtonLoading) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        a(root);
        c();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
