/*
 * Activity for editing one stored expense. It reads the transaction as JSON from the launching
 * intent and fills the amount, category, date and description fields once the binding is ready.
 * The user can change the category through CategoryDialog and the date through a Persian date
 * picker. After every change the same check runs, and the edit button is enabled only when the
 * amount is non-empty and both date and category are set. Pressing edit passes the form values to
 * EditAccountingPresenter, which updates the record and reports back through showMessage.
 */
package ir.bridatix.hesabehamrah.ui.editAccounting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.TransactionBaseBinding;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.base.ItemLongClickListener;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.type.ScreenType;
import ir.bridatix.hesabehamrah.ui.common.dialog.CategoryDialog;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;
import ir.bridatix.hesabehamrah.utils.JsonHelper;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;
import ir.bridatix.hesabehamrah.utils.ThousandsSeparatorWatcher;
import ir.bridatix.hesabehamrah.utils.ValueFormatter;

public class EditAccountingView extends BaseActivity implements  TextWatcher, com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.OnDateSetListener, ItemLongClickListener, EditAccountingContract.EditView{
    /**
     * Currently chosen Persian date. It is seeded from the transaction in showTransaction and
     * replaced on each onDateSet.
     */
    private PersianDate date;
    /**
     * Currently chosen category. It is looked up as an active category in showTransaction and
     * replaced when a category is picked in the dialog. The enable checks treat null as not
     * chosen.
     */
    private Category category;
    /**
     * Dialog for picking a category. It is created in onBindingReady and created again on
     * DIALOG_ADD_CATEGORY.
     */
    private CategoryDialog categoryDialog;
    /**
     * Transaction being edited, decoded from the intent extras. Its id is the one sent to the
     * presenter on save.
     */
    private TransactionHistory transaction;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Decodes the "transaction" extra with JsonHelper into the transaction field. With no extras
     * the field keeps its previous value.
     */
    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if(bundle != null)
            transaction = JsonHelper.fromJson(bundle.getString("transaction", ""), TransactionHistory.class);
    }


    protected EditAccountingPresenter newPresenter(){
        return new EditAccountingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent is decoded here because the platform calls onNewIntent only for
        // later intents, never for the one that created the activity.
        onNewIntent(getIntent());
        bindLayout(R.layout.activity_edit_accounting);
    }

    /**
     * Every exit that goes through finish, including default back navigation, reports RESULT_OK
     * with an empty intent, so the caller receives RESULT_OK whether or not a save happened.
     */
    @Override
    public void finish(){
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        super.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reruns the enable rule after each amount edit: the edit button is enabled only when the
     * amount is non-empty and date and category are both set. The same expression is repeated in
     * showTransaction, onItemLongClick and onDateSet, so changing the rule means changing all
     * four.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((TransactionBaseBinding) binding).editButton.setBtnEnabled(!((TransactionBaseBinding) binding).amountEdit.isEmpty() && date != null && category != null);
    }

    /**
     * Fills the form from a stored transaction. The category object is fetched by id as an active
     * category, while the button label comes from a separate name lookup by the same id. The
     * stored date is split into year, month and day through DateTimeUtils to seed the date field.
     * The amount is written as the plain digits of its Long value.
     */
    public void showTransaction(TransactionHistory transaction){
        CategoryRepository categoryRepository = new CategoryRepository();
        this.category = categoryRepository.getActiveById(transaction.getCategoryId());
        date = new PersianDate();
        date.setPersianDate(DateTimeUtils.getYear(transaction.getDate()), DateTimeUtils.getMonth(transaction.getDate()), DateTimeUtils.getDay(transaction.getDate()));
        ((TransactionBaseBinding) binding).amountEdit.setText(String.valueOf(transaction.getAmount()));
        ((TransactionBaseBinding) binding).categoryButton.setText(categoryRepository.getNameById(transaction.getCategoryId()));
        ((TransactionBaseBinding) binding).dateButton.setText(DateTimeUtils.formatWithSlashes(transaction.getDate()));
        ((TransactionBaseBinding) binding).descEdit.setText(transaction.getDesc());

        ((TransactionBaseBinding) binding).categoryButton.setTextColor(ContextCompat.getColor(context, R.color.accentColor));
        ((TransactionBaseBinding) binding).dateButton.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
        ((TransactionBaseBinding) binding).editButton.setBtnEnabled(!((TransactionBaseBinding) binding).amountEdit.isEmpty() && date != null && category != null);
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            // The amount text goes through ValueFormatter.format with 3, and the result is cast to
            // String. The presenter parses it with Long.valueOf, so it must come out as plain
            // digits.
            case R.id.editBtn:
                ((EditAccountingPresenter)presenter).saveExpense(transaction.getId(), (String)ValueFormatter.format(((TransactionBaseBinding) binding).amountEdit.getText(), 3), category, date, ((TransactionBaseBinding) binding).descEdit.getText());
                break;
            case R.id.dateBtn:
                // The picker opens on today's Persian date, not on the date already shown. The
                // chosen value arrives in onDateSet.
                PersianDate pcal = new PersianDate();
                com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.newInstance(
                        this,
                        pcal.getYear(),
                        pcal.getMonth(),
                        pcal.getDay()).show(getFragmentManager(), "DatePickerDialog");
                break;
            case R.id.reportBtn:
                startActivity(new Intent(context, new ActivityRouter().getActivityClass(ContentType.REPORT)));
                break;
            case R.id.categoryTitleBtn:
                // categoryDialog is created in onBindingReady, so this case relies on that having
                // run.
                categoryDialog.show();
                break;
        }
    }

    /**
     * Sets up the toolbar, creates the category dialog and then fills the form. transaction must
     * be non-null here, so the activity needs a "transaction" extra.
     */
    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.editAccounting));
        categoryDialog = new CategoryDialog(context, this);
        showTransaction(transaction);
    }

    @Override
    public void onInitViews() {
        super.onInitViews();
        // Routes clicks on the category, date and edit buttons to onClick. Two watchers are
        // attached to the amount field: this activity for the enable rule, and a
        // ThousandsSeparatorWatcher on the same EditText.
        setClickListeners(new View[]{((TransactionBaseBinding) binding).categoryButton, ((TransactionBaseBinding) binding).dateButton, ((TransactionBaseBinding) binding).editButton});
        ((TransactionBaseBinding) binding).amountEdit.getEditText().addTextChangedListener(this);
        ((TransactionBaseBinding) binding).amountEdit.getEditText().addTextChangedListener(new ThousandsSeparatorWatcher(((TransactionBaseBinding) binding).amountEdit.getEditText()));
    }

    /**
     * Handles dialog callbacks. DIALOG_CATEGORY adopts the picked item as the category, updates
     * its label and colour, and rechecks the enable rule. DIALOG_ADD_CATEGORY replaces the dialog
     * with a new one and shows it. Any other ScreenType is ignored.
     */
    @Override
    public <E> void onItemLongClick(Enum type, E item, View view) {
        switch ((ScreenType)type){
            case DIALOG_CATEGORY:
                category = (Category) item;
                ((TransactionBaseBinding) binding).categoryButton.setText(category.getCatName());
                ((TransactionBaseBinding) binding).categoryButton.setTextColor(ContextCompat.getColor(context, R.color.accentColor));
                ((TransactionBaseBinding) binding).editButton.setBtnEnabled(!((TransactionBaseBinding) binding).amountEdit.isEmpty() && date != null && category != null);
                break;
            case DIALOG_ADD_CATEGORY:
                categoryDialog = new CategoryDialog(context, this);
                categoryDialog.show();
                break;
        }
    }

    /**
     * Stores the picked year, month and day as a new PersianDate, shows its formatDate text on the
     * date button, tints the button, and rechecks the enable rule.
     */
    @Override
    public void onDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        date = new PersianDate();
        date.setPersianDate(year, monthOfYear, dayOfMonth);
        ((TransactionBaseBinding) binding).dateButton.setText(date.formatDate());
        ((TransactionBaseBinding) binding).dateButton.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
        ((TransactionBaseBinding) binding).editButton.setBtnEnabled(!((TransactionBaseBinding) binding).amountEdit.isEmpty() && date != null && category != null);
    }
}
