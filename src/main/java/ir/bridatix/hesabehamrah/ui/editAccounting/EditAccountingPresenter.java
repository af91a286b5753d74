/*
 * Saves an edited expense. The presenter builds a TransactionHistory from the form values, hands
 * it to a new TransactionRepository for update, and then has the attached view show a fixed
 * confirmation message.
 */
package ir.bridatix.hesabehamrah.ui.editAccounting;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

public class EditAccountingPresenter extends BasePresenter<EditAccountingContract.EditView> {
    EditAccountingPresenter(EditAccountingContract.EditView view) {
        super.attachView(view);
    }

    /**
     * expenseAmount must be plain digits, because Long.valueOf throws NumberFormatException on
     * separators, blanks or an empty string. category and date must be non-null. The date is
     * stored twice: once as an int from DateTimeUtils.parseDateToInt and once with its slashes
     * removed.
     */
    public void saveExpense(Long id, String expenseAmount, Category category, PersianDate date, String desc){
        TransactionRepository transactionRepository = new TransactionRepository();
        transactionRepository.update(new TransactionHistory(id, Long.valueOf(expenseAmount), category.getId(), DateTimeUtils.parseDateToInt(date.formatDate()), DateTimeUtils.removeSlashes(date.formatDate()), desc));
        this.view.showMessage("ویرایش هزینه با موفقیت انجام گردید");
    }

}
