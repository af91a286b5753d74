/*
 * A record of the TRANSACTION_HISTORY table, also mapped for Gson. It holds an amount with its
 * category id, a date both as text and as an int key used for queries, an optional description, a
 * creation timestamp and a soft-delete flag. The three constructors serve reading rows, creating
 * new entries and carrying edits.
 */
package ir.bridatix.hesabehamrah.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.utils.DateTimeUtils;

public class TransactionHistory {

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * amount and categoryId must be non-null before insert or update, because the DAO unboxes them
     * into NOT NULL columns.
     */
    @Expose
    @SerializedName("amount")
    private Long amount;

    @Expose
    @SerializedName("categoryId")
    private Long categoryId;

    @Expose
    @SerializedName("cDate")
    private String cDate;

    @Expose
    @SerializedName("date")
    private String date;

    /**
     * dateInt is what TransactionRepository filters on with eq and between; date is what it sorts
     * ranges by.
     */
    @Expose
    @SerializedName("dateInt")
    private int dateInt;

    /**
     * desc is the only field the table allows to be null.
     */
    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * Full constructor used by TransactionHistoryDao.readEntity.
     */
    public TransactionHistory(Long id, Long amount, Long categoryId, String cDate,
                              String date, int dateInt, String desc, boolean isDelete) {
        this.id = id;
        this.amount = amount;
        this.categoryId = categoryId;
        this.cDate = cDate;
        this.date = date;
        this.dateInt = dateInt;
        this.desc = desc;
        this.isDelete = isDelete;
    }

    /**
     * For a new entry: id is null so insert assigns one, cDate is set to the current timestamp,
     * and isDelete is false.
     */
    public TransactionHistory(Long amount, Long categoryId, int dateInt, String date, String desc) {
        this.setAmount(amount);
        this.setCategoryId(categoryId);
        this.setCDate(DateTimeUtils.getCurrentTimestamp());
        this.setDate(date);
        this.setDateInt(dateInt);
        this.setDesc(desc);
        this.setDelete(false);
    }

    /**
     * Carries an existing id with edited values and leaves cDate null.
     * TransactionRepository.update accepts this, because it copies only amount, category, date,
     * dateInt and desc onto the stored row.
     */
    public TransactionHistory(Long id,Long amount, Long categoryId, int dateInt, String date, String desc) {
        this.setId(id);
        this.setAmount(amount);
        this.setCategoryId(categoryId);
        this.setDate(date);
        this.setDateInt(dateInt);
        this.setDesc(desc);
        this.setDelete(false);
    }

    public TransactionHistory() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCDate() {
        return cDate;
    }

    public void setCDate(String cDate) {
        this.cDate = cDate;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDateInt() {
        return dateInt;
    }

    public void setDateInt(int dateInt) {
        this.dateInt = dateInt;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * transient keeps these out of Gson output; they are set by setDaoSession rather than stored
     * in the table.
     */
    private transient DaoSession daoSession;

    private transient TransactionHistoryDao myDao;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTransactionHistoryDao() : null;
    }


}
