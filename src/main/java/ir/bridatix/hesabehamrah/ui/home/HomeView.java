/*
 * Home screen that shows a set of buttons and opens a different activity for each one.
 * onBindingReady resizes several buttons relative to the screen width and creates the
 * ActivityRouter. onInitViews registers the buttons, including the toolbar icon, as click targets.
 * A click turns the view id into a ContentType and asks the router for the activity class to
 * start.
 */
package ir.bridatix.hesabehamrah.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.IconsBaseBinding;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.type.AppConstants;

public class HomeView extends BaseActivity<IconsBaseBinding, BasePresenter>{
    /**
     * Set in onBindingReady and used by onClick, so clicks are routed only after the binding is
     * ready.
     */
    private ActivityRouter router;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_home);
    }

    /**
     * Every registered view goes through ContentType.fromId, so each clickable id must map to a
     * ContentType that ActivityRouter can resolve.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        startActivity(new Intent(context, router.getActivityClass(ContentType.fromId(v.getId()))));
    }

    @Override
    public void onBindingReady(){
        super.onBindingReady();
        // Icon sizes are scaled from AppConstants.screenWidth. For example, 1000 gives a width of
        // 440 and a height of 280.
        binding.competitionBtn.getLayoutParams().width = (int) (AppConstants.screenWidth*.44);
        binding.competitionBtn.getLayoutParams().height = (int) (AppConstants.screenWidth*.28);
        // Only competitionBtn gets a scaled width. The other resized buttons get just the 0.28
        // height, and accountingBtn and monthlySavingBtn keep their layout sizes.
        binding.earnSkillBtn.getLayoutParams().height = (int) (AppConstants.screenWidth*.28);
        binding.loanProfitBtn.getLayoutParams().height = (int) (AppConstants.screenWidth*.28);
        binding.depositProfitBtn.getLayoutParams().height = (int) (AppConstants.screenWidth*.28);
        binding.profileBtn.getLayoutParams().height = (int) (AppConstants.screenWidth*.28);
        router = new ActivityRouter();
    }

    @Override
    public void onInitViews(){
        super.onInitViews();
        setClickListeners(new View[]{
                binding.toolbarHome.iconButton,
                binding.competitionBtn,
                binding.earnSkillBtn,
                binding.accountingBtn,
                binding.loanProfitBtn,
                binding.depositProfitBtn,
                binding.monthlySavingBtn,
                binding.profileBtn
        });
    }
}
