/*
 * greenDAO DAO that maps Category objects to rows of the CATEGORY table. The base class works with
 * plain Object, so the overrides at the top cast and forward to the typed methods. Writing goes
 * through bindValues, which fills statement parameters in column order. Reading goes through
 * readEntity, which takes values from the cursor starting at a given offset, and attachEntity
 * links each entity back to the owning DaoSession.
 */
package ir.bridatix.hesabehamrah.repository.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

/**
* DAO for table "CATEGORY".
*/
public class CategoryDao extends org.greenrobot.greendao.AbstractDao {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the column order of createTable and the offsets used in
         * readEntity; each is one less than its bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CatName = new Property(1, String.class, "catName", false, "CAT_NAME");
        public final static Property CDate = new Property(2, String.class, "cDate", false, "C_DATE");
        public final static Property IsDelete = new Property(3, boolean.class, "isDelete", false, "IS_DELETE");
    };

    private DaoSession daoSession;

    // Entry points of the base DAO, forwarded to the typed methods below.
    @Override
    public Object getKey(Object entity) {
        return getKey((Category) entity);
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Category) entity, rowId);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    @Override
    protected void attachEntity(Object entity) {
        attachEntity((Category) entity);
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE "CATEGORY" (...), which
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CAT_NAME\" TEXT NOT NULL ," + // 1: catName
                "\"C_DATE\" TEXT NOT NULL ," + // 2: cDate
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 3: isDelete
    }

    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Clears parameters left over from the previous entity, because a statement may be reused;
        // otherwise an unbound id would keep the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound (NULL), so SQLite assigns the next AUTOINCREMENT
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // catName and cDate must be set, because both columns are NOT NULL.
        stmt.bindString(2, entity.getCatName());
        stmt.bindString(3, entity.getCDate());
        // Booleans are stored as INTEGER 1 or 0.
        stmt.bindLong(4, entity.isDelete() ? 1l: 0l);
    }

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

    protected final void attachEntity(Category entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor; offset + 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Category readEntity(Cursor cursor, int offset) {
        // Reads columns in createTable order; IS_DELETE is true for any nonzero value, so the 1
        // written by bindValues reads back as true.
        Category entity = new Category( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // catName
            cursor.getString(offset + 2), // cDate
            cursor.getShort(offset + 3) != 0 // isDelete
        );
        return entity;
    }
    
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // Writes the SQLite row id back into the entity so callers see the new key after insert.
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

    @Override
    protected boolean hasKey(Object entity) {
        return getKey((Category) entity) != null;
    }

    @Override
    protected void readEntity(Cursor cursor, Object entity, int offset) {
        // Builds a temporary entity and copies its fields, refreshing an existing instance in
        // place.
        Category read = readEntity(cursor, offset);
        Category target = (Category) entity;
        target.setId(read.getId());
        target.setCatName(read.getCatName());
        target.setCDate(read.getCDate());
        target.setDelete(read.isDelete());
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class write into entities, such as the key after insert.
        return true;
    }

}
