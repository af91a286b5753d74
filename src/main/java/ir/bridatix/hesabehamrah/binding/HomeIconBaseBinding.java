/*
 * Abstract binding base keeping one CustomTextIcon as a final public field; a subclass resolves
 * the view from its layout and passes it to the constructor here.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ir.bridatix.hesabehamrah.component.CustomTextIcon;

public abstract class HomeIconBaseBinding extends ViewDataBinding {


    public final CustomTextIcon customTextIcon;

    protected HomeIconBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , CustomTextIcon customTextIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customTextIcon = customTextIcon;
    }
}
