/*
 * Shows a list of VideoItem rows, each with a thumbnail, a name and a divider, or empty-state rows
 * when the list has no items, and passes a tapped row to the ItemClickListener with
 * ScreenType.VIDEO. getItemCount and getItemViewType both depend only on whether the list is
 * empty. onCreateViewHolder and onBindViewHolder choose the holder class from that type, so the
 * casts in onBindViewHolder rely on that agreement. Both holders write the shared context field
 * when constructed, and bind and showEmptyState read it.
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
import ir.bridatix.hesabehamrah.binding.SimilarItemBaseBinding;
import ir.bridatix.hesabehamrah.component.GlideHelper;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.type.ScreenType;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the context of the most recently constructed holder; it is set before any bind on that
     * holder can run.
     */
    private Context context;
    /**
     * Kept by reference as passed in, so changes to the list show up in the count, the divider
     * checks and clicks, and RecyclerView must be notified of them.
     */
    private List<VideoItem> items;
    private ItemClickListener listener;

    public VideoAdapter(List<VideoItem> videoItems, ItemClickListener listener) {
        this.items = videoItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The EMPTY type code gets the empty-state layout; any other code becomes a video row.
        if (viewType == ScreenType.EMPTY.getCode()) {
            EmptyStateBaseBinding binding;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.item_empty_state, parent, false);
            return new EmptyViewHolder(binding);
        } else {
            SimilarItemBaseBinding binding;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.item_video, parent, false);
            return new VideoViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the view type for the position rather than the holder's class, matching what
        // onCreateViewHolder built.
        if (getItemViewType(position) == ScreenType.EMPTY.getCode()) {
            ((EmptyViewHolder) holder).showEmptyState();
        } else {
            ((VideoViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports ScreenType.EMPTY.getCode() rows instead of zero, and each of them
        // binds as the empty state.
        return items.size() == 0 ? ScreenType.EMPTY.getCode() : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the same for every position, so the list is never a mix of empty-state rows
        // and video rows.
        return items.size() == 0 ? ScreenType.EMPTY.getCode() : ScreenType.SIMPLE.getCode();
    }

    /**
     * The inner class which represents an item in the adapter list.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private SimilarItemBaseBinding binding;

        /**
         * The size, context and click listener are set once per holder, not on each bind.
         */
        VideoViewHolder(SimilarItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewGroup.LayoutParams params = this.binding.imageView.getLayoutParams();
            // The thumbnail is sized from AppConstants.screenWidth. For example, 1000 gives a width
            // of 270 and a height of 150, a ratio of about 16:9.
            params.width = (int) (AppConstants.screenWidth * .27);
            params.height = (int) (AppConstants.screenWidth * .15);
            // Stores this holder's context in the adapter field that bind later uses for
            // GlideHelper.
            VideoAdapter.this.context = this.binding.getRoot().getContext();
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind(VideoItem videoItem) {

            // Each bind starts a fresh load of this item's thumbnail into the reused ImageView,
            // scaled to fit inside it.
            GlideHelper.with(context)
                    .load(videoItem.getThumbPath())
                    .centerInside()
                    .into(binding.imageView);

            binding.textView.setText(videoItem.getVideoName());

            // Hidden only on the last row, checked against items.size() - 1 when the row is bound;
            // e.g. with 3 videos, rows 0 and 1 show the divider and row 2 does not. A row's
            // divider changes only when that row is bound again.
            binding.divider.setVisibility(getAdapterPosition() == items.size() - 1 ? View.GONE : View.VISIBLE);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The item is read by the index from getAdapterPosition() at click time.
            listener.onItemClick(ScreenType.VIDEO, items.get(getAdapterPosition()), null);
        }
    }


    /**
     * The inner class which represents an item in the adapter list.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyStateBaseBinding binding;

        /**
         * The empty holder has no click listener and only records the shared context.
         */
        EmptyViewHolder(EmptyStateBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            VideoAdapter.this.context = this.binding.getRoot().getContext();
        }

        void showEmptyState() {
            // Applies the accent color tint each time the empty state is bound.
            binding.customTextIcon
                    .setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
            binding.executePendingBindings();
        }
    }
}
