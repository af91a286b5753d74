/*
 * Profile screen: shows the stored mobile number and a vertical menu, and acts on the entry
 * picked. Entries whose id is a ContentType open the activity the router maps to it; the others
 * are MenuAction values that check for an update through the presenter, share the app link, or
 * sign out. The presenter answers through showForcedUpdate or showOptionalUpdate, whose dialog
 * opens the download link in another app.
 */
package ir.bridatix.hesabehamrah.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.UserProfileBase;
import ir.bridatix.hesabehamrah.config.ConfigManager;
import ir.bridatix.hesabehamrah.model2.MenuItem;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.type.MenuAction;
import ir.bridatix.hesabehamrah.ui.login.LoginTelegram;
import ir.peldetra.MessageDialog;

/**
 * Extends the raw BaseActivity type, so binding and presenter are cast to UserProfileBase and
 * ProfilePresenter where used.
 */
public class ProfileView  extends BaseActivity implements ItemClickListener , ProfileContract.ProfileMvpView{

    private ActivityRouter screenRouter;

    @Override
    protected BasePresenter createPresenter() {
        return createProfilePresenter();
    }

    /**
     * Returns the concrete type; onItemClick casts presenter back to ProfilePresenter, which holds
     * because createPresenter returns this.
     */
    protected ProfilePresenter createProfilePresenter(){
        return  new ProfilePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_profile);
    }

    @Override
    public void showForcedUpdate(String link) {

        // Built non-cancelable and with no negative button, unlike the optional prompt below.
        new MessageDialog.Builder(context)
                .setCancelable(false)
                .setTitle(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setPositiveListener(which -> {
            openUpdateUrl(link,which);
        }).build();
    }

    private void openUpdateUrl(String link, int which) {
        // ACTION_VIEW on the parsed link lets the system pick an app that handles it;
        // startActivity throws ActivityNotFoundException if none does.
        startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(link)));
    }

    @Override
    public void showOptionalUpdate(String link) {

        // Same prompt as the forced one but with an accent-colored positive button and a negative
        // "later" button, so the user can skip the update.
        new MessageDialog.Builder(context)
                .setCancelable(false)
                .setTitle(getString(R.string.newVersion))
                .setPositiveText(getString(R.string.update))
                .setPositiveColor(ContextCompat.getColor(context,R.color.accentColor))
                .setPositiveListener(which -> {
                    openOptionalUpdateUrl(link,which);
                })
                .setNegativeText(getString(R.string.later))
                .build();
    }

    private void openOptionalUpdateUrl(String link, int which) {
        startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(link)));
    }

    @Override
    public void onBindingReady(){
        super.onBindingReady();

        setupToolbar(2,getString(R.string.profile));

        ((UserProfileBase) binding).mobileTv.setText(ConfigManager.getInstance().getConfig().getMobile());
        // Created here because onItemClick needs it; it stays null until the binding is ready.
        screenRouter = new ActivityRouter();

        ((UserProfileBase) binding).profileRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((UserProfileBase) binding).profileRv.addItemDecoration(new ProfileItemDecoration());
        ((UserProfileBase) binding).profileRv.setHasFixedSize(true);
        ((UserProfileBase) binding).profileRv.setAdapter(new ProfileAdapter(MenuItem.getMenuItems(), this));
    }

    @Override
    public <E> void onItemClick(Enum itemAction, E item, View view) {

        // ContentType ids navigate; any other id is cast to MenuAction, so an id of another enum
        // type would throw ClassCastException.
        if(itemAction instanceof ContentType) {
            startActivity(new Intent(context, screenRouter.getActivityClass((ContentType)itemAction)));

        }else{
            // Only ABOUT, SHARE and EXIT are handled; other MenuAction values pass through with no
            // effect.
            switch ((MenuAction) itemAction){
                case ABOUT:
                    ((ProfilePresenter) presenter).checkForUpdate();
                    break;
                case SHARE:
                    // Builds a plain-text send intent holding the share text and the configured
                    // share URL on a new line, offered through a chooser.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText) + "\n" + ConfigManager.getInstance().getConfig().getShareUrl());
                    startActivity(Intent.createChooser(intent, getString(R.string.shareVia)));
                    break;
                case EXIT:
                    // NEW_TASK with CLEAR_TASK drops this activity and the rest of the back stack
                    // so the login screen stands alone; the config is reset right after.
                    startActivity(new Intent(context, LoginTelegram.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    ConfigManager.getInstance().getConfig().reset();
                    break;
            }
        }

    }
}
