/*
 * Transaction reads and writes through the TransactionHistoryDao from AppController's database
 * object. Every read skips rows flagged deleted and filters on dateInt, with inclusive bounds
 * where a range is given. update edits the stored row in place. getTotalAmount sums the entries
 * between the previous-month and today date keys and returns the total as a formatted string.
 */
package ir.bridatix.hesabehamrah.repository.service;

import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistoryDao;
import ir.bridatix.hesabehamrah.utils.AppController;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

import java.util.List;

public class TransactionRepository {


    public TransactionRepository() {

    }

    public void insert(TransactionHistory th) {
        AppController.getInstance().getDatabase().getTransactionHistoryDao().insert(th);
    }

    public void update(TransactionHistory th) {
        TransactionHistoryDao dao = AppController.getInstance().getDatabase().getTransactionHistoryDao();
        // Nothing happens when no stored row has the id of th.
        List<TransactionHistory> transactionHistoryList = dao.queryBuilder().where(TransactionHistoryDao.Properties.Id.eq(th.getId())).list();
        if (transactionHistoryList.size() > 0) {
            // Loads the stored entity and copies the editable fields onto it, so its stored cDate
            // is kept; isDelete is forced to false.
            TransactionHistory stored = (TransactionHistory) dao.queryBuilder().where(TransactionHistoryDao.Properties.Id.eq(th.getId())).unique();
            stored.setAmount(th.getAmount());
            stored.setCategoryId(th.getCategoryId());
            stored.setDate(th.getDate());
            stored.setDateInt(th.getDateInt());
            stored.setDesc(th.getDesc());
            stored.setDelete(false);
            dao.update(stored);
        }
    }

    public List<TransactionHistory> getByDateRange(int dateIntStart, int dateIntEnd) {
        // BETWEEN includes both ends, so a range whose start equals its end returns the same rows
        // as getByDateInt for that key; results are sorted by the date text.
        return AppController.getInstance().getDatabase().getTransactionHistoryDao().queryBuilder().where(
                TransactionHistoryDao.Properties.IsDelete.notEq(true),
                TransactionHistoryDao.Properties.DateInt.between(dateIntStart, dateIntEnd)
        ).orderAsc(
                TransactionHistoryDao.Properties.Date
        ).list();
    }


    public List<TransactionHistory> getByDateRangeAndCategory(int dateIntStart, int dateIntEnd, Long categoryId) {
        // Uses the same inclusive date range, narrowed to one category id.
        return AppController.getInstance().getDatabase().getTransactionHistoryDao().queryBuilder().where(
                TransactionHistoryDao.Properties.IsDelete.notEq(true),
                TransactionHistoryDao.Properties.DateInt.between(dateIntStart, dateIntEnd),
                TransactionHistoryDao.Properties.CategoryId.eq(categoryId)
        ).orderAsc(TransactionHistoryDao.Properties.Date).list();
    }


    public List<TransactionHistory> getByDateInt(int dateInt) {
        return AppController.getInstance().getDatabase().getTransactionHistoryDao().queryBuilder().where(
                TransactionHistoryDao.Properties.IsDelete.notEq(true),
                TransactionHistoryDao.Properties.DateInt.eq(dateInt)
        ).orderAsc(TransactionHistoryDao.Properties.DateInt).list();
    }

    public String getTotalAmount() {
        List<TransactionHistory> transactionHistoryList = AppController.getInstance().getDatabase().getTransactionHistoryDao().queryBuilder().where(
                TransactionHistoryDao.Properties.IsDelete.notEq(true),
                TransactionHistoryDao.Properties.DateInt.between(DateTimeUtils.getPreviousMonthDateInt(), DateTimeUtils.getTodayDateInt())).orderAsc(TransactionHistoryDao.Properties.DateInt).list();
        // The sum starts at zero, so an empty range gives a total of 0 before formatting.
        Long totalLong = 0l;
        for (TransactionHistory transactionHistory : transactionHistoryList) {
            // Each amount is unboxed and added; for example, amounts 1500 and 2500 give a total of
            // 4000, which is then formatted.
            totalLong += transactionHistory.getAmount();

        }
        return ValueFormatter.format(totalLong, 1);
    }


}
