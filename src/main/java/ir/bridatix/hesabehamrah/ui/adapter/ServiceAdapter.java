/*
 * Shows a list of Service items as cards with a thumbnail, title and description, or empty-state
 * rows when the list has no items, and passes a tapped card to the ItemClickListener with
 * ScreenType.SERVICE. getItemCount and getItemViewType both depend only on whether the list is
 * empty. onCreateViewHolder and onBindViewHolder choose the holder class from that view type, so
 * the casts in onBindViewHolder hold while these methods agree. Both holders share the context
 * field: each holder constructor writes it, and bind and showEmptyState read it.
 */
package ir.bridatix.hesabehamrah.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.EmptyStateBaseBinding;
import ir.bridatix.hesabehamrah.binding.ServiceCardBaseBinding;
import ir.bridatix.hesabehamrah.component.GlideHelper;
import ir.bridatix.hesabehamrah.model2.Service;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.type.ScreenType;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Written by whichever holder was constructed last; a holder is always constructed before it
     * is bound, so bind and showEmptyState never read it unset.
     */
    private Context context;
    /**
     * Kept by reference as passed in, so later changes to this list show up in the count and in
     * binds, and RecyclerView must be notified of them.
     */
    private List<Service> items;
    private ItemClickListener listener;

    public ServiceAdapter(List<Service> services, ItemClickListener listener) {
        items = services;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The EMPTY view type gets the empty-state layout; any other type code is built as a
        // service card.
        if (viewType == ScreenType.EMPTY.getCode()) {
            EmptyStateBaseBinding emptyStateBaseBinding;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            emptyStateBaseBinding = DataBindingUtil.inflate(inflater, R.layout.item_empty_state, parent, false);
            return new EmptyViewHolder(emptyStateBaseBinding);
        } else {
            ServiceCardBaseBinding binding;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.item_service, parent, false);
            return new ServiceViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on getItemViewType for the position, not on the holder's class, so it matches
        // what onCreateViewHolder built for the same type.
        if (getItemViewType(position) == ScreenType.EMPTY.getCode()) {
            ((EmptyViewHolder) holder).showEmptyState();
        } else {
            ((ServiceViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With no items the count is ScreenType.EMPTY.getCode() instead of zero, and every such
        // position is bound as the empty state; otherwise there is one row per service.
        return items.size() == 0 ? ScreenType.EMPTY.getCode() : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores the position: either every row is a SIMPLE card or every row is the
        // empty state.
        return items.size() == 0 ? ScreenType.EMPTY.getCode() : ScreenType.SIMPLE.getCode();
    }

    /**
     * The inner class which represents an item in the adapter list.
     */
    class ServiceViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private ServiceCardBaseBinding binding;

        /**
         * The image size, the shared context and the click listener are set here once, because the
         * holder is reused for many binds.
         */
        ServiceViewHolder(ServiceCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The params object is edited in place, so the new height takes effect the next time
            // the row is laid out.
            ViewGroup.LayoutParams params = this.binding.imageView.getLayoutParams();
            // The image height is 0.4 of AppConstants.screenWidth. For example, 1000 gives 400 px.
            // The width is left as in the layout.
            params.height = (int) (AppConstants.screenWidth * .4);
            ServiceAdapter.this.context = this.binding.getRoot().getContext();
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind(Service item) {
            // Each bind starts a new thumbnail load into the reused ImageView, scaled to fit
            // inside it.
            GlideHelper.with(context)
                    .load(item.getServiceThumbpath())
                    .centerInside()
                    .into(binding.imageView);
            binding.titleTv.setText(item.getServiceName());
            binding.descTv.setText(item.getServiceDescription());

            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The item is read by the index from getAdapterPosition() when clicked.
            listener.onItemClick(ScreenType.SERVICE, items.get(getAdapterPosition()), null);
        }
    }


    /**
     * The inner class which represents an item in the adapter list.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyStateBaseBinding binding;

        /**
         * The empty holder sets no click listener; it only stores the shared context.
         */
        EmptyViewHolder(EmptyStateBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ServiceAdapter.this.context = this.binding.getRoot().getContext();
        }

        void showEmptyState() {
            // Tints the icon with the accent color on every bind, resolved through the shared
            // context.
            binding.customTextIcon
                    .setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
            binding.executePendingBindings();
        }
    }
}
