package ir.bridatix.hesabehamrah.ui.loanProfit;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

import java.text.DecimalFormat;

public class LoanProfitPresenter extends BasePresenter<LoanProfitContract.View> {
    LoanProfitPresenter(LoanProfitContract.View view) {
        super.attachView(view);
    }

    /**
     * Equal monthly installments at the yearly percent: with a monthly rate r over n months the
     * installment is loan * r / (1 - (1 + r)^-n), or loan / n without profit. For example,
     * 12,000,000 at 18 for 12 months gives 1,100,159.91 a month and 1,201,918.98 of profit.
     */
    public void calculate(String loan, String profitPercent, String months) {
        double amount = Double.parseDouble(loan);
        // Dividing by 1200 turns a yearly percent into a monthly fraction (100 × 12), so 18
        // becomes 0.015.
        double rate = Double.parseDouble(profitPercent) / 1200;
        int count = Integer.parseInt(months);
        // With a zero rate the formula would give 0 / 0, so the loan is split evenly instead.
        double installment = rate == 0 ? amount / count : amount * rate / (1 - Math.pow(1 + rate, -count));
        // The profit is what all installments pay beyond the loan amount.
        double profit = installment * count - amount;
        // The ".##" pattern keeps at most two decimals and no grouping, so 1100159.906 becomes
        // 1100159.91. A value under 1 prints without its leading 0.
        view.showInstallment(
                ValueFormatter.format(new DecimalFormat(".##").format(installment), 1),
                ValueFormatter.format(new DecimalFormat(".##").format(profit), 1));
    }
}
