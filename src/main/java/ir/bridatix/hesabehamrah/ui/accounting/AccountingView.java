/*
 * Runs the cost-entry screen: the user picks a category through CategoryDialog, picks a date
 * through a Persian date picker and types an amount. The confirm button's enabled state is
 * recomputed from whether all three are present, in afterTextChanged, onDateSet and the category
 * branch of onItemLongClick alike. Confirming hands the formatted amount to
 * AccountingPresenter.saveCost, which calls back onCostSaved to reset the form and refresh the
 * monthly total. onCreate starts layout binding, and the dialog and listeners are then set up in
 * onBindingReady and onInitViews.
 */
package ir.bridatix.hesabehamrah.ui.accounting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.base.ItemLongClickListener;
import ir.bridatix.hesabehamrah.binding.ActionFormBase;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.service.TransactionRepository;
import ir.bridatix.hesabehamrah.type.ScreenType;
import ir.bridatix.hesabehamrah.ui.common.dialog.CategoryDialog;
import ir.bridatix.hesabehamrah.utils.ThousandsSeparatorWatcher;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

public class AccountingView extends BaseActivity implements TextWatcher, DatePickerDialog.OnDateSetListener, ItemLongClickListener, AccountingContract.View {

    /**
     * Null until a date is picked and again after each save; read by the enable check and passed
     * to saveCost.
     */
    private PersianDate selectedDate;
    /**
     * Set only by the DIALOG_CATEGORY callback and cleared after each save.
     */
    private Category selectedCategory;
    /**
     * Created in onBindingReady and replaced on DIALOG_ADD_CATEGORY, so the new instance loads the
     * category list again when first shown.
     */
    private CategoryDialog categoryDialog;

    @Override
    protected BasePresenter createPresenter() {
        return createAccountingPresenter();
    }

