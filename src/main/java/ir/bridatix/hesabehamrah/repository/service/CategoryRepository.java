/*
 * Category queries that fetch the category DAO from AppController's database object on every call;
 * the repository itself keeps no state.
 */
package ir.bridatix.hesabehamrah.repository.service;

import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.CategoryDao;
import ir.bridatix.hesabehamrah.utils.AppController;

import java.util.List;

public class CategoryRepository {

    public CategoryRepository() {

    }

    public void insert(Category category) {
        AppController.getInstance().getDatabase().getCategoryDao().insert(category);
    }

    public String getNameById(Long id) {
        // Looks up by id regardless of the deleted flag.
        return ((Category) AppController.getInstance().getDatabase().getCategoryDao().queryBuilder().where(CategoryDao.Properties.Id.eq(id)).unique()).getCatName();
    }

    public Category getActiveById(Long id) {
        // Returns null when no row has that id or the row is marked deleted; because id is the
        // primary key, at most one row can match.
        return (Category) AppController.getInstance().getDatabase().getCategoryDao().queryBuilder().where(
                CategoryDao.Properties.IsDelete.notEq(true),
                CategoryDao.Properties.Id.eq(id)
        ).unique();
    }

    public List<Category> getAllActive() {
        // Returns only non-deleted categories, sorted by catName ascending; an empty list means
        // none are active, which is the condition CategorySeeder checks.
        return AppController.getInstance().getDatabase().getCategoryDao().queryBuilder().where(CategoryDao.Properties.IsDelete.notEq(true)).orderAsc(CategoryDao.Properties.CatName).list();
    }


}
