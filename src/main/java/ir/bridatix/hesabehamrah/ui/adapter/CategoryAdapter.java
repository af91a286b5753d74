package ir.bridatix.hesabehamrah.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.RadioButtonBaseBinding;
import ir.bridatix.hesabehamrah.repository.model.Category;

import java.util.List;

/**
 * Adapter for a single-choice list of categories, each row a radio button. The current choice is
 * kept here rather than in the rows.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Category> items;
    /**
     * Stays null until the user checks a row; callers of getSelectedItem must handle null.
     */
    private Category selectedItem;
    /**
     * The button last checked, so it can be unchecked when another row is checked.
     */
    private AppCompatRadioButton selectedButton = null;

    public CategoryAdapter(List<Category> categories) {
        this.items = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioButtonBaseBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CategoryViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Category getSelectedItem() {
        return selectedItem;
    }

    /**
     * The inner class which represents an item in the adapter list.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder
            implements CompoundButton.OnCheckedChangeListener {

        private RadioButtonBaseBinding binding;

        CategoryViewHolder(RadioButtonBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every holder overwrites the shared context; all holders come from the same parent,
            // so the value is the same.
            CategoryAdapter.this.context = this.binding.getRoot().getContext();
            // The listener is set once per holder; bind lifts it only while it restores the check.
            this.binding.radioButton.setOnCheckedChangeListener(this);
        }

        public void bind(Category category) {
            binding.radioButton.setText(category.getCatName());
            // A reused row shows the check of the category it now holds, not of its last one.
            binding.radioButton.setOnCheckedChangeListener(null);
            binding.radioButton.setChecked(category == selectedItem);
            if (category == selectedItem) selectedButton = binding.radioButton;
            else if (selectedButton == binding.radioButton) selectedButton = null;
            binding.radioButton.setOnCheckedChangeListener(this);
            binding.executePendingBindings();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the previous button makes this listener run for it with isChecked false.
            // It then re-enters before the new button is recorded.
            if (selectedButton != null) {
                selectedButton.setChecked(false);
            }
            // The new button and item are recorded after any check change, including an uncheck,
            // so the last call decides the selection.
            selectedButton = (AppCompatRadioButton) buttonView;
            // The item is looked up by the index from getAdapterPosition() at click time, not at bind time, so it
            // follows the row's current place in the list.
            selectedItem = items.get(getAdapterPosition());
        }
    }
}
