/*
 * Turns the deposit form's text values into simple-interest profit and passes the results to the
 * view as formatted strings. calculate parses the three numbers and picks the day or month formula
 * from the unit code. It then rounds the period and yearly profit to at most two decimals, runs
 * both through ValueFormatter, and calls showProfit once.
 */
package ir.bridatix.hesabehamrah.ui.depositProfit;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

import java.text.DecimalFormat;

public class DepositProfitPresenter extends BasePresenter<DepositProfitContract.View> {
    DepositProfitPresenter (DepositProfitContract.View view) {
        super.attachView(view);
    }

    public void calculate (String deposit, String profitPercent, String duration, String unit) {
        double amount = Double.parseDouble(deposit);
        double percent = Double.parseDouble(profitPercent);
        // Holds whole days or whole months, depending on unit. An empty or decimal value makes
        // parseInt throw NumberFormatException.
        int days = Integer.parseInt(duration);
        String durationTitle = days + " \u0645\u0627\u0647";
        double profit;

        // "D" means the duration is given in days, otherwise in months
        if (unit.equals("D")) {
            // The yearly percent is spread over 365 days: 1,000,000 at 18 for 30 days gives
            // 540,000,000 / 36500 ≈ 14794.52.
            profit = amount * percent * days / 36500;
            durationTitle = days + " \u0631\u0648\u0632";
        } else {
            // The monthly rate is percent / 100 / 12: 1,000,000 at 18 for 3 months gives
            // 54,000,000 / 1200 = 45000.
            profit = amount * percent * days / 1200;
        }

        double yearlyProfit = amount * percent / 100;
        // ".##" keeps up to two fraction digits, rounding half-even, and drops the separator for
        // whole values, so 45000.0 becomes "45000".
        String periodProfitText = new DecimalFormat(".##").format(profit);
        String yearlyProfitText = new DecimalFormat(".##").format(yearlyProfit);
        view.showProfit(
                ValueFormatter.format(periodProfitText, 1),
                ValueFormatter.format(yearlyProfitText, 1),
                durationTitle);
    }
}
