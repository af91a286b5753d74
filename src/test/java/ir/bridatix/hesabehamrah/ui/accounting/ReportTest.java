/*
 * Seeds five expenses before each test: one dated today, and the others in 1403's second and third
 * months. The report is opened from the accounting screen. The tests check today's list and total,
 * a range search with and without a category, and editing today's expense, then reloading the
 * report from the editor's result. Search results appear in a dialog whose list and total the
 * helpers read.
 */
package ir.bridatix.hesabehamrah.ui.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.ReportBase;
import ir.bridatix.hesabehamrah.binding.TransactionBaseBinding;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;
import ir.bridatix.hesabehamrah.ui.editAccounting.EditAccountingView;
import ir.bridatix.hesabehamrah.ui.report.ReportView;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The report (today, and a range with or without a category) and editing an expense from it. */
public class ReportTest extends ExpenseUiTest {
    private List<Category> categories;

    private void expense(long amount, int category, int dateInt, String desc) {
        // The date string is the digits of dateInt, the same pair the form saves.
        new TransactionRepository().insert(new TransactionHistory(amount, categories.get(category).getId(), dateInt, String.valueOf(dateInt), desc));
    }

    @Before
    public void expenses() {
        categories = new CategoryRepository().getAllActive();
        // Inserted first, so the edit test expects this row to have id 1.
        expense(1000, 0, DateTimeUtils.getTodayDateInt(), "");
        // Two rows share 14030210 and one is on 14030215. The 14030301 row lies outside the range
        // that is searched.
        expense(2000, 0, 14030210, "a");
        expense(3000, 1, 14030210, "b");
        expense(4000, 0, 14030215, "c");
        expense(5000, 0, 14030301, "d");
    }

    private ReportView openFromAccounting() {
        AccountingView accounting = Robolectric.buildActivity(AccountingView.class).setup().get();
        accounting.findViewById(R.id.reportBtn).performClick();
        return Robolectric.buildActivity(ReportView.class, shadowOf(accounting).getNextStartedActivity()).setup().get();
    }

    /**
     * Taps search, runs the looper and checks that the result dialog's window is as wide as the
     * report. It then returns that dialog's list.
     */
    private static RecyclerView search(ReportBase report) {
        report.searchBtn.performClick();
        idle();
        assertEquals(report.getRoot().getWidth(), ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth());
        return ShadowDialog.getLatestDialog().findViewById(R.id.reportRv);
    }

    /**
     * Reads the total from the latest dialog, the search result sheet.
     */
    private static String sheetTotal() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.totalTv);
    }

    /** A date header is drawn in the space left above a row. */
    private static boolean header(RecyclerView rows, int i) {
        // A row's top lying below the previous row's bottom, or below 0 for the first row, means
        // space was left there for a header. Rows of the same date sit flush with no gap between
        // them.
        return rows.getChildAt(i).getTop() > (i == 0 ? 0 : rows.getChildAt(i - 1).getBottom());
    }

    @Test
    public void reportShowsTodayThenARangeWithAndWithoutACategory() {
        ReportView screen = openFromAccounting();
        ReportBase report = (ReportBase) screen.binding;
        // Only today's 1000 row is listed. It has no description, so it shows "توضیحات ندارد".
        assertEquals("جمع هزینه امروز 1,000", report.todayTotalTv.getText().toString());
        assertEquals(1, report.todayRv.getChildCount());
        assertEquals("توضیحات ندارد", text(report.todayRv.getChildAt(0), R.id.descTv));

        // Search stays disabled until both dates are picked.
        assertFalse(report.searchBtn.isEnabled());
        // With zero-based months this picks 1403/02/01 to 1403/02/31.
        pickDate(report.fromDateIcon, 1403, 1, 1);
        pickDate(report.toDateIcon, 1403, 1, 31);
        assertTrue(report.searchBtn.isEnabled());
        RecyclerView rows = search(report);
        // 2000 plus 3000 plus 4000 gives 9000. The 14030301 row is outside the range.
        assertEquals("جمع هزینه 9,000", sheetTotal());
        assertEquals(3, rows.getChildCount());
        // The two 14030210 rows share one header, and the 14030215 row gets its own.
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(header(rows, 0), header(rows, 1), header(rows, 2)));
        // The third row is the 14030215 expense: 4000, the first category, description "c".
        assertEquals("4,000", text(rows.getChildAt(2), R.id.amountTv));
        assertEquals(categories.get(0).getCatName(), text(rows.getChildAt(2), R.id.categoryTv));
        assertEquals("c", text(rows.getChildAt(2), R.id.descTv));

        // Filtering by the second category leaves only the 3000 row with description "b".
        chooseCategory(report.categoryTitleBtn, 1);
        rows = search(report);
        assertEquals("جمع هزینه 3,000", sheetTotal());
        assertEquals(1, rows.getChildCount());
        assertEquals(categories.get(1).getCatName(), text(rows.getChildAt(0), R.id.categoryTv));
        assertEquals("b", text(rows.getChildAt(0), R.id.descTv));
    }

    @Test
    public void editingTodaysExpenseSavesItAndTheReportReloads() {
        ReportView screen = openFromAccounting();
        ReportBase report = (ReportBase) screen.binding;
        // The edit icon on today's row starts the editor for a result.
        report.todayRv.getChildAt(0).findViewById(R.id.editImgv).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivityForResult().intent;
        EditAccountingView editor = Robolectric.buildActivity(EditAccountingView.class, edit).setup().get();
        TransactionBaseBinding form = (TransactionBaseBinding) editor.binding;
        // The editor opens filled with the row's grouped amount and slashed date, and with its
        // edit button enabled.
        assertEquals("1,000", form.amountEdit.getText());
        assertEquals(DateTimeUtils.formatWithSlashes(String.valueOf(DateTimeUtils.getTodayDateInt())), form.dateButton.getText());
        assertTrue(form.editButton.isEnabled());

        form.amountEdit.getEditText().setText("7500");
        chooseCategory(form.categoryButton, 1);
        // Moving the date to 1403/02/12 gives 14030212, where the edited row is then looked up.
        pickDate(form.dateButton, 1403, 1, 12);
        form.descEdit.setText("edited");
        form.editButton.performClick();
        assertEquals("ویرایش هزینه با موفقیت انجام گردید", alert());
        TransactionHistory edited = new TransactionRepository().getByDateInt(14030212).get(0);
        assertEquals(7500L, (long) edited.getAmount());
        assertEquals(categories.get(1).getId(), edited.getCategoryId());
        // Id 1 and a count that stays at 5 show the row was updated in place, not added.
        assertEquals(1L, (long) edited.getId());
        assertEquals("edited", edited.getDesc());
        assertEquals(5, allExpenses().size());

        // Going back sets RESULT_OK. The result is then handed to the report through its shadow,
        // which reloads today's list.
        editor.findViewById(R.id.backImgBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(screen).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The row is no longer dated today, so today's total is 0 and the list is empty.
        assertEquals("جمع هزینه امروز 0", report.todayTotalTv.getText().toString());
        assertEquals(0, report.todayRv.getChildCount());
    }
}
