/*
 * Exposes the similar-videos RecyclerView as a public final field, set once through a subclass
 * constructor, which also passes localFieldCount on to ViewDataBinding.
 */
package ir.bridatix.hesabehamrah.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base for the list of similar videos under the video page.
 */
public abstract class SimilarBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected SimilarBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
