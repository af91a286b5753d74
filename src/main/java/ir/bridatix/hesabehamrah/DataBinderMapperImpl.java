/*
 * Turns an inflated layout's root view into its binding object. A static table first maps each
 * known R.layout id to a dense index from 1 to 53. getDataBinder reads that index, requires the
 * root view to carry a tag, and hands off to one of two switch methods: one for indices 1–50 and
 * one for 51–53. There the tag must equal the exact string for that layout, or an
 * IllegalArgumentException is thrown. getLayoutId works the other way, from a tag string back to
 * an R.layout id by reflection, and accepts only layouts in the same table, which the static block
 * fills once before any lookup can run.
 */
package ir.bridatix.hesabehamrah;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import ir.bridatix.hesabehamrah.binding.TransactionFormBindingImpl;
import ir.bridatix.hesabehamrah.binding.BookmarkListBinding;
import ir.bridatix.hesabehamrah.binding.SkillListBinding;
import ir.bridatix.hesabehamrah.binding.TitleDescBinding;
import ir.bridatix.hesabehamrah.binding.CalculatorBinding;
import ir.bridatix.hesabehamrah.binding.TabPagerBinding;
import ir.bridatix.hesabehamrah.binding.TransactionBinding;
import ir.bridatix.hesabehamrah.binding.WebBinding;
import ir.bridatix.hesabehamrah.binding.HomeBinding;
import ir.bridatix.hesabehamrah.binding.InboxBinding;
import ir.bridatix.hesabehamrah.binding.LoanCalcBinding;
import ir.bridatix.hesabehamrah.binding.LoginBinding;
import ir.bridatix.hesabehamrah.binding.IncomeBinding;
import ir.bridatix.hesabehamrah.binding.UserProfileBinding;
import ir.bridatix.hesabehamrah.binding.ReportBinding;
import ir.bridatix.hesabehamrah.binding.ReportLandBinding;
import ir.bridatix.hesabehamrah.binding.TabbedBinding;
import ir.bridatix.hesabehamrah.binding.RetryBinding;
import ir.bridatix.hesabehamrah.binding.EditProfileBindingImpl;
import ir.bridatix.hesabehamrah.binding.VerificationBindingImpl;
import ir.bridatix.hesabehamrah.binding.VideoPageBindingImpl;
import ir.bridatix.hesabehamrah.binding.SingleTextBindingImpl;
import ir.bridatix.hesabehamrah.binding.CategoryEditBindingImpl;
import ir.bridatix.hesabehamrah.binding.CategoryListBindingImpl;
import ir.bridatix.hesabehamrah.binding.ProgressBindingImpl;
import ir.bridatix.hesabehamrah.binding.ResultCardBindingImpl;
import ir.bridatix.hesabehamrah.binding.ServiceListBindingImpl;
import ir.bridatix.hesabehamrah.binding.VideoListBinding;
import ir.bridatix.hesabehamrah.binding.RadioButtonItemBinding;
import ir.bridatix.hesabehamrah.binding.TitleDescCardBinding;
import ir.bridatix.hesabehamrah.binding.EmptyStateBinding;
import ir.bridatix.hesabehamrah.binding.HomeIconBinding;
import ir.bridatix.hesabehamrah.binding.ListItemBinding;
import ir.bridatix.hesabehamrah.binding.IconTitleBinding;
import ir.bridatix.hesabehamrah.binding.CategoryAmountBinding;
import ir.bridatix.hesabehamrah.binding.ReportHeaderBinding;
import ir.bridatix.hesabehamrah.binding.ServiceCardBinding;
import ir.bridatix.hesabehamrah.binding.SimilarItemBinding;
import ir.bridatix.hesabehamrah.binding.BackTitleBinding;
import ir.bridatix.hesabehamrah.binding.CloseBtnBinding;
import ir.bridatix.hesabehamrah.binding.CheckTitleBinding;
import ir.bridatix.hesabehamrah.binding.SearchTitleBinding;
import ir.bridatix.hesabehamrah.binding.SearchEditBinding;
import ir.bridatix.hesabehamrah.binding.TitleBinding;
import ir.bridatix.hesabehamrah.binding.VerificationToolbarBinding;
import ir.bridatix.hesabehamrah.binding.DeleteIconBinding;
import ir.bridatix.hesabehamrah.binding.BottomReportBinding;
import ir.bridatix.hesabehamrah.binding.SimilarBinding;
import ir.bridatix.hesabehamrah.binding.ContentBinding;
import ir.bridatix.hesabehamrah.binding.VideoBinding;
import ir.bridatix.hesabehamrah.binding.LinearBinding;
import ir.bridatix.hesabehamrah.binding.PlainBinding;
import ir.bridatix.hesabehamrah.binding.StepsBinding;
import ir.bridatix.hesabehamrah.binding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides getDataBinder, getLayoutId, convertBrIdToString and collectDependencies of
 * DataBinderMapper. Its only state is the static table, so instances hold nothing of their own and
 * every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are dense indices 1..53. 0 is never stored because
     * SparseIntArray.get returns 0 for a missing key, so in every lookup below 0 stands for a
     * layout this mapper does not know. The capacity of 53 equals the number of entries put in the
     * static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(53);
    static {
        // The index given here decides which switch case handles each layout. An index added past
        // 53 would need a new case in createSecondBinding, and one past 100 would need a third
        // block in getDataBinder's switch.
        layoutIds.put(R.layout.activity_accounting, 1);
        layoutIds.put(R.layout.activity_bookmark, 2);
        layoutIds.put(R.layout.activity_competition, 3);
        layoutIds.put(R.layout.activity_competition_detail, 4);
        layoutIds.put(R.layout.activity_deposit_profit, 5);
        layoutIds.put(R.layout.activity_earn_skill, 6);
        layoutIds.put(R.layout.activity_edit_accounting, 7);
        layoutIds.put(R.layout.activity_general_web_view, 8);
        layoutIds.put(R.layout.activity_home, 9);
        layoutIds.put(R.layout.activity_inbox, 10);
        layoutIds.put(R.layout.activity_loan_profit, 11);
        layoutIds.put(R.layout.activity_login_telegram, 12);
        layoutIds.put(R.layout.activity_monthly_saving, 13);
        layoutIds.put(R.layout.activity_profile, 14);
        layoutIds.put(R.layout.activity_report, 15);
        layoutIds.put(R.layout.activity_search, 16);
        layoutIds.put(R.layout.activity_splash, 17);
        layoutIds.put(R.layout.activity_support, 18);
        layoutIds.put(R.layout.activity_verify_telegram, 19);
        layoutIds.put(R.layout.activity_video, 20);
        layoutIds.put(R.layout.custom_tab, 21);
        layoutIds.put(R.layout.dialog_add_category, 22);
        layoutIds.put(R.layout.dialog_category, 23);
        layoutIds.put(R.layout.dialog_loading, 24);
        layoutIds.put(R.layout.dialog_result, 25);
        layoutIds.put(R.layout.fragment_general_recycler, 26);
        layoutIds.put(R.layout.fragment_search_video, 27);
        layoutIds.put(R.layout.item_category, 28);
        layoutIds.put(R.layout.item_competition, 29);
        layoutIds.put(R.layout.item_empty_state, 30);
        layoutIds.put(R.layout.item_home, 31);
        layoutIds.put(R.layout.item_inbox, 32);
        layoutIds.put(R.layout.item_profile, 33);
        layoutIds.put(R.layout.item_report, 34);
        layoutIds.put(R.layout.item_report_header, 35);
        layoutIds.put(R.layout.item_service, 36);
        layoutIds.put(R.layout.item_video, 37);
        layoutIds.put(R.layout.toolbar_back, 38);
        layoutIds.put(R.layout.toolbar_close, 39);
        layoutIds.put(R.layout.toolbar_confirm, 40);
        layoutIds.put(R.layout.toolbar_home, 41);
        layoutIds.put(R.layout.toolbar_search, 42);
        layoutIds.put(R.layout.toolbar_title, 43);
        layoutIds.put(R.layout.toolbar_verification, 44);
        layoutIds.put(R.layout.view_bottom_delete, 45);
        layoutIds.put(R.layout.view_bottom_report, 46);
        layoutIds.put(R.layout.view_bottom_video, 47);
        layoutIds.put(R.layout.view_center_video, 48);
        layoutIds.put(R.layout.view_media_player, 49);
        layoutIds.put(R.layout.view_shimmer_competition, 50);
        layoutIds.put(R.layout.view_shimmer_service, 51);
        layoutIds.put(R.layout.view_shimmer_video, 52);
        // This is the last index, matched by case 53 in createSecondBinding; the indices form an
        // unbroken run from 1, which the block arithmetic in getDataBinder relies on.
        layoutIds.put(R.layout.view_shimmer_video_page, 53);
    }

    /**
     * Handles indices 1 to 50. Each case compares the root view's tag with the one string it
     * accepts and builds the matching binding class. A known index with any other tag throws
     * IllegalArgumentException naming the layout and the tag received. That includes a tag that is
     * not a String, because equals is called on the literal.
     */
    private final ViewDataBinding createFirstBinding(DataBindingComponent bindingComp, View view, int layoutId, Object tag) {
        switch(layoutId) {
            case 1:
                if ("layout/activity_accounting_0".equals(tag)) {
                    // The binding class does not follow the layout name (activity_accounting
                    // builds TransactionFormBindingImpl), so this switch is the only place that
                    // ties each layout to its class.
                    return new TransactionFormBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_accounting is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_bookmark_0".equals(tag)) {
                    return new BookmarkListBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_competition_0".equals(tag)) {
                    return new SkillListBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_competition_detail_0".equals(tag)) {
                    return new TitleDescBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_competition_detail is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_deposit_profit_0".equals(tag)) {
                    return new CalculatorBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_deposit_profit is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_earn_skill_0".equals(tag)) {
                    return new TabPagerBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_earn_skill is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_edit_accounting_0".equals(tag)) {
                    return new TransactionBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_accounting is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_general_web_view_0".equals(tag)) {
                    return new WebBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_general_web_view is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_home_0".equals(tag)) {
                    return new HomeBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_inbox_0".equals(tag)) {
                    return new InboxBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_loan_profit_0".equals(tag)) {
                    return new LoanCalcBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_loan_profit is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_login_telegram_0".equals(tag)) {
                    return new LoginBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_telegram is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_monthly_saving_0".equals(tag)) {
                    return new IncomeBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_monthly_saving is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_profile_0".equals(tag)) {
                    return new UserProfileBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            // activity_report is the only layout with two accepted tags. The plain "layout/"
            // folder builds ReportBinding and the "layout-v21/" folder builds ReportLandBinding,
            // so the class returned depends on which resource variant was inflated.
            case 15:
                if ("layout/activity_report_0".equals(tag)) {
                    return new ReportBinding(bindingComp, view);
                }
                // Tried only after the plain tag fails; the two strings differ only in the folder
                // prefix before the '/'.
                if ("layout-v21/activity_report_0".equals(tag)) {
                    return new ReportLandBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_search_0".equals(tag)) {
                    return new TabbedBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new RetryBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_support_0".equals(tag)) {
                    return new EditProfileBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_verify_telegram_0".equals(tag)) {
                    return new VerificationBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_telegram is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_video_0".equals(tag)) {
                    return new VideoPageBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            case 21:
                if ("layout/custom_tab_0".equals(tag)) {
                    return new SingleTextBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
            case 22:
                if ("layout/dialog_add_category_0".equals(tag)) {
                    return new CategoryEditBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
            case 23:
                if ("layout/dialog_category_0".equals(tag)) {
                    return new CategoryListBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
            case 24:
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new ProgressBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            case 25:
                if ("layout/dialog_result_0".equals(tag)) {
                    return new ResultCardBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for dialog_result is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_general_recycler_0".equals(tag)) {
                    return new ServiceListBindingImpl(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for fragment_general_recycler is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_search_video_0".equals(tag)) {
                    return new VideoListBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_video is invalid. Received: " + tag);
            case 28:
                if ("layout/item_category_0".equals(tag)) {
                    return new RadioButtonItemBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
            case 29:
                if ("layout/item_competition_0".equals(tag)) {
                    return new TitleDescCardBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_competition is invalid. Received: " + tag);
            case 30:
                if ("layout/item_empty_state_0".equals(tag)) {
                    return new EmptyStateBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_empty_state is invalid. Received: " + tag);
            case 31:
                if ("layout/item_home_0".equals(tag)) {
                    return new HomeIconBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
            case 32:
                if ("layout/item_inbox_0".equals(tag)) {
                    return new ListItemBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
            case 33:
                if ("layout/item_profile_0".equals(tag)) {
                    return new IconTitleBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_profile is invalid. Received: " + tag);
            case 34:
                if ("layout/item_report_0".equals(tag)) {
                    return new CategoryAmountBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
            case 35:
                if ("layout/item_report_header_0".equals(tag)) {
                    return new ReportHeaderBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_report_header is invalid. Received: " + tag);
            case 36:
                if ("layout/item_service_0".equals(tag)) {
                    return new ServiceCardBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
            case 37:
                if ("layout/item_video_0".equals(tag)) {
                    return new SimilarItemBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
            case 38:
                if ("layout/toolbar_back_0".equals(tag)) {
                    return new BackTitleBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_back is invalid. Received: " + tag);
            case 39:
                if ("layout/toolbar_close_0".equals(tag)) {
                    return new CloseBtnBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_close is invalid. Received: " + tag);
            case 40:
                if ("layout/toolbar_confirm_0".equals(tag)) {
                    return new CheckTitleBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_confirm is invalid. Received: " + tag);
            case 41:
                if ("layout/toolbar_home_0".equals(tag)) {
                    return new SearchTitleBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
            case 42:
                if ("layout/toolbar_search_0".equals(tag)) {
                    return new SearchEditBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
            case 43:
                if ("layout/toolbar_title_0".equals(tag)) {
                    return new TitleBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_title is invalid. Received: " + tag);
            case 44:
                if ("layout/toolbar_verification_0".equals(tag)) {
                    return new VerificationToolbarBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_verification is invalid. Received: " + tag);
            case 45:
                if ("layout/view_bottom_delete_0".equals(tag)) {
                    return new DeleteIconBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_bottom_delete is invalid. Received: " + tag);
            case 46:
                if ("layout/view_bottom_report_0".equals(tag)) {
                    return new BottomReportBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_bottom_report is invalid. Received: " + tag);
            case 47:
                if ("layout/view_bottom_video_0".equals(tag)) {
                    return new SimilarBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_bottom_video is invalid. Received: " + tag);
            case 48:
                if ("layout/view_center_video_0".equals(tag)) {
                    return new ContentBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_center_video is invalid. Received: " + tag);
            case 49:
                if ("layout/view_media_player_0".equals(tag)) {
                    return new VideoBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_media_player is invalid. Received: " + tag);
            case 50:
                if ("layout/view_shimmer_competition_0".equals(tag)) {
                    // Index 50 is the last one in the first block; the next layout,
                    // view_shimmer_service at 51, is handled by createSecondBinding.
                    return new LinearBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_shimmer_competition is invalid. Received: " + tag);
        }
        // Reached only for indices with no case above. getDataBinder sends just 1..50 here, all of
        // which have a case, so this is not hit through that path.
        return null;
    }

    /**
     * Applies the same tag rule as createFirstBinding to indices 51 to 53, the second block of 50.
     */
    private final ViewDataBinding createSecondBinding(DataBindingComponent bindingComp, View view, int layoutId, Object tag) {
        switch(layoutId) {
            case 51:
                if ("layout/view_shimmer_service_0".equals(tag)) {
                    return new PlainBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_shimmer_service is invalid. Received: " + tag);
            case 52:
                if ("layout/view_shimmer_video_0".equals(tag)) {
                    return new StepsBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_shimmer_video is invalid. Received: " + tag);
            case 53:
                if ("layout/view_shimmer_video_page_0".equals(tag)) {
                    return new VideoItemBinding(bindingComp, view);
                }
                throw new IllegalArgumentException("The tag for view_shimmer_video_page is invalid. Received: " + tag);
        }
        // An index from 54 to 100 would be routed here and give null, since no case covers it.
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.item_home gives 31, while an id that was never put in the table
        // gives 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts skip the tag check and give null, so an untagged view of an unknown
        // layout does not throw.
        if(localizedLayoutId > 0) {
            // getTag reads the root view's own tag. Every accepted string has the form
            // folder/name_0, e.g. "layout/item_home_0".
            final Object tag = view.getTag();
            // A null tag would fail every equals check in the switches. Checking here instead
            // throws a RuntimeException with its own message before either switch runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in blocks of 50 per creation method
            switch((localizedLayoutId - 1) / 50) {
                // Integer division picks the block. Index 50 gives (50-1)/50 = 0, so
                // createFirstBinding; index 51 gives 50/50 = 1, so createSecondBinding; index 53
                // gives 52/50 = 1 as well.
                case 0: {
                    return createFirstBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createSecondBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts only. A known index from 1 to 53 always falls in block 0 or
        // 1 and returns from one of the cases above.
        return null;
    }

    /**
     * Variant for a layout inflated with several root views. Null or empty arrays give null. For a
     * known layout only the first view's tag is checked, and a missing tag throws
     * RuntimeException. No binding is built here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before the table lookup so that views[0] below never reads from a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation from resource id to dense index as in the single-view method; 0 again
        // means unknown and skips the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read; tags on the other roots are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a layout tag ("layout/<name>_0", or "layout-v21/<name>_0") to that layout's R.layout id.
     * Tags of layouts this mapper does not know give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The tag must start with "layout", contain a '/', and end in "_0". For example, null,
        // "item_home" and "layout/item_home_1" all give 0 without any reflection.
        if (tag == null || !tag.startsWith("layout") || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // The field name is the text between the first '/' and the trailing "_0", so
            // "layout-v21/activity_report_0" becomes "activity_report". That static R.layout field
            // is then read with getInt(null). A name with no such field throws
            // NoSuchFieldException, which is caught below.
            int id = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
            // A real layout that is not in the table still gives 0, so only layouts this mapper
            // can bind are reported. For example, "layout/item_home_0" returns R.layout.item_home
            // because the table maps it to 31.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // Covers missing fields and failed field access alike; both are treated as an unknown
            // tag rather than passed to the caller.
            return 0;
        }
    }

    /**
     * The app declares no binding variables, so the only BR id is 0, "_all".
     */
    @Override
    public String convertBrIdToString(int id) {
        // Any nonzero id, such as 1, gives null.
        return id == 0 ? "_all" : null;
    }

    /**
     * Reports the data binding library's base adapters mapper as this mapper's one dependency, in
     * the list the data binding framework consults alongside this mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new instance is created on each call, so callers do not share a mapper object through
        // this list.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
