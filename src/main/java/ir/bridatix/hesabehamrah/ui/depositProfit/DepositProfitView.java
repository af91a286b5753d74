/*
 * Runs the deposit-profit calculator screen. Text watchers on the balance, duration and percent
 * fields keep the calculate button enabled only while all three fields have text. A click hands
 * their values, and the daily/monthly radio choice, to DepositProfitPresenter, which calls back
 * showProfit to open a result dialog. The class extends the raw BaseActivity, so binding and
 * presenter are cast to CalculatorBaseBinding and DepositProfitPresenter wherever they are used.
 */
package ir.bridatix.hesabehamrah.ui.depositProfit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.binding.CalculatorBaseBinding;
import ir.bridatix.hesabehamrah.ui.common.dialog.ResultDialog;
import ir.bridatix.hesabehamrah.utils.ThousandsSeparatorWatcher;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

public class DepositProfitView extends BaseActivity
        implements TextWatcher, DepositProfitContract.View {
    @Override
    protected BasePresenter createPresenter () {
        // The presenter is built in a separate protected method that returns the concrete
        // DepositProfitPresenter type.
        return createDepositProfitPresenter();
    }

    protected DepositProfitPresenter createDepositProfitPresenter () {
        return new DepositProfitPresenter(this);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_deposit_profit);
    }

    @Override
    public void showProfit (String periodProfit, String yearlyProfit, String durationTitle) {
        // The dialog title is a fixed label followed by the duration title, the message is the
        // period profit, and the footer, under a fixed detail label, is the yearly profit.
        new ResultDialog.Builder(context)
                .setTitle("\u0645\u0628\u0644\u063a \u0633\u0648\u062f "+durationTitle)
                .setMessage(periodProfit)
                .setDetail("\u0645\u0628\u0644\u063a \u0633\u0648\u062f \u0633\u0627\u0644\u0627\u0646\u0647")
                .setFooter(yearlyProfit)
                .build();
    }

    @Override
    public void beforeTextChanged (CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged (CharSequence s, int start, int before, int count) {

    }

    /**
     * This watcher is registered on all three fields, so an edit to any one of them re-checks all
     * three for emptiness. This keeps calculate from being offered while one of the parsed fields
     * is empty.
     */
    @Override
    public void afterTextChanged (Editable s) {
        ((CalculatorBaseBinding) binding).calculateButton.setBtnEnabled(
                !((CalculatorBaseBinding) binding).initialBalanceEdit.isEmpty()&&
                !((CalculatorBaseBinding) binding).profitDurationEdit.isEmpty()&&
                !((CalculatorBaseBinding) binding).profitPercentEdit.isEmpty());
    }

    @Override
    public void onClick (View v) {
        // Only the balance text goes through ValueFormatter.format before parsing. It is also the
        // only field with a ThousandsSeparatorWatcher. The checked daily radio button selects "D";
        // otherwise "M" is sent.
        super.onClick(v);
        ((DepositProfitPresenter) presenter).calculate(
                ValueFormatter.format(((CalculatorBaseBinding) binding).initialBalanceEdit.getText(), 3),
                ((CalculatorBaseBinding) binding).profitPercentEdit.getText(),
                ((CalculatorBaseBinding) binding).profitDurationEdit.getText(),
                ((CalculatorBaseBinding) binding).dailyRadio.isChecked()?"D":"M");
    }

    @Override
    public void onBindingReady () {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.depositsProfit));
    }

    @Override
    public void onInitViews () {
        super.onInitViews();
        // The balance field gets two watchers: this activity, for button enabling, and a
        // ThousandsSeparatorWatcher on the same EditText.
        setClickListeners(new View[]{((CalculatorBaseBinding) binding).calculateButton});
        ((CalculatorBaseBinding) binding).initialBalanceEdit.getEditText().addTextChangedListener(this);
        ((CalculatorBaseBinding) binding).initialBalanceEdit.getEditText().addTextChangedListener(
                new ThousandsSeparatorWatcher(((CalculatorBaseBinding) binding).initialBalanceEdit.getEditText()));
        ((CalculatorBaseBinding) binding).profitDurationEdit.getEditText().addTextChangedListener(this);
        ((CalculatorBaseBinding) binding).profitPercentEdit.getEditText().addTextChangedListener(this);
    }
}
