package ir.bridatix.hesabehamrah.repository.service;

import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.CategoryDao;
import ir.bridatix.hesabehamrah.utils.AppController;

import java.util.List;

/**
 * Thin query wrapper over the category DAO reached through the application-wide database.
 */
public class CategoryRepository {

    public CategoryRepository() {

    }

    public void insert(Category category) {
        AppController.getInstance().getDatabase().getCategoryDao().c(category);
    }

    /**
     * Unlike getActiveById this does not filter out soft-deleted rows, so a deleted category's
     * name is still returned.
     */
    public String getNameById(Long id) {
        return ((Category) AppController.getInstance().getDatabase().getCategoryDao().d().a(CategoryDao.Properties.Id.a(id)).c()).getCatName();
    }

    /**
     * Returns only a category whose IsDelete flag is not true, matching the soft-delete convention
     * used for every read.
     */
    public Category getActiveById(Long id) {
        return (Category) AppController.getInstance().getDatabase().getCategoryDao().d().a(
                CategoryDao.Properties.IsDelete.b(true),
                CategoryDao.Properties.Id.a(id)
        ).c();
    }

    /**
     * Rows flagged deleted are excluded and the result is ordered by category name.
     */
    public List<Category> getAllActive() {
        return AppController.getInstance().getDatabase().getCategoryDao().d().a(CategoryDao.Properties.IsDelete.b(true)).a(CategoryDao.Properties.CatName).b();
    }


}
