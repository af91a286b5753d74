package ir.bridatix.hesabehamrah.repository.model;

import java.util.Map;

/**
 * Session holding the DAOs of this schema.
 */
public class DaoSession extends org.a.a.c_2 {

    private final org.a.a.c.a_2 categoryDaoConfig;
    private final org.a.a.c.a_2 transactionHistoryDaoConfig;

    private final CategoryDao categoryDao;
    private final TransactionHistoryDao transactionHistoryDao;

    /**
     * Each DAO gets a copy of the registered config, so per-session identity scope settings do not
     * leak between sessions.
     */
    public DaoSession(org.a.a.a.a_2 db, org.a.a.b.d type, Map<Class<? extends org.a.a.a_2<?, ?>>, org.a.a.c.a_2> daoConfigMap) {
        super(db);

        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).a();
        categoryDaoConfig.a(type);

        transactionHistoryDaoConfig = daoConfigMap.get(TransactionHistoryDao.class).a();
        transactionHistoryDaoConfig.a(type);

        categoryDao = new CategoryDao(categoryDaoConfig, this);
        transactionHistoryDao = new TransactionHistoryDao(transactionHistoryDaoConfig, this);

        // Maps entity classes to their DAOs so the base session can route generic operations.
        a(Category.class, categoryDao);
        a(TransactionHistory.class, transactionHistoryDao);
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public TransactionHistoryDao getTransactionHistoryDao() {
        return transactionHistoryDao;
    }

}
