/*
 * Reads transactions from a local repository and sums their amounts for the report screen.
 * loadTodayExpenses fills the main list with today's rows and a label with their total;
 * loadExpenses queries between two picked dates, narrowed to one category when given, and sends
 * rows and total to showReport. Both run on the caller's thread and create a new repository on
 * each call.
 */
package ir.bridatix.hesabehamrah.ui.report;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

import java.util.List;

public class ReportPresenter extends BasePresenter<ReportContract.ReportMvpView>{

    ReportPresenter(ReportContract.ReportMvpView view) {
        super.attachView(view);
    }

    public void loadTodayExpenses() {
        // Boxed Long, so each += unboxes and reboxes; starting at zero lets a day with no rows
        // show a zero total.
        Long total = 0L;
        TransactionRepository transactionRepository = new TransactionRepository();
        List<TransactionHistory> historyList = transactionRepository.getByDateInt(DateTimeUtils.getTodayDateInt());

        for (TransactionHistory transactionHistory : historyList
        ) {
            // Example: amounts 12000 and 3500 sum to 15500, which ValueFormatter formats with
            // argument 1 after the label.
            total += transactionHistory.getAmount();
        }

        view.showTotal(String.valueOf("جمع هزینه امروز " + ValueFormatter.format(total, 1)));
        view.showHistory(historyList);
    }

    /**
     * fromDate and toDate must be non-null, since both are formatted and parsed to date integers;
     * ReportView enables search only once both are set.
     */
    public void loadExpenses(PersianDate fromDate, PersianDate toDate, Category category) {

        Long result = 0L;
        TransactionRepository transactionRepository = new TransactionRepository();

        // A null category means all categories; otherwise the query also filters by the category's
        // id.
        if (category != null) {
            List<TransactionHistory> categoryHistoryList = transactionRepository.getByDateRangeAndCategory(
                    DateTimeUtils.parseDateToInt(fromDate.formatDate()), DateTimeUtils.parseDateToInt(toDate.formatDate()), category.getId());
            for (TransactionHistory history : categoryHistoryList
                 ) {
                result += history.getAmount();
            }

            view.showReport(categoryHistoryList, String.valueOf("جمع هزینه " + ValueFormatter.format(result, 1)));

        } else {
            List<TransactionHistory> allHistoryList = transactionRepository.getByDateRange(DateTimeUtils.parseDateToInt(fromDate.formatDate()), DateTimeUtils.parseDateToInt(toDate.formatDate()));
            for (TransactionHistory history : allHistoryList
            ) {
                result += history.getAmount();
            }
            view.showReport(allHistoryList, String.valueOf("جمع هزینه " + ValueFormatter.format(result, 1)));

        }

    }
}
