package ir.bridatix.hesabehamrah.repository.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.a.a.g;

/**
* DAO for table "CATEGORY".
*/
public class CategoryDao extends org.a.a.a_2 {

    /**
     * Property ordinals below must match the column order in createTable and readEntity.
     */
    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id maps to the "_id" column and is the primary key.
         */
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g CatName = new g(1, String.class, "catName", false, "CAT_NAME");
        public final static g CDate = new g(2, String.class, "cDate", false, "C_DATE");
        public final static g IsDelete = new g(3, boolean.class, "isDelete", false, "IS_DELETE");
    };

    private DaoSession daoSession;

    // Entry points of the base DAO, forwarded to the typed methods below.
    @Override
    public Object a(Object entity) {
        return getKey((Category) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((Category) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    @Override
    protected void a(org.a.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    @Override
    protected void b(Object entity) {
        attachEntity((Category) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    public CategoryDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CAT_NAME\" TEXT NOT NULL ," + // 1: catName
                "\"C_DATE\" TEXT NOT NULL ," + // 2: cDate
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 3: isDelete
    }

    /**
     * Binding indexes are one-based and follow column order; a null id is left unbound so SQLite
     * assigns it via AUTOINCREMENT.
     */
    protected final void bindValues(org.a.a.a.c_2 stmt, Category entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        // catName and cDate are NOT NULL columns, so both must be set before insert.
        stmt.a(2, entity.getCatName());
        stmt.a(3, entity.getCDate());
        // Booleans are stored as 1 or 0 in the INTEGER column.
        stmt.a(4, entity.isDelete() ? 1l: 0l);
    }

    /**
     * Same binding as the variant above, for the platform SQLiteStatement; the two must stay in
     * step.
     */
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getCatName());
        stmt.bindString(3, entity.getCDate());
        stmt.bindLong(4, entity.isDelete() ? 1l: 0l);
    }

    /**
     * Attaches the entity to this DAO's session so it carries its session reference.
     */
    protected final void attachEntity(Category entity) {
        super.b(entity);
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Column offsets 0 to 3 follow the table definition; any nonzero IS_DELETE reads as true.
     */
    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // catName
            cursor.getString(offset + 2), // cDate
            cursor.getShort(offset + 3) != 0 // isDelete
        );
        return entity;
    }
    
    /**
     * Writes the SQLite row id back into the entity so callers see the generated key after insert.
     */
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(Category entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
}
