/*
 * Declares the view callbacks the edit-accounting presenter uses to report back to its screen.
 */
package ir.bridatix.hesabehamrah.ui.editAccounting;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface EditAccountingContract {
    interface EditView extends BaseView{
        void showMessage(String message);
    }
}
