/*
 * Holds the monthly saving screen. The four income boxes share this activity's text watcher, and
 * it enables the calculate button only when all four are non-blank. A click formats each box's
 * text and passes the four values to the presenter, which sums them and calls back showSaving with
 * the monthly and yearly totals for the result dialog. Each box also gets its own
 * thousands-separator watcher.
 */
package ir.bridatix.hesabehamrah.ui.monthlySaving;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.binding.IncomeBindingBase;
import ir.bridatix.hesabehamrah.component.CustomEditText;
import ir.bridatix.hesabehamrah.ui.common.dialog.ResultDialog;
import ir.bridatix.hesabehamrah.utils.ThousandsSeparatorWatcher;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

/**
 * Monthly saving: what the four incomes put aside in a month and in a year, once all are filled.
 */
public class MonthlySavingView extends BaseActivity<IncomeBindingBase, MonthlySavingPresenter>
        implements TextWatcher, MonthlySavingContract.View {

    @Override
    protected MonthlySavingPresenter createPresenter() {
        return new MonthlySavingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_monthly_saving);
    }

    @Override
    public void showSaving(String monthly, String yearly) {
        new ResultDialog.Builder(context)
                .setTitle("جمع درآمد ماهانه")
                .setMessage(monthly)
                .setDetail("جمع درآمد سالانه")
                .setFooter(yearly)
                .build();
    }

    /**
     * Builds a fresh array on each call in one fixed order; the presenter only sums the values, so
     * the order does not change the result.
     */
    private CustomEditText[] incomes() {
        return new CustomEditText[]{binding.staticIncomeEdt, binding.passiveIncomeEdt,
                binding.secondIncomeEdt, binding.otherIncomeEdt};
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Uses &= rather than short-circuit logic, so every box is checked; one blank box, even
        // one holding only spaces, keeps the button disabled.
        boolean filled = true;
        for (CustomEditText income : incomes()) {
            filled &= !income.isEmpty();
        }
        binding.calculateBtn.setBtnEnabled(filled);
    }

    @Override
    public void onClick(View v) {
        CustomEditText[] incomes = incomes();
        String[] values = new String[incomes.length];
        for (int i = 0; i < values.length; i++) {
            // The presenter parses each value with Long.parseLong, so whatever format returns here
            // must be plain digits or the click throws.
            values[i] = ValueFormatter.format(incomes[i].getText(), 3);
        }
        presenter.calculate(values);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.monthlySaving));
    }

    @Override
    public void onInitViews() {
        setClickListeners(binding.calculateBtn);
        for (CustomEditText income : incomes()) {
            income.getEditText().addTextChangedListener(this);
            // Each box gets its own separator watcher bound to its own EditText, while the
            // enabling watcher is this one shared instance.
            income.getEditText().addTextChangedListener(new ThousandsSeparatorWatcher(income.getEditText()));
        }
    }
}
