/*
 * Inbox screen that lists push messages in a RecyclerView with pull-to-refresh. Once the binding
 * is ready it configures the list and starts a first load. Each refresh asks InboxPresenter to
 * fetch messages, and showItems installs a new InboxAdapter for the result. showProgress,
 * showToast, showError and showItems all end the refresh indicator, so every presenter outcome
 * stops the spinner. Tapping a message either opens its URL or requests a free charge, depending
 * on its MessageType.
 */
package ir.bridatix.hesabehamrah.ui.inbox;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.InboxBindingBase;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.model2.PushMessage;
import ir.bridatix.hesabehamrah.type.MessageType;

import java.util.List;

public class InboxView extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, InboxContract.InboxListView{
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected InboxPresenter newPresenter(){
        return new InboxPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_inbox);
    }

    @Override
    public void showProgress(){
        super.showProgress();
        ((InboxBindingBase) binding).swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showToast(String message){
        super.showToast(message);
        ((InboxBindingBase) binding).swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showError(String message){
        super.showError(message);
        ((InboxBindingBase) binding).swipeRefresh.setRefreshing(false);
    }

    /**
     * Each load installs a new adapter in place of the old one instead of updating it.
     */
    @Override
    public void showItems(List<PushMessage> pushMessageList) {
        ((InboxBindingBase) binding).recyclerView.setAdapter(new InboxAdapter(pushMessageList, this));
        ((InboxBindingBase) binding).swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    /**
     * type is the clicked message's own MessageType, as InboxAdapter passes it. Types other than
     * URL and FREE_CHARGE do nothing.
     */
    @Override
    public <E> void onItemClick(Enum type, E item, View view) {
        PushMessage message = (PushMessage) item;
        switch ((MessageType)type){
            case URL:
                // Opens the message URL with ACTION_VIEW. If no app can handle it, startActivity
                // throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getUrl())));
                break;
            case FREE_CHARGE:
                ((InboxPresenter)presenter).requestFreeCharge();
                break;
        }
    }

    @Override
    public void onRefresh(){
        ((InboxPresenter) presenter).loadInbox();
    }

    @Override
    public void onBindingReady(){
        super.onBindingReady();
        setupToolbar(2, getString(R.string.inbox));
        ((InboxBindingBase) binding).recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((InboxBindingBase) binding).recyclerView.addItemDecoration(new SpacingItemDecoration());
        ((InboxBindingBase) binding).recyclerView.setHasFixedSize(true);
        // Starts the first load without a swipe, after the list is set up.
        onRefresh();
    }

    /**
     * Registers this activity as the refresh listener, so swipes call onRefresh.
     */
    @Override
    public void onInitViews(){
        ((InboxBindingBase) binding).swipeRefresh.setOnRefreshListener(this);
    }
}
