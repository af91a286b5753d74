/*
 * Abstract binding base that keeps one CustomTextIcon view as a final public field, set from the
 * view a subclass finds in its inflated layout and passes to the constructor.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomTextIcon;

public abstract class EmptyStateBaseBinding extends ViewDataBinding {


    public final CustomTextIcon customTextIcon;

    protected EmptyStateBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextIcon customTextIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customTextIcon = customTextIcon;
    }
}
