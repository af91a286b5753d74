package ir.bridatix.hesabehamrah.repository.model;

import android.content.Context;
import android.util.Log;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class AppDaoMaster extends org.a.a.b_2 {
    /**
     * Must be raised whenever the table definitions change so existing databases are upgraded.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.a.a.a.a_2 db, boolean ifNotExists) {
        CategoryDao.createTable(db, ifNotExists);
        TransactionHistoryDao.createTable(db, ifNotExists);
    }
    
    public static abstract class DatabaseHelper extends org.a.a.a.b_2 {

        public DatabaseHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Runs when the database is first created; a table that already exists makes creation fail
         * here.
         */
        @Override
        public void a(org.a.a.a.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /**
     * Each DAO class must be registered here so sessions can build its config.
     */
    public AppDaoMaster(org.a.a.a.a_2 db) {
        super(db, SCHEMA_VERSION);
        a(CategoryDao.class);
        a(TransactionHistoryDao.class);
    }
    
    public DaoSession newSession() {
        return new DaoSession(a, org.a.a.b.d.Session, c);
    }
    
}
