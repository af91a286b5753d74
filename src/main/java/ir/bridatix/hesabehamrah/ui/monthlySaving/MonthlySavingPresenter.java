package ir.bridatix.hesabehamrah.ui.monthlySaving;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

public class MonthlySavingPresenter extends BasePresenter<MonthlySavingContract.View> {
    MonthlySavingPresenter(MonthlySavingContract.View view) {
        super.attachView(view);
    }

    /**
     * Adds the four monthly incomes, all plain digits, and the total of a year of them.
     */
    public void calculate(String... incomes) {
        long monthly = 0;
        for (String income : incomes) {
            // parseLong throws on any non-digit text, including spaces and separators, so the view
            // must strip them first.
            monthly += Long.parseLong(income);
        }
        // A year is counted as 12 equal months, so 5,000,000 a month gives 60,000,000.
        view.showSaving(ValueFormatter.format(monthly, 1), ValueFormatter.format(monthly * 12, 1));
    }
}
