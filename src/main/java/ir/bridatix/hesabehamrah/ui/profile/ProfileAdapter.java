/*
 * Lists profile menu entries in a RecyclerView, one icon-and-title row per MenuItem. Each row's
 * view holder is its own click listener and reports the tapped entry's id to the ItemClickListener
 * given at construction, passing null for the item and view. The list reference is stored as
 * given, so its current size drives getItemCount.
 */
package ir.bridatix.hesabehamrah.ui.profile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.IconTitleBaseBinding;
import ir.bridatix.hesabehamrah.model2.MenuItem;

import java.util.List;

class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MenuItem> items;
    private ItemClickListener listener;
    private Context context;


    ProfileAdapter(List<MenuItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached (false), since
        // RecyclerView attaches the row itself.
        IconTitleBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile, parent, false);
        return new ProfileViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ProfileViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private IconTitleBaseBinding binding;

        ProfileViewHolder(IconTitleBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = this.binding.getRoot().getContext();
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind(MenuItem item) {
            binding.textView.setText(item.getTitle());
            binding.imageView.setImageResource(item.getIcon());
            // Applies the binding at once so the row shows its new text and icon before it is
            // measured, instead of on a later frame.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, so a recycled holder reports
            // the entry it now shows; the id goes to the listener as the Enum it dispatches on.
            listener.onItemClick(items.get(getAdapterPosition()).getId(),null,null);
        }
    }
}
