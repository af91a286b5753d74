/*
 * Inserts seven default categories, each stamped with the current time, but only when no
 * non-deleted category exists; rows marked deleted do not count.
 */
package ir.bridatix.hesabehamrah.repository.model;

import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;

import java.util.ArrayList;
import java.util.List;

public class CategorySeeder {


    public static void seedDefaults() {
        CategoryRepository categories = new CategoryRepository();
        // Calling this again after seeding does nothing, since the seeded rows are active.
        if (categories.getAllActive().size()==0){
            List<Category> initialCats = new ArrayList<>();
            initialCats.add(new Category("اجاره"));
            initialCats.add(new Category("پوشاک"));
            initialCats.add(new Category("تفریح و سرگرمی"));
            initialCats.add(new Category("حمل و نقل"));
            initialCats.add(new Category("خوراک"));
            initialCats.add(new Category("درمان"));
            initialCats.add(new Category("قبوض"));

            for (Category category :
                    initialCats) {
                // Each insert runs as a separate DAO call, not in one shared transaction.
                categories.insert(category);
            }

        }
    }
}
