/*
 * Turns the cost form's inputs into a transaction record, stores it through TransactionRepository,
 * then calls back the attached view with a fixed success message. The view is attached once in the
 * constructor and is called right after the insert returns.
 */
package ir.bridatix.hesabehamrah.ui.accounting;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

public class AccountingPresenter extends BasePresenter<AccountingContract.View> {

    AccountingPresenter(AccountingContract.View view) {
        super.attachView(view);
    }

    public void saveCost(String format, Category category, PersianDate selectedDate, String description) {
        // The amount string must parse as a long, so any separators must already be gone;
        // otherwise Long.valueOf throws NumberFormatException and onCostSaved is never reached.
        // Category and date must be non-null. The same formatted date feeds both the int form and
        // the slash-free form.
        new TransactionRepository().insert(new TransactionHistory(Long.valueOf(format),
                category.getId(),
                DateTimeUtils.parseDateToInt(selectedDate.formatDate()),
                DateTimeUtils.removeSlashes(selectedDate.formatDate()),
                description)
        );
        this.view.onCostSaved("ثبت هزینه با موفقیت انجام گردید");
    }
}
