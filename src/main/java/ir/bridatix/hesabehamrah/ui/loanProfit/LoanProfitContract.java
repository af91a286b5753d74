package ir.bridatix.hesabehamrah.ui.loanProfit;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface LoanProfitContract {
    /**
     * Receives the formatted monthly installment and the loan's whole profit.
     */
    interface View extends BaseView {
        /**
         * Both values arrive already formatted for display, not as numbers.
         */
        void showInstallment(String installment, String totalProfit);
    }
}
