/*
 * Maps each screen the app can open to its activity class, keyed by an int id. The first eight
 * constants take their ids from R.id button ids, and the rest use the numbers 1 to 9. fromId turns
 * an id back into a constant, and ActivityRouter exposes getActivityClass, so an id can be
 * resolved to the activity it opens.
 */
package ir.bridatix.hesabehamrah.navigation;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.ui.accounting.AccountingView;
import ir.bridatix.hesabehamrah.ui.bookmark.BookmarkView;
import ir.bridatix.hesabehamrah.ui.competition.CompetitionView;
import ir.bridatix.hesabehamrah.ui.competitionDetail.CompetitionDetailView;
import ir.bridatix.hesabehamrah.ui.depositProfit.DepositProfitView;
import ir.bridatix.hesabehamrah.ui.earnSkill.EarnSkillView;
import ir.bridatix.hesabehamrah.ui.editAccounting.EditAccountingView;
import ir.bridatix.hesabehamrah.ui.help.HelpView;
import ir.bridatix.hesabehamrah.ui.inbox.InboxView;
import ir.bridatix.hesabehamrah.ui.loanProfit.LoanProfitView;
import ir.bridatix.hesabehamrah.ui.monthlySaving.MonthlySavingView;
import ir.bridatix.hesabehamrah.ui.policy.PolicyView;
import ir.bridatix.hesabehamrah.ui.profile.ProfileView;
import ir.bridatix.hesabehamrah.ui.report.ReportView;
import ir.bridatix.hesabehamrah.ui.search.SearchPageView;
import ir.bridatix.hesabehamrah.ui.support.SupportView;
import ir.bridatix.hesabehamrah.ui.video.VideoPageView;

public enum ContentType {
    /**
     * Ids from R.id let a clicked view's id be passed straight to fromId; for example,
     * fromId(R.id.searchImgBtn) yields SEARCH and then SearchPageView.class.
     */
    SEARCH(R.id.searchImgBtn) {
        @Override
        Class getActivityClass(){
            return SearchPageView.class;
        }
    },
    COMPETITION(R.id.competitionBtn) {
        @Override
        Class getActivityClass() {
            return CompetitionView.class;
        }
    },

    EARN_SKILL(R.id.earnSkillBtn) {
        @Override
        Class getActivityClass() {
            return EarnSkillView.class;
        }
    },
    ACCOUNTING(R.id.accountingBtn) {
        @Override
        Class getActivityClass() {
            return AccountingView.class;
        }
    },
    LOAN_PROFIT(R.id.loanProfitBtn) {
        @Override
        Class getActivityClass() {
            return LoanProfitView.class;
        }
    },
    DEPOSIT_PROFIT(R.id.depositProfitBtn) {
        @Override
        Class getActivityClass() {
            return DepositProfitView.class;
        }
    },

    MONTHLY_SAVING(R.id.monthlySavingBtn) {
        @Override
        Class getActivityClass() {
            return MonthlySavingView.class;
        }
    },
    PROFILE(R.id.profileBtn) {
        @Override
        Class getActivityClass() {
            return ProfileView.class;
        }
    },

    /**
     * From here on the ids are small literals rather than resource ids, so callers pass these
     * numbers to fromId, such as 4 for INBOX.
     */
    REPORT(1) {
        @Override
        Class getActivityClass() {
            return ReportView.class;
        }
    },
    VIDEO_PAGE(2) {
        @Override
        Class getActivityClass() {
            return VideoPageView.class;
        }
    },
    BOOKMARK(3) {
        @Override
        Class getActivityClass() {
            return BookmarkView.class;
        }
    },
    INBOX(4) {
        @Override
        Class getActivityClass() {
            return InboxView.class;
        }
    },
    SUPPORT(5) {
        @Override
        Class getActivityClass() {
            return SupportView.class;
        }
    },
    POLICY(6) {
        @Override
        Class getActivityClass() {
            return PolicyView.class;
        }
    },

    HELP(7) {
        @Override
        Class getActivityClass() {
            return HelpView.class;
        }
    },

    EDIT_ACCOUNTING(8) {
        @Override
        Class getActivityClass() {
            return EditAccountingView.class;
        }
    },
    COMPETITION_DETAIL(9) {
        @Override
        Class getActivityClass() {
            return CompetitionDetailView.class;
        }
    };

    /**
     * Set once by the constructor and not changed afterward.
     */
    private int id;

    ContentType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Scans values() in declaration order and returns the first match, so if two constants shared
     * an id, the earlier one would win. An unknown id returns null, which a caller must check
     * before calling getActivityClass through ActivityRouter.
     */
    public static ContentType fromId(int id) {
        for (ContentType contentType : ContentType.values()) {
            if (contentType.getId() == id) return contentType;
        }
        return null;
    }

    /**
     * Package-private and implemented by each constant; ActivityRouter in this package is the
     * public way to reach it.
     */
    abstract Class getActivityClass();
}
