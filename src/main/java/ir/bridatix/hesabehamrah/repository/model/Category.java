/*
 * Category record stored in the CATEGORY table and also mapped for Gson through @SerializedName.
 * isDelete marks a category as removed without deleting its row, and the repository's active
 * queries skip such rows.
 */
package ir.bridatix.hesabehamrah.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ir.bridatix.hesabehamrah.utils.DateTimeUtils;

public class Category {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("catName")
    private String catName;

    @Expose
    @SerializedName("cDate")
    private String cDate;

    @Expose
    @SerializedName("isDelete")
    private boolean isDelete;

    /**
     * Full constructor used by CategoryDao.readEntity to rebuild an object from a row.
     */
    public Category(Long id, String catName, String cDate, boolean isDelete) {
        this.id = id;
        this.catName = catName;
        this.cDate = cDate;
        this.isDelete = isDelete;
    }

    /**
     * Constructor for a new category: id stays null so insert assigns one, cDate is the current
     * timestamp, and isDelete starts false.
     */
    public Category(String catName) {
        this.setCatName(catName);
        this.setCDate(DateTimeUtils.getCurrentTimestamp());
        this.setDelete(false);
    }

    public Category() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCDate() {
        return cDate;
    }

    public void setCDate(String cDate) {
        this.cDate = cDate;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * transient keeps these out of Gson serialization; they are set by setDaoSession rather than
     * stored in the table.
     */
    private transient DaoSession daoSession;

    private transient CategoryDao myDao;

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCategoryDao() : null;
    }
}
