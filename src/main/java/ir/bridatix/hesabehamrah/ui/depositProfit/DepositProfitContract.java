package ir.bridatix.hesabehamrah.ui.depositProfit;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface DepositProfitContract {
    /**
     * Receives the formatted period profit, the yearly profit, and the period label.
     */
    interface View extends BaseView {
        void showProfit (String periodProfit, String yearlyProfit, String durationTitle);
    }
}
