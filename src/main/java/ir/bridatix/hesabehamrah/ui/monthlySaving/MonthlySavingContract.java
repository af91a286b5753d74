package ir.bridatix.hesabehamrah.ui.monthlySaving;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface MonthlySavingContract {
    /**
     * Receives the formatted monthly and yearly totals.
     */
    interface View extends BaseView {
        /**
         * Both values arrive already formatted for display.
         */
        void showSaving(String monthly, String yearly);
    }
}
