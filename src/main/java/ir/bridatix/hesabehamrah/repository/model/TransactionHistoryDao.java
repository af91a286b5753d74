/*
 * greenDAO DAO mapping TransactionHistory objects to the eight-column TRANSACTION_HISTORY table.
 * Untyped base-class hooks cast and forward to the typed methods below. bindValues writes an
 * entity into a statement by column index, and readEntity builds one from a cursor row starting at
 * an offset. updateKeyAfterInsert stores the new row id, and attachEntity ties the entity to the
 * owning DaoSession. DESC is the only nullable column, so besides the key it alone is bound and
 * read with a null check.
 */
package ir.bridatix.hesabehamrah.repository.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

/**
* DAO for table "TRANSACTION_HISTORY".
*/
public class TransactionHistoryDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "TRANSACTION_HISTORY";

    /**
     * Properties of entity TransactionHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 fix the column order shared by createTable, the readEntity offsets and
         * the bindValues indexes, which are ordinal plus one. For example, DateInt has ordinal 5,
         * so it is read at offset + 5 and bound at index 6.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Amount = new Property(1, Long.class, "amount", false, "AMOUNT");
        public final static Property CategoryId = new Property(2, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CDate = new Property(3, String.class, "cDate", false, "C_DATE");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property DateInt = new Property(5, int.class, "dateInt", false, "DATE_INT");
        public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
        public final static Property IsDelete = new Property(7, boolean.class, "isDelete", false, "IS_DELETE");
    };

    private DaoSession daoSession;

    // Entry points of the base DAO, forwarded to the typed methods below.
    @Override
    public Object getKey(Object entity) {
        return getKey((TransactionHistory) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((TransactionHistory) entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (TransactionHistory) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (TransactionHistory) entity);
    }

    @Override
    protected void attachEntity(Object entity) {
        attachEntity((TransactionHistory) entity);
    }

    public TransactionHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The constraint is empty when ifNotExists is false, so creation then fails on an existing
        // table; AppDaoMaster.DatabaseHelper passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRANSACTION_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AMOUNT\" INTEGER NOT NULL ," + // 1: amount
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 2: categoryId
                "\"C_DATE\" TEXT NOT NULL ," + // 3: cDate
                "\"DATE\" TEXT NOT NULL ," + // 4: date
                "\"DATE_INT\" INTEGER NOT NULL ," + // 5: dateInt
                "\"DESC\" TEXT," + // 6: desc
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 7: isDelete
    }

    protected final void bindValues(DatabaseStatement stmt, TransactionHistory entity) {
        // Drops the bindings of the previous entity, so a null id or desc is sent as NULL instead
        // of an older value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id means NULL, so SQLite picks the next AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // getAmount and getCategoryId are unboxed here, so both must be non-null.
        stmt.bindLong(2, entity.getAmount());
        stmt.bindLong(3, entity.getCategoryId());
        stmt.bindString(4, entity.getCDate());
        stmt.bindString(5, entity.getDate());
        // The int is widened to long for binding, and readEntity reads it back with getInt.
        stmt.bindLong(6, entity.getDateInt());
 
        String desc = entity.getDesc();
        // A null desc stays unbound, leaving the nullable DESC column NULL.
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(8, entity.isDelete() ? 1l: 0l);
    }

    protected final void bindValues(SQLiteStatement stmt, TransactionHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAmount());
        stmt.bindLong(3, entity.getCategoryId());
        stmt.bindString(4, entity.getCDate());
        stmt.bindString(5, entity.getDate());
        stmt.bindLong(6, entity.getDateInt());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(7, desc);
        }
        stmt.bindLong(8, entity.isDelete() ? 1l: 0l);
    }

    protected final void attachEntity(TransactionHistory entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column at the offset holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public TransactionHistory readEntity(Cursor cursor, int offset) {
        // Reads columns in table order starting at the offset; DESC maps NULL to null, and
        // IS_DELETE counts any nonzero value as true.
        TransactionHistory entity = new TransactionHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // amount
            cursor.getLong(offset + 2), // categoryId
            cursor.getString(offset + 3), // cDate
            cursor.getString(offset + 4), // date
            cursor.getInt(offset + 5), // dateInt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
            cursor.getShort(offset + 7) != 0 // isDelete
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(TransactionHistory entity, long rowId) {
        // Sets the generated id on the entity so the caller's object has its key right after
        // insert.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(TransactionHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean hasKey(Object entity) {
        // Lets the base class tell whether the entity already carries an id.
        return getKey((TransactionHistory) entity) != null;
    }

    @Override
    protected void readEntity(Cursor cursor, Object entity, int offset) {
        // Reads into a temporary entity, then copies each field onto the given one, keeping that
        // instance's identity.
        TransactionHistory read = readEntity(cursor, offset);
        TransactionHistory target = (TransactionHistory) entity;
        target.setId(read.getId());
        target.setAmount(read.getAmount());
        target.setCategoryId(read.getCategoryId());
        target.setCDate(read.getCDate());
        target.setDate(read.getDate());
        target.setDateInt(read.getDateInt());
        target.setDesc(read.getDesc());
        target.setDelete(read.isDelete());
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to write into entities, such as the new key after
        // insert.
        return true;
    }

}
