/*
 * greenDAO entry point for schema version 1. It creates the CATEGORY and TRANSACTION_HISTORY
 * tables and registers both DAO classes, so their configs land in daoConfigMap. It then builds
 * DaoSession objects from that map, while a DatabaseHelper subclass opens the database and creates
 * the tables when the database is first created.
 */
package ir.bridatix.hesabehamrah.repository.model;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class AppDaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Passing ifNotExists as true adds IF NOT EXISTS, so an existing table is left alone
        // instead of making the statement fail.
        CategoryDao.createTable(db, ifNotExists);
        TransactionHistoryDao.createTable(db, ifNotExists);
    }
    
    public static abstract class DatabaseHelper extends DatabaseOpenHelper {

        public DatabaseHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // The flag is false here because onCreate runs only for a newly created database, so
            // the tables cannot already exist.
            createAllTables(db, false);
        }
    }
    
    public AppDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass((Class) CategoryDao.class);
        registerDaoClass((Class) TransactionHistoryDao.class);
    }
    
    public DaoSession newSession() {
        // Uses the Session identity scope by default, so within one session an entity instance is
        // reused per key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
