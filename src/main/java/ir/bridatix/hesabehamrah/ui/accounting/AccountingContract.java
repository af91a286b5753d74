/*
 * Declares the callback the accounting screen receives after a cost is stored.
 */
package ir.bridatix.hesabehamrah.ui.accounting;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface AccountingContract {
    interface View extends BaseView {

        void onCostSaved(String message);

    }
}
