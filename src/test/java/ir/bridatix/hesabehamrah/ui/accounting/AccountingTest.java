/*
 * Opens the accounting screen and drives it as a user through ExpenseUiTest's helpers: typing an
 * amount, choosing a category, picking a Persian date and confirming. Results are read back
 * through TransactionRepository and CategoryRepository. The tests cover when confirm is enabled,
 * the form reset after saving, the month total shown on the screen, and adding a category from the
 * category dialog with an empty and then a real title.
 */
package ir.bridatix.hesabehamrah.ui.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.ActionFormBase;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.ui.home.HomeView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Recording an expense, the month's total, and choosing or adding a category. */
public class AccountingTest extends ExpenseUiTest {

    /**
     * The screen is reached through home's accounting button and built from the Intent home
     * started, as a user would reach it.
     */
    private AccountingView openFromHome() {
        HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
        home.findViewById(R.id.accountingBtn).performClick();
        return Robolectric.buildActivity(AccountingView.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void twoExpensesAreSavedWithAmountCategoryAndPersianDate() {
        AccountingView screen = openFromHome();
        ActionFormBase form = (ActionFormBase) screen.binding;
        // Read before anything changes, so an index in the dialog's list maps to a category id
        // here.
        List<Category> categories = new CategoryRepository().getAllActive();

        form.amountEdt.getEditText().setText("1234567");
        // Typed digits read back grouped in thousands: "1234567" gives "1,234,567".
        assertEquals("1,234,567", form.amountEdt.getText());
        chooseCategory(form.categoryTitleBtn, 2);
        // An amount and a category alone do not enable confirm: a date is still needed.
        assertFalse("no date yet", form.confirmBtn.isEnabled());
        // The month is zero-based, so 1403, 1, 10 becomes 1403/02/10.
        pickDate(form.dateBtn, 1403, 1, 10);
        assertEquals("1403/02/10", form.dateBtn.getText());
        form.descEdt.setText("نان");
        assertTrue(form.confirmBtn.isEnabled());
        form.confirmBtn.performClick();
        assertEquals("ثبت هزینه با موفقیت انجام گردید", alert());
        // After a save the amount is cleared, the date button shows the costDate label again, and
        // confirm is disabled until a new date is picked.
        assertEquals("", form.amountEdt.getText());
        assertEquals(screen.getString(R.string.costDate), form.dateBtn.getText());
        assertFalse(form.confirmBtn.isEnabled());

        // Month 11 is the twelfth month, so this saves 14021229. No description is typed, and it
        // is stored as "".
        pickDate(form.dateBtn, 1402, 11, 29);
        chooseCategory(form.categoryTitleBtn, 0);
        form.amountEdt.getEditText().setText("2500");
        form.confirmBtn.performClick();

        List<TransactionHistory> saved = allExpenses();
        assertEquals(2, saved.size());
        // The range lists 14021229 before 14030210, so the second expense saved is at index 0.
        TransactionHistory first = saved.get(1), second = saved.get(0);
        assertEquals(1234567L, (long) first.getAmount());
        assertEquals(categories.get(2).getId(), first.getCategoryId());
        // The date is stored both as the digit string "14030210" and as the int 14030210.
        assertEquals("14030210", first.getDate());
        assertEquals(14030210, first.getDateInt());
        assertEquals("نان", first.getDesc());
        assertEquals(2500L, (long) second.getAmount());
        assertEquals(categories.get(0).getId(), second.getCategoryId());
        assertEquals(14021229, second.getDateInt());
        assertEquals("", second.getDesc());
    }

    @Test
    public void monthTotalRefreshesAfterSavingToday() {
        AccountingView screen = Robolectric.buildActivity(AccountingView.class).setup().get();
        ActionFormBase form = (ActionFormBase) screen.binding;
        // With no expenses saved, the label shows a total of 0.
        assertEquals("جمع هزینه ماه جاری : 0", form.totalAmountTv.getText().toString());

        form.amountEdt.getEditText().setText("2500");
        chooseCategory(form.categoryTitleBtn, 0);
        PersianDate today = new PersianDate();
        // Today's PersianDate fields are passed to the picker as they are, and the saved row
        // counts toward the month total.
        pickDate(form.dateBtn, today.getYear(), today.getMonth(), today.getDay());
        form.confirmBtn.performClick();
        // The total label is refreshed right after confirming, without reopening the screen.
        assertEquals("جمع هزینه ماه جاری : 2,500", form.totalAmountTv.getText().toString());
    }

    @Test
    public void addCategoryRefusesAnEmptyTitleAndListsTheNewOne() {
        AccountingView screen = Robolectric.buildActivity(AccountingView.class).setup().get();
        ActionFormBase form = (ActionFormBase) screen.binding;
        form.categoryTitleBtn.performClick();
        idle();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.categoryRv);
        // All seven seeded categories are listed.
        assertEquals(7, rows.getAdapter().getItemCount());
        // The dialog takes 95% of the screen width, and the list is 16 pixels narrower on each
        // side. On a 1080-pixel-wide screen that is 1026 for the dialog and 994 for the list.
        assertEquals((int) (screen.getResources().getDisplayMetrics().widthPixels * .95), rows.getWidth() + 2 * 16);
        // A row with a width shows the rows were actually laid out, not only bound.
        assertTrue(rows.getChildAt(0).getWidth() > 0);
        list.findViewById(R.id.chooseBtn).performClick();
        assertTrue("nothing checked: the list stays", list.isShowing());

        list.findViewById(R.id.addCategoryBtn).performClick();
        idle();
        Dialog add = ShadowDialog.getLatestDialog();
        EditText title = ((CustomEditText) add.findViewById(R.id.categoryTitle)).getEditText();
        // An empty title sets the error text, keeps the dialog open and saves nothing, so seven
        // categories stay.
        add.findViewById(R.id.addBtn).performClick();
        assertEquals("لطفا عنوان را وارد نمایید", title.getError().toString());
        assertTrue(add.isShowing());
        assertEquals(7, new CategoryRepository().getAllActive().size());

        title.setText("Books");
        add.findViewById(R.id.addBtn).performClick();
        // Once a valid title is saved, the add dialog closes and the category list is shown again
        // with eight rows, the new one first.
        idle();
        assertFalse(add.isShowing());
        RecyclerView reopened = ShadowDialog.getLatestDialog().findViewById(R.id.categoryRv);
        assertEquals(8, reopened.getAdapter().getItemCount());
        assertEquals("Books", ((TextView) reopened.getChildAt(0)).getText().toString());
        // Checking the new row and choosing puts its title on the category button's first child.
        reopened.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chooseBtn).performClick();
        assertEquals("Books", ((TextView) form.categoryTitleBtn.getChildAt(0)).getText().toString());
    }
}