    /**
     * Passing this attaches the activity as the view, so the presenter's onCostSaved call lands
     * here.
     */
    protected AccountingPresenter createAccountingPresenter() {
        return new AccountingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_accounting);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each amount edit; confirm is enabled only if the amount is non-empty and both a
     * date and a category are set. A ThousandsSeparatorWatcher is also attached to the same field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((ActionFormBase) this.binding).confirmBtn.setBtnEnabled
                (!((ActionFormBase) this.binding).amountEdt.isEmpty() &&
                        selectedDate != null &&
                        selectedCategory != null);
    }

    /**
     * Reads the total from a new TransactionRepository on each call, so it is refreshed on first
     * binding and after every save.
     */
    public void showMonthlyTotal() {
        ((ActionFormBase) this.binding).totalAmountTv.setText(String.valueOf("جمع هزینه ماه جاری : " + new TransactionRepository().getTotalAmount()));
    }

    /**
     * Shows the presenter's message through showError, then returns every input to its default
     * text, color and empty state.
     */
    @Override
    public void onCostSaved(String message) {
        showError(message);
        // Both selections are dropped, so the enable check fails until a new date and category are
        // chosen again.
        selectedDate = null;
        selectedCategory = null;
        ((ActionFormBase) this.binding).dateBtn.setText(getString(R.string.costDate));
        ((ActionFormBase) this.binding).dateBtn.setColorFilter(ContextCompat.getColor(this.context, R.color.textColorPrimary));
        ((ActionFormBase) this.binding).categoryTitleBtn.setText(getString(R.string.costTitleHint));
        ((ActionFormBase) this.binding).categoryTitleBtn.setTextColor(ContextCompat.getColor(this.context, R.color.textColorPrimary));
        ((ActionFormBase) this.binding).amountEdt.clear();
        ((ActionFormBase) this.binding).descEdt.clear();
        // Runs after the reset so the displayed total includes the cost just inserted.
        showMonthlyTotal();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The amount text is passed through ValueFormatter.format with 3 first; the result
            // must be a plain long string because the presenter parses it with Long.valueOf.
            case R.id.confirmBtn:
                ((AccountingPresenter) this.presenter).saveCost(ValueFormatter.format(((ActionFormBase) this.binding).amountEdt.getText(), 3), selectedCategory, selectedDate, ((ActionFormBase) this.binding).descEdt.getText());
                break;

            case R.id.categoryTitleBtn:
                // categoryDialog is built in onBindingReady, so this relies on that having run
                // before the click.
                categoryDialog.show();
                break;

            case R.id.reportBtn:
                startActivity(new Intent(this.context, new ActivityRouter().getActivityClass(ContentType.REPORT))
                );
                break;

            case R.id.dateBtn:
                // The picker always opens on today's Persian date, not on a previously chosen one;
                // the result returns through onDateSet because this activity is passed as the
                // listener.
                PersianDate persianCalendar = new PersianDate();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        this,
                        persianCalendar.getYear(),
                        persianCalendar.getMonth(),
                        persianCalendar.getDay()
                );
                datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
                break;
        }
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.accounting));
        showMonthlyTotal();
        // The activity is the dialog's listener, so both its selection and its add-category
        // results arrive in onItemLongClick.
        categoryDialog = new CategoryDialog(this.context, this);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // All four buttons route to onClick above. The amount field gets two watchers: this
        // activity for the enable check, and a ThousandsSeparatorWatcher on the same EditText.
        setClickListeners(((ActionFormBase) this.binding).categoryTitleBtn, ((ActionFormBase) this.binding).dateBtn, ((ActionFormBase) this.binding).confirmBtn, ((ActionFormBase) this.binding).reportBtn);
        ((ActionFormBase) this.binding).amountEdt.getEditText().addTextChangedListener(this);
        ((ActionFormBase) this.binding).amountEdt.getEditText().addTextChangedListener(
                new ThousandsSeparatorWatcher(((ActionFormBase) this.binding).amountEdt.getEditText())
        );
    }

    /**
     * Serves as the general result callback from the dialogs: type picks the case and item carries
     * the chosen category when there is one.
     */
    @Override
    public <E> void onItemLongClick(Enum type, E item, View view) {
        // The cast assumes every caller passes a ScreenType; any other enum would throw
        // ClassCastException.
        switch ((ScreenType) type) {
            // Sent by AddCategoryDialog after an insert; a fresh CategoryDialog is built so its
            // list is read again and includes the new category, then shown.
            case DIALOG_ADD_CATEGORY:
                categoryDialog = new CategoryDialog(this.context, this);
                categoryDialog.show();
                break;
            case DIALOG_CATEGORY:
                // Sent by CategoryDialog's choose button with the selected Category; its name
                // becomes the button text before the enable check runs.
                this.selectedCategory = (Category) item;
                ((ActionFormBase) this.binding).categoryTitleBtn.setText(selectedCategory.getCatName());
                ((ActionFormBase) this.binding).categoryTitleBtn.setTextColor(ContextCompat.getColor(this.context, R.color.accentColor));
                ((ActionFormBase) this.binding).confirmBtn.setBtnEnabled
                        (!((ActionFormBase) this.binding).amountEdt.isEmpty() &&
                                selectedDate != null &&
                                selectedCategory != null);
                break;
            default:
                break;
        }

    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // A new PersianDate is built on each pick; its formatDate text becomes the button label
        // and is later formatted again inside saveCost.
        this.selectedDate = new PersianDate();
        selectedDate.setPersianDate(year, month, day);
        ((ActionFormBase) this.binding).dateBtn.setText(selectedDate.formatDate());
        ((ActionFormBase) this.binding).dateBtn.setColorFilter(ContextCompat.getColor(this.context, R.color.accentColor));
        ((ActionFormBase) this.binding).confirmBtn.setBtnEnabled
                (!((ActionFormBase) this.binding).amountEdt.isEmpty() &&
                        selectedDate != null &&
                        selectedCategory != null);
    }
}
