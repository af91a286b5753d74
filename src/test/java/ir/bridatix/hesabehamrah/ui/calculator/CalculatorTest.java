/*
 * Opens each calculator from its Home tile, fills its fields, and checks that calculate is enabled
 * only when every field has text and that the result dialog shows the expected labels and figures.
 * type writes into a CustomEditText's inner EditText and returns the wrapper, whose getText is the
 * grouped display. calculate taps the button, reads the dialog's four text views into one string
 * joined by '|', presses OK and checks the dialog closed.
 */
package ir.bridatix.hesabehamrah.ui.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.AppTest;
import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.ui.depositProfit.DepositProfitView;
import ir.bridatix.hesabehamrah.ui.home.HomeView;
import ir.bridatix.hesabehamrah.ui.loanProfit.LoanProfitView;
import ir.bridatix.hesabehamrah.ui.monthlySaving.MonthlySavingView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The three calculators, each opened from its Home tile. */
public class CalculatorTest extends AppTest {

    /**
     * Checks that the tile starts the expected screen class before building that screen from the
     * same intent.
     */
    private <T extends Activity> T open(int tile, Class<T> screen) {
        HomeView home = Robolectric.buildActivity(HomeView.class).setup().get();
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static CustomEditText type(Activity screen, int field, String text) {
        CustomEditText edit = screen.findViewById(field);
        edit.getEditText().setText(text);
        return edit;
    }

    private static boolean canCalculate(Activity screen) {
        return screen.findViewById(R.id.calculateBtn).isEnabled();
    }

    /** Taps calculate (only when a user could) and returns the four rows of the result card. */
    private static String calculate(Activity screen) {
        assertTrue(canCalculate(screen));
        screen.findViewById(R.id.calculateBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is expected to take 95% of the screen width, with the OK button filling it
        // less 16 px on each side.
        assertEquals((int) (screen.getResources().getDisplayMetrics().widthPixels * .95), dialog.findViewById(R.id.okBtn).getWidth() + 2 * 16);
        StringBuilder rows = new StringBuilder();
        for (int id : new int[]{R.id.firstLabelTv, R.id.firstTv, R.id.secondLabelTv, R.id.secondTv}) {
            // Rows are joined by '|' with no leading separator, giving label|value|label|value.
            rows.append(rows.length() == 0 ? "" : "|").append(((TextView) dialog.findViewById(id)).getText());
        }
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
        return rows.toString();
    }

    @Test
    public void depositProfitForMonthsAndForDays() {
        DepositProfitView screen = open(R.id.depositProfitBtn, DepositProfitView.class);
        // The balance is shown with thousands separators as it is typed: 1000000 becomes
        // 1,000,000.
        assertEquals("1,000,000", type(screen, R.id.initialBalanceEdt, "1000000").getText());
        type(screen, R.id.profitPercentEdt, "18");
        type(screen, R.id.profitDurationEdt, "3");
        // 1,000,000 at 18% gives 180,000 a year; for 3 months that is 180,000 × 3 / 12 = 45,000,
        // and the first label includes the typed duration.
        assertEquals("مبلغ سود 3 ماه|45,000|مبلغ سود سالانه|180,000", calculate(screen));

        // Switching to daily changes the duration unit: 180,000 × 30 / 365 = 14,794.52, shown to
        // two decimals.
        screen.findViewById(R.id.radioDaily).performClick();
        type(screen, R.id.profitDurationEdt, "30");
        assertEquals("مبلغ سود 30 روز|14,794.52|مبلغ سود سالانه|180,000", calculate(screen));

        screen.findViewById(R.id.backImgBtn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loanInstallmentAndWholeProfit() {
        LoanProfitView screen = open(R.id.loanProfitBtn, LoanProfitView.class);
        assertEquals("12,000,000", type(screen, R.id.initialLoanEdt, "12000000").getText());
        type(screen, R.id.profitPercentEdt, "18");
        type(screen, R.id.durationEdt, "12");
        // 18% a year is 1.5% a month: 12,000,000 × 0.015 / (1 − 1.015^−12) ≈ 1,100,159.91 a month,
        // and 12 × 1,100,159.91 − 12,000,000 ≈ 1,201,918.98 of total profit.
        assertEquals("مبلغ قسط ماهانه|1,100,159.91|مبلغ کل سود وام|1,201,918.98", calculate(screen));

        // Without profit the loan is split evenly rather than divided by a zero rate.
        type(screen, R.id.profitPercentEdt, "0");
        // 12,000,000 / 12 = 1,000,000 a month and no profit; "0" is still text, so calculate stays
        // enabled.
        assertEquals("مبلغ قسط ماهانه|1,000,000|مبلغ کل سود وام|0", calculate(screen));
    }

    @Test
    public void monthlySavingAddsTheFourIncomes() {
        MonthlySavingView screen = open(R.id.monthlySavingBtn, MonthlySavingView.class);
        type(screen, R.id.staticIncomeEdt, "10000000");
        type(screen, R.id.passiveIncomeEdt, "2000000");
        type(screen, R.id.secondIncomeEdt, "3000000");
        assertEquals("500,000", type(screen, R.id.otherIncomeEdt, "500000").getText());
        // 10,000,000 + 2,000,000 + 3,000,000 + 500,000 = 15,500,000 a month, and × 12 =
        // 186,000,000 a year.
        assertEquals("جمع درآمد ماهانه|15,500,000|جمع درآمد سالانه|186,000,000", calculate(screen));
    }

    @Test
    public void calculateIsDisabledWhileAFieldIsEmpty() {
        DepositProfitView deposit = open(R.id.depositProfitBtn, DepositProfitView.class);
        // All fields start empty, so the button starts disabled; two of the three filled still
        // leaves it off.
        assertFalse(canCalculate(deposit));
        type(deposit, R.id.initialBalanceEdt, "1000000");
        type(deposit, R.id.profitDurationEdt, "3");
        assertFalse(canCalculate(deposit));
        type(deposit, R.id.profitPercentEdt, "18");
        assertTrue(canCalculate(deposit));
        // Clearing any field, not only the one last typed, disables it again.
        type(deposit, R.id.initialBalanceEdt, "");
        assertFalse(canCalculate(deposit));

        // The loan form likewise stays disabled while its rate is empty.
        LoanProfitView loan = open(R.id.loanProfitBtn, LoanProfitView.class);
        assertFalse(canCalculate(loan));
        type(loan, R.id.initialLoanEdt, "1000");
        type(loan, R.id.durationEdt, "12");
        assertFalse(canCalculate(loan));

        MonthlySavingView saving = open(R.id.monthlySavingBtn, MonthlySavingView.class);
        assertFalse(canCalculate(saving));
        type(saving, R.id.staticIncomeEdt, "1");
        type(saving, R.id.passiveIncomeEdt, "1");
        type(saving, R.id.otherIncomeEdt, "1");
        // Three of the four incomes are not enough; the fourth enables it.
        assertFalse(canCalculate(saving));
        type(saving, R.id.secondIncomeEdt, "1");
        assertTrue(canCalculate(saving));
    }
}
