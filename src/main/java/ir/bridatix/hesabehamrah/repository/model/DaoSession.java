/*
 * Per-session holder of the two DAOs, built by AppDaoMaster.newSession from the master's shared
 * config map. Each DAO gets its own copy of its config with an identity scope of the requested
 * type. Both DAOs are registered by entity class so the base session's generic calls find the
 * right one.
 */
package ir.bridatix.hesabehamrah.repository.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session holding the DAOs of this schema.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig categoryDaoConfig;
    private final DaoConfig transactionHistoryDaoConfig;

    private final CategoryDao categoryDao;
    private final TransactionHistoryDao transactionHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope private to this session instead of sharing it through
        // the master's map.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        categoryDaoConfig.initIdentityScope(type);

        transactionHistoryDaoConfig = daoConfigMap.get(TransactionHistoryDao.class).clone();
        transactionHistoryDaoConfig.initIdentityScope(type);

        categoryDao = new CategoryDao(categoryDaoConfig, this);
        transactionHistoryDao = new TransactionHistoryDao(transactionHistoryDaoConfig, this);

        // Maps each entity class to its DAO, which is used when the session is given an entity
        // object rather than a DAO.
        registerDao(Category.class, categoryDao);
        registerDao(TransactionHistory.class, transactionHistoryDao);
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public TransactionHistoryDao getTransactionHistoryDao() {
        return transactionHistoryDao;
    }

}
