/*
 * Callbacks the report presenter uses: today's total and rows for the main list, and a range
 * query's rows with their total for the bottom sheet.
 */
package ir.bridatix.hesabehamrah.ui.report;

import ir.bridatix.hesabehamrah.base.BaseView;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;

import java.util.List;

public interface ReportContract {

    interface ReportMvpView extends BaseView {

        void showTotal(String message);

        void showHistory(List<TransactionHistory> historyList);

        void showReport(List<TransactionHistory> reportResult, String message);
    }

}
