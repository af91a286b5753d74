package ir.bridatix.hesabehamrah.ui.accounting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What a user does on the expense screens: pick a date or a category in their dialogs, read the alert. */
abstract class ExpenseUiTest extends AppTest {

    /**
     * Runs the tasks posted to the main looper, so a dialog opened by a click is showing before
     * the next lookup reads it.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the Persian date picker from the button, sets year, zero-based month and day, and confirms. */
    static void pickDate(View button, int year, int month, int day) {
        button.performClick();
        idle();
        // The latest dialog is the picker this click opened, which is only true because the looper
        // ran just before.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        picker.findViewWithTag("ok").performClick();
        // The confirm click posts its update, so the looper runs again before the caller reads the
        // button or the field.
        idle();
    }

    /** Opens the category list from the button, checks the row at index and taps "choose". */
    static void chooseCategory(View button, int index) {
        button.performClick();
        idle();
        Dialog list = ShadowDialog.getLatestDialog();
        ((RecyclerView) list.findViewById(R.id.categoryRv)).getChildAt(index).performClick();
        list.findViewById(R.id.chooseBtn).performClick();
    }


    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<TransactionHistory> allExpenses() {
        // 0 to 99999999 covers every eight-digit date int, such as 14030210, so this returns all
        // stored expenses.
        return new TransactionRepository().getByDateRange(0, 99999999);
    }
}
