/*
 * Binding base for a profile screen with a user area, a mobile number label, a list and an
 * included back toolbar; its fields are final and assigned once from the constructor.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class UserProfileBase extends ViewDataBinding {

    public final TextView mobileTv;
    public final RecyclerView profileRv;
    public final BackTitleBaseBinding toolbar;
    public final LinearLayout userLy;

    protected UserProfileBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView mobileTv, RecyclerView profileRv, BackTitleBaseBinding toolbar, LinearLayout userLy) {
        super(bindingComponent, root, localFieldCount);
        this.mobileTv = mobileTv;
        this.profileRv = profileRv;
        this.toolbar = toolbar;
        // Contained so toolbar rebinds are routed through this binding.
        setContainedBinding(toolbar);
        this.userLy = userLy;
    }

}
