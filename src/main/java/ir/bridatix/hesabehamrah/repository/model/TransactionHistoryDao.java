package ir.bridatix.hesabehamrah.repository.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.g;

/**
* DAO for table "TRANSACTION_HISTORY".
*/
public class TransactionHistoryDao extends org.a.a.a_2 {

    /**
     * Property ordinals below must match the column order in createTable and readEntity.
     */
    public static final String TABLENAME = "TRANSACTION_HISTORY";

    /**
     * Properties of entity TransactionHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g Amount = new g(1, Long.class, "amount", false, "AMOUNT");
        public final static g CategoryId = new g(2, Long.class, "categoryId", false, "CATEGORY_ID");
        public final static g CDate = new g(3, String.class, "cDate", false, "C_DATE");
        public final static g Date = new g(4, String.class, "date", false, "DATE");
        /**
         * DateInt is an int column used for range queries; Date holds the text form used for
         * ordering.
         */
        public final static g DateInt = new g(5, int.class, "dateInt", false, "DATE_INT");
        public final static g Desc = new g(6, String.class, "desc", false, "DESC");
        public final static g IsDelete = new g(7, boolean.class, "isDelete", false, "IS_DELETE");
    };

    private DaoSession daoSession;

    // Entry points of the base DAO, forwarded to the typed methods below.
    @Override
    public Object a(Object entity) {
        return getKey((TransactionHistory) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((TransactionHistory) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (TransactionHistory) entity);
    }

    @Override
    protected void a(org.a.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (TransactionHistory) entity);
    }

    @Override
    protected void b(Object entity) {
        attachEntity((TransactionHistory) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public TransactionHistoryDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DESC is the only nullable column; every other field must be set before insert.
        db.a("CREATE TABLE " + constraint + "\"TRANSACTION_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AMOUNT\" INTEGER NOT NULL ," + // 1: amount
                "\"CATEGORY_ID\" INTEGER NOT NULL ," + // 2: categoryId
                "\"C_DATE\" TEXT NOT NULL ," + // 3: cDate
                "\"DATE\" TEXT NOT NULL ," + // 4: date
                "\"DATE_INT\" INTEGER NOT NULL ," + // 5: dateInt
                "\"DESC\" TEXT," + // 6: desc
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 7: isDelete
    }

    /**
     * One-based indexes in column order; a null id is left unbound so SQLite assigns it.
     */
    protected final void bindValues(org.a.a.a.c_2 stmt, TransactionHistory entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        // Amount and categoryId are unboxed here, so a null value throws before the insert.
        stmt.a(2, entity.getAmount());
        stmt.a(3, entity.getCategoryId());
        stmt.a(4, entity.getCDate());
        stmt.a(5, entity.getDate());
        stmt.a(6, entity.getDateInt());
 
        // A null description leaves index 7 unbound, which stores SQL NULL.
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.a(7, desc);
        }
        // isDelete is stored as 1 or 0.
        stmt.a(8, entity.isDelete() ? 1l: 0l);
    }

    /**
     * Mirror of the binding above for the platform statement type; keep index order identical.
     */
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
        super.b(entity);
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Offsets follow column order 0 to 7; desc stays null when stored as NULL, and a nonzero
     * IS_DELETE reads as true.
     */
    public TransactionHistory readEntity(Cursor cursor, int offset) {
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
    
    /**
     * Copies the generated row id into the entity after insert.
     */
    protected final Long updateKeyAfterInsert(TransactionHistory entity, long rowId) {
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
    
}
