/*
 * Inserts expense rows through TransactionRepository and reads them back by day, by date range, by
 * range plus category, and as the month's total. It also checks the categories seeded on a fresh
 * database. Each row carries its date twice: as an int such as 14030210 and as a digit string such
 * as "14030210". Rows marked deleted are left out of each of these queries, while a deleted
 * category's name can still be read by its id.
 */
package ir.bridatix.hesabehamrah.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.CategorySeeder;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;
import ir.bridatix.hesabehamrah.utils.AppController;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RepositoryTest extends AppTest {
    private final TransactionRepository transactions = new TransactionRepository();
    private final CategoryRepository categories = new CategoryRepository();

    /**
     * "1403/02/10" gives dateInt 14030210 and date "14030210". The deleted flag is set before
     * insert, so such a row is stored already deleted.
     */
    private TransactionHistory expense(long amount, long categoryId, String date, boolean deleted) {
        TransactionHistory expense = new TransactionHistory(amount, categoryId, DateTimeUtils.parseDateToInt(date),
                DateTimeUtils.removeSlashes(date), null);
        expense.setDelete(deleted);
        transactions.insert(expense);
        return expense;
    }

    /**
     * Keeps the rows' order, so the list assertions also check the order the queries return.
     */
    private static List<Long> amounts(List<TransactionHistory> rows) {
        List<Long> amounts = new ArrayList<>();
        for (TransactionHistory row : rows) amounts.add(row.getAmount());
        return amounts;
    }

    @Test
    public void daysAndRangesWithAndWithoutCategoryLeaveDeletedRowsOut() {
        expense(3000, 1, "1403/02/20", false);
        expense(1000, 1, "1403/02/10", false);
        expense(2000, 2, "1403/02/10", false);
        expense(4000, 1, "1403/03/01", false);
        expense(5000, 1, "1403/02/10", true);

        // Day 14030210 matches the 1000 and 2000 rows. The 5000 row on the same day is deleted and
        // left out.
        assertEquals(Arrays.asList(1000L, 2000L), amounts(transactions.getByDateInt(14030210)));
        // Both ends of the range are included, and 14030301 falls outside it. The 3000 row of day
        // 20 comes after the day-10 rows even though it was inserted first.
        assertEquals(Arrays.asList(1000L, 2000L, 3000L), amounts(transactions.getByDateRange(14030210, 14030220)));
        // Limiting to category 1 drops the category-2 row of 2000.
        assertEquals(Arrays.asList(1000L, 3000L), amounts(transactions.getByDateRangeAndCategory(14030210, 14030220, 1L)));
    }

    @Test
    public void monthTotalSumsFromLastMonthToToday() {
        // Today's date int is turned back into the slashed form that the helper parses.
        expense(1500, 1, DateTimeUtils.formatWithSlashes(String.valueOf(DateTimeUtils.getTodayDateInt())), false);
        expense(2500, 2, DateTimeUtils.formatWithSlashes(String.valueOf(DateTimeUtils.getPreviousMonthDateInt())), false);
        expense(7000, 1, DateTimeUtils.formatWithSlashes(String.valueOf(DateTimeUtils.getTodayDateInt())), true);
        expense(9000, 1, "1300/01/01", false);

        // 1500 plus 2500 gives 4000, returned grouped as "4,000". The deleted 7000 row and the
        // 9000 row dated 1300/01/01 are not counted.
        assertEquals("4,000", transactions.getTotalAmount());
    }

    @Test
    public void freshInstallSeedsCategoriesAndActiveListSkipsDeleted() {
        // A fresh database holds seven seeded active categories, and "اجاره" is listed first.
        List<Category> active = categories.getAllActive();
        assertEquals(7, active.size());
        assertEquals("اجاره", active.get(0).getCatName());

        Category deleted = active.get(0);
        deleted.setDelete(true);
        // The row is updated directly through the database's DAO, outside CategoryRepository.
        AppController.getInstance().getDatabase().getCategoryDao().update(deleted);
        assertEquals(6, categories.getAllActive().size());
        // Once deleted, the category is no longer found as active, but its name is still returned
        // by id.
        assertNull(categories.getActiveById(deleted.getId()));
        assertEquals("اجاره", categories.getNameById(deleted.getId()));

        // Seeding again neither restores the deleted category nor adds duplicates: six stay
        // active.
        CategorySeeder.seedDefaults();
        assertEquals(6, categories.getAllActive().size());
    }
}
