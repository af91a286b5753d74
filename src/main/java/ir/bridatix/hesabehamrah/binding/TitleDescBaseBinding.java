/*
 * Holds a title TextView, a description TextView and a back-title toolbar include, which
 * TitleDescBinding fills and this constructor registers.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TitleDescBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView contentTitle, descText;
    public final BackTitleBaseBinding toolbarBack;

    protected TitleDescBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView contentTitle, android.widget.TextView descText
            , BackTitleBaseBinding toolbarBack
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentTitle = contentTitle;
        this.descText = descText;
        this.toolbarBack = toolbarBack;
        // Registered as contained, so subclass invalidate and execute calls can reach the toolbar.
        setContainedBinding(this.toolbarBack);
    }
}
