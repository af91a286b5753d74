package ir.bridatix.hesabehamrah.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.ServiceEditBaseBinding;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.type.ScreenType;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

import java.util.List;

/**
 * Lists transaction history rows. The list is kept by reference, so changes to it show after the
 * adapter is notified.
 */
public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TransactionHistory> items;
    private ItemClickListener listener;

    public ReportAdapter(List<TransactionHistory> reports, ItemClickListener listener) {
        this.items = reports;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceEditBaseBinding binding;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.item_report, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReportViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The inner class which represents an item in the adapter list.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        private ServiceEditBaseBinding binding;
        private CategoryRepository categoryRepository;

        ReportViewHolder(ServiceEditBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A new CategoryRepository is made per holder and used only to turn category ids into
            // names.
            categoryRepository = new CategoryRepository();
            ReportAdapter.this.context = this.binding.getRoot().getContext();
            this.binding.imageView.setOnClickListener(this);
        }

        public void bind(TransactionHistory transaction) {
            binding.amountTv.setText(ValueFormatter.format(transaction.getAmount(), 1));
            binding.categoryTv.setText(categoryRepository.getNameById(transaction.getCategoryId()));
            // A fixed placeholder text is shown when the description is empty. A null description
            // would throw here.
            binding.descTv.setText((transaction.getDesc().isEmpty()) ? "توضیحات ندارد" : transaction.getDesc());

            // The divider is hidden on the last row and where the next row has a different
            // getDateInt. That is the end of a day group, e.g. rows with dates 5, 5, 6 show a
            // divider only under the first row. The size check must come first, or get(getAdapterPosition() + 1)
            // would go past the end on the last row.
            binding.divider.setVisibility((getAdapterPosition() == items.size() - 1 || items.get(getAdapterPosition()).getDateInt() != items.get(getAdapterPosition() + 1).getDateInt()) ? View.GONE : View.VISIBLE);

            binding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            // The item is read by the index from getAdapterPosition() when clicked, so a list changed without
            // notifying the adapter can give the wrong row or an index error.
            listener.onItemClick(ScreenType.REPORT, items.get(getAdapterPosition()), null);
        }
    }
}
