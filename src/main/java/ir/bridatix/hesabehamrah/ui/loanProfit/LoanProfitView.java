/*
 * Holds the loan calculator screen. Three edit boxes feed a shared text watcher that enables the
 * calculate button only when none is blank. A click passes the texts to the presenter, which
 * parses them, and the presenter calls back showInstallment with formatted results shown in a
 * result dialog. The loan box also gets a thousands-separator watcher.
 */
package ir.bridatix.hesabehamrah.ui.loanProfit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.binding.LoanCalcBindingBase;
import ir.bridatix.hesabehamrah.ui.common.dialog.ResultDialog;
import ir.bridatix.hesabehamrah.utils.ThousandsSeparatorWatcher;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

/**
 * Loan calculator: the monthly installment and the whole profit of a loan, once all three inputs
 * are filled.
 */
public class LoanProfitView extends BaseActivity<LoanCalcBindingBase, LoanProfitPresenter>
        implements TextWatcher, LoanProfitContract.View {

    @Override
    protected LoanProfitPresenter createPresenter() {
        // The presenter attaches this activity as its view in its constructor, so showInstallment
        // can be called back from calculate.
        return new LoanProfitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_loan_profit);
    }

    @Override
    public void showInstallment(String installment, String totalProfit) {
        new ResultDialog.Builder(context)
                .setTitle("مبلغ قسط ماهانه")
                .setMessage(installment)
                .setDetail("مبلغ کل سود وام")
                .setFooter(totalProfit)
                .build();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The one watcher instance is registered on all three fields, so an edit in any of them
        // rechecks all three; isEmpty trims, so blanks do not enable the button.
        binding.calculateBtn.setBtnEnabled(!binding.initialLoanEdt.isEmpty()
                && !binding.profitPercentEdt.isEmpty() && !binding.durationEdt.isEmpty());
    }

    @Override
    public void onClick(View v) {
        // The presenter parses the loan with Double.parseDouble, the percent likewise and the
        // duration with Integer.parseInt, so the duration text must be whole digits or parsing
        // throws.
        presenter.calculate(ValueFormatter.format(binding.initialLoanEdt.getText(), 3),
                binding.profitPercentEdt.getText(), binding.durationEdt.getText());
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.loanProfit));
    }

    @Override
    public void onInitViews() {
        setClickListeners(binding.calculateBtn);
        // The enabling watcher is added before the separator watcher, and both stay on the loan
        // field's inner EditText.
        binding.initialLoanEdt.getEditText().addTextChangedListener(this);
        binding.initialLoanEdt.getEditText().addTextChangedListener(
                new ThousandsSeparatorWatcher(binding.initialLoanEdt.getEditText()));
        binding.profitPercentEdt.getEditText().addTextChangedListener(this);
        binding.durationEdt.getEditText().addTextChangedListener(this);
    }
}
