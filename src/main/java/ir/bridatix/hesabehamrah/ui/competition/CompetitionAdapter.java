/*
 * Shows competition notes as rows with a title and body text, with an empty-state row when the
 * list has no items. The view type depends only on whether the list is empty, and both creation
 * and binding branch on it. Later pages are appended into the same list through addItems, and a
 * row click passes its Note to the ItemClickListener tagged COMPETITION. The context field is
 * filled in by whichever holder is built.
 */
package ir.bridatix.hesabehamrah.ui.competition;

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
import ir.bridatix.hesabehamrah.binding.TwoTextBaseBinding;
import ir.bridatix.hesabehamrah.model2.Note;
import ir.bridatix.hesabehamrah.type.ScreenType;

import java.util.List;

public class CompetitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Note> competitions;
    private ItemClickListener listener;
    /**
     * Set by each holder's constructor and read by the empty holder when tinting its icon.
     */
    private Context context;

    CompetitionAdapter(List<Note> competitions, ItemClickListener listener) {
        this.competitions = competitions;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        if (viewType == ScreenType.EMPTY.getCode()) {
            EmptyStateBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_empty_state, parent, false);
            return new EmptyViewHolder(binding) ;
        }
        TwoTextBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_competition, parent, false);
            return new CompetitionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ScreenType.EMPTY.getCode()) {
            ((EmptyViewHolder) holder).showEmpty();
        } else ((CompetitionViewHolder) holder).bind(competitions.get(position));
    }

    // With no competitions, the empty-state view type code is used as the row count
    @Override
    public int getItemCount() {
        return (competitions.size() == 0) ? ScreenType.EMPTY.getCode() : competitions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All positions share one type, decided by whether the list is empty.
        return ((competitions.size() == 0) ? ScreenType.EMPTY : ScreenType.SIMPLE).getCode();
    }

    void addItems(List<Note> items) {
        // Adds to the list given to the constructor, then redraws every row. If that list was
        // empty, the empty-state row gives way to the new items.
        competitions.addAll(items);
        notifyDataSetChanged();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {

        private EmptyStateBaseBinding binding;

        EmptyViewHolder(EmptyStateBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = this.binding.getRoot().getContext();
        }

        void showEmpty() {
            binding.customTextIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
            binding.executePendingBindings();
        }
    }

    class CompetitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TwoTextBaseBinding binding;

        CompetitionViewHolder(TwoTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = this.binding.getRoot().getContext();
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind (Note note) {
            // The title and description come straight from the note's name and body.
            binding.titleTv.setText(note.getName());
            binding.descTv.setText(note.getBody());
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The note is looked up at the current adapter position when clicked, not captured at
            // bind time.
            listener.onItemClick(ScreenType.COMPETITION, competitions.get(getAdapterPosition()), null);
        }
    }


}
