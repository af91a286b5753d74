package ir.bridatix.hesabehamrah.ui.depositProfit;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface DepositProfitContract {
    /**
     * Receives the formatted period profit, the second figure, and the period label.
     */
    interface View extends BaseView {
        void showProfit (String depositAmount, String totalProfit, String durationTitle);
    }
}
