/*
 * RecyclerView adapter for the inbox. It shows push messages, or empty-state rows when the list
 * has none. The view type decides which holder is created and bound: the EMPTY code selects the
 * empty-state layout and the SIMPLE code a message row. Message rows report clicks on the row, its
 * URL text and its image to the ItemClickListener, along with the message and its type. Both
 * holder types store their context in the adapter's shared context field, which bind and bindEmpty
 * then use.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.EmptyStateBaseBinding;
import ir.bridatix.hesabehamrah.binding.ListItemBaseBinding;
import ir.bridatix.hesabehamrah.component.GlideHelper;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.model2.PushMessage;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.type.ScreenType;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Shared by both holder types. Each holder constructor overwrites it with the context of its
     * root view before binding.
     */
    private Context context;
    /**
     * Held as passed in. The adapter reads it on every count, type, bind and click.
     */
    private List<PushMessage> items;
    private ItemClickListener clickListener;

    InboxAdapter(List<PushMessage> items, ItemClickListener listener){
        this.items = items;
        this.clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the EMPTY code gets the message layout.
        if(viewType == ScreenType.EMPTY.getCode()){
            EmptyStateBaseBinding emptyStateBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_empty_state,
                    parent,
                    false);
            return new InboxAdapter.EmptyViewHolder(emptyStateBaseBinding);
        }else{
            ListItemBaseBinding itemInboxBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_inbox,
                    parent,
                    false);
            return new InboxAdapter.InboxViewHolder(itemInboxBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder and view type agree because both come from getItemViewType, so the casts
        // below match the holder created in onCreateViewHolder.
        int viewType = getItemViewType(position);
        if(viewType == ScreenType.EMPTY.getCode()){
            ((EmptyViewHolder)holder).bindEmpty();
        }else {
            ((InboxViewHolder)holder).bind(items.get(position));
        }
    }

    // with no messages, the EMPTY view type code is used as the row count
    @Override
    public int getItemCount() {
        return items.size() == 0 ? ScreenType.EMPTY.getCode() : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on position, so all rows share
        // one type.
        return items.size() == 0 ? ScreenType.EMPTY.getCode() : ScreenType.SIMPLE.getCode();
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder{
        private EmptyStateBaseBinding binding;
        EmptyViewHolder(EmptyStateBaseBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }

        /**
         * Tints the empty-state icon with the accent colour and runs pending bindings at once.
         */
        void bindEmpty(){
            binding.customTextIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
            binding.executePendingBindings();
        }
    }

    /**
     * Holder for one message row. The row, the URL text and the image all share this holder's
     * onClick.
     */
    class InboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListItemBaseBinding binding;

        InboxViewHolder(ListItemBaseBinding binding){
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
            // The image height scales from AppConstants.screenWidth. For example, 1000 gives 400.
            binding.imageView.getLayoutParams().height = (int)(AppConstants.screenWidth*.4);
            binding.getRoot().setOnClickListener(this);
            binding.urlTv.setOnClickListener(this);
            binding.imageView.setOnClickListener(this);
        }

        /**
         * Loads the image through GlideHelper and applies the visibilities the message reports for
         * its image and URL.
         */
        void bind(PushMessage message){
            GlideHelper.with(context).load(message.getImageUrl()).into(binding.imageView);
            binding.titleTv.setText(message.getTitle());
            binding.descTv.setText(message.getBody());
            binding.urlTv.setText(message.getUrl());
            binding.imageView.setVisibility(message.getImageVisibility());
            binding.urlTv.setVisibility(message.getUrlVisibility());
            // The divider is hidden only on the last row. For example, with 3 messages position 2
            // gets INVISIBLE, and positions 0 and 1 get VISIBLE. Because holders are recycled, the
            // else branch resets the divider.
            if(getAdapterPosition() == items.size()-1)
                binding.divider.setVisibility(View.INVISIBLE);
            else
                binding.divider.setVisibility(View.VISIBLE);
            binding.executePendingBindings();

        }

        @Override
        public void onClick(View v) {
            // The message's own MessageType and the item at the holder's position are passed on.
            clickListener.onItemClick(items.get(getAdapterPosition()).getMessageType(), items.get(getAdapterPosition()), null);
        }
    }
}
