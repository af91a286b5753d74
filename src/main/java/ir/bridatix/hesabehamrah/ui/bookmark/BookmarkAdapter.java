/*
 * Displays a list of bookmarked videos in a RecyclerView, with a single empty-state row standing
 * in for the list when it holds no items. The view type comes from the list size alone, and both
 * onCreateViewHolder and onBindViewHolder branch on it, so each holder is cast to the class that
 * matches its type. Row clicks and long clicks go to the ItemClickListener with the tapped
 * VideoItem, tagged BOOKMARK or DELETE. The adapter's context field is filled in by whichever
 * holder is built and is read later when binding.
 */
package ir.bridatix.hesabehamrah.ui.bookmark;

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

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VideoItem> bookmarks;
    private ItemClickListener listener;
    /**
     * Shared by both holder classes. It stays null until the first holder is created, and binding
     * reads it after that.
     */
    private Context context;

    BookmarkAdapter(List<VideoItem> bookmarks, ItemClickListener listener) {
        this.bookmarks = bookmarks;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // The empty type is produced only when the bookmark list is empty, so the empty layout is
        // never inflated for a list that has items.
        if (viewType == ScreenType.EMPTY.getCode()) {
            EmptyStateBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_empty_state, parent, false);
            return new EmptyViewHolder(binding) ;
        }
        SimilarItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_video, parent, false);
        return new BookmarkViewHolder(binding) ;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ScreenType.EMPTY.getCode()) {
            ((EmptyViewHolder) holder).showEmpty();
        } else ((BookmarkViewHolder) holder).bind(bookmarks.get(position));
    }

    // With no bookmarks, the empty-state view type code is used as the row count
    @Override
    public int getItemCount() {
        return (bookmarks.size() == 0) ? ScreenType.EMPTY.getCode() : bookmarks.size();
    }

    @Override
    public int getItemViewType(int position){
        // Every position gets the same type, so either all rows are video rows or all are
        // empty-state rows.
        return ((bookmarks.size() == 0) ? ScreenType.EMPTY : ScreenType.SIMPLE).getCode();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyStateBaseBinding binding;

        EmptyViewHolder(EmptyStateBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = this.binding.getRoot().getContext();
        }

        void showEmpty() {
            // Tints the empty-state icon with the accent color, using the context stored when this
            // holder was built.
            binding.customTextIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
            binding.executePendingBindings();
        }
    }

    class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private SimilarItemBaseBinding binding;

        BookmarkViewHolder(SimilarItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The thumbnail is sized from AppConstants.screenWidth, so a value of 1000 gives a 270
            // by 150 pixel image.
            this.binding.imageView.getLayoutParams().width = (int) (AppConstants.screenWidth * 0.27);
            this.binding.imageView.getLayoutParams().height = (int) (AppConstants.screenWidth * 0.15);
            context = this.binding.getRoot().getContext();
            this.binding.getRoot().setOnClickListener(this);
            this.binding.getRoot().setOnLongClickListener(this);
        }

        public void bind (VideoItem item) {
            // Loads the thumbnail through GlideHelper and fits it inside the image view sized in
            // the constructor.
            GlideHelper.with(context).load(item.getThumbPath()).centerInside().into(binding.imageView);
            binding.textView.setText(item.getVideoName());
            // Hides the divider under the last row only. With three bookmarks, the row at position
            // 2 has no divider, while rows 0 and 1 show one.
            binding.divider.setVisibility((getAdapterPosition() == bookmarks.size() - 1) ? View.GONE : View.VISIBLE);
            binding.executePendingBindings();
        }

        @Override
        public boolean onLongClick(View v) {
            // A long click asks for deletion. Returning true consumes the event, so a normal click
            // does not follow.
            listener.onItemClick(ScreenType.DELETE, bookmarks.get(getAdapterPosition()), null);
            return true;
        }

        @Override
        public void onClick(View view) {
            // The item is looked up by the holder's current adapter position when clicked, not by
            // one captured at bind time.
            listener.onItemClick(ScreenType.BOOKMARK, bookmarks.get(getAdapterPosition()), null);
        }
    }



}
