/*
 * Holds a WebView and a back-title toolbar include for WebBinding to fill.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class WebBaseBinding extends ViewDataBinding {

    // views
    public final android.webkit.WebView webView;
    public final BackTitleBaseBinding toolbarBack;

    protected WebBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.webkit.WebView webView
            , BackTitleBaseBinding toolbarBack
    ) {
        // WebBinding passes 1 here.
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.toolbarBack = toolbarBack;
        // Registered as contained, so subclass binding calls reach the toolbar include.
        setContainedBinding(this.toolbarBack);
    }
}
