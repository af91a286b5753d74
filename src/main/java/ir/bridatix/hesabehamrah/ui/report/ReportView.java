/*
 * Report screen: on start it lists today's transactions with their total, and lets the user pick a
 * from date, a to date and optionally a category to search a range. Range results open in a
 * ReportBottomSheet; tapping a row there or in today's list opens the edit screen with that
 * transaction as JSON, and a RESULT_OK return reloads today's list and, once a sheet has been
 * shown, re-runs the last search. The Persian date pickers report through the two listener fields,
 * which store the dates and enable search once both exist.
 */
package ir.bridatix.hesabehamrah.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.base.EnumEventListener;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.base.ItemLongClickListener;
import ir.bridatix.hesabehamrah.binding.ReportBase;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.ui.decoration.BottomOffsetDecoration;
import ir.bridatix.hesabehamrah.ui.common.dialog.CategoryDialog;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

import java.util.List;

public class ReportView extends BaseActivity implements ItemClickListener, ItemLongClickListener,EnumEventListener, ReportContract.ReportMvpView{

    /**
     * Built in the constructor; each forwards the picked year, month and day to onFromDateSet or
     * onToDateSet.
     */
    public com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.OnDateSetListener fromDateListener, toDateListener;
    private PersianDate fromDate;
    private PersianDate toDate;
    /**
     * Today's date, set when the binding is ready; both pickers open on it.
     */
    private PersianDate currentDate;
    /**
     * Null until a category is long-clicked in the picker, and null makes the search cover all
     * categories.
     */
    private Category selectedCategory;
    private CategoryDialog categoryPicker;
    /**
     * Null until the first range result; onActivityResult uses it to decide whether to re-run the
     * range search.
     */
    private ReportBottomSheet reportBottomSheet;

    @Override
    protected BasePresenter createPresenter() {
        return createReportPresenter();
    }

    protected ReportPresenter createReportPresenter(){
        return new ReportPresenter(this);
    }

    public ReportView() {
        fromDateListener = (dialog, year, monthOfYear, dayOfMonth) -> onFromDateSet(dialog, year, monthOfYear, dayOfMonth);
        toDateListener = (dialog, year, monthOfYear, dayOfMonth) -> onToDateSet(dialog, year, monthOfYear, dayOfMonth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_report);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK, whatever the request code, reloads today's rows; the range is re-queried
        // only if a sheet has been shown, with the last dates and category, which adds a new
        // sheet.
        if(resultCode == Activity.RESULT_OK) {
            ((ReportPresenter) presenter).loadTodayExpenses();
            if (reportBottomSheet != null) ((ReportPresenter) presenter).loadExpenses(fromDate, toDate, selectedCategory);
        }
    }

    @Override
    public void showTotal(String message) {
        ((ReportBase) binding).todayTotalTv.setText(message);
    }

    @Override
    public void showHistory(List<TransactionHistory> historyList) {
        ((ReportBase) binding).todayRv.setAdapter(new ir.bridatix.hesabehamrah.ui.adapter.ReportAdapter(historyList, this));
    }

    @Override
    public void showReport(List<TransactionHistory> reportResult, String message) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        // Each call adds a new sheet instance under the same tag; the field keeps only the latest.
        reportBottomSheet = ReportBottomSheet.newInstance(reportResult, message);
        ft.add(reportBottomSheet, "reportBTM");
        ft.commit();
        // Setting the listener after commit works because commit runs asynchronously, so the
        // sheet's views and clicks come later and find it.
        reportBottomSheet.setListener(this);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.fromDateBtn:
                // Both pickers open on today's date; currentDate is set only in onBindingReady, so
                // these clicks rely on the binding being ready.
                com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog fromDatePickerDialog = com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.newInstance(fromDateListener, currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
                fromDatePickerDialog.show(getFragmentManager(), "DatePickerFrom");

                break;
            case R.id.toDateBtn:
                com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog toDatePickerDialog = com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.newInstance(toDateListener, currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
                toDatePickerDialog.show(getFragmentManager(), "DatePickerTo");

                break;
            case R.id.categoryTitleBtn:
                categoryPicker.show();
                // The chosen category comes back through onItemLongClick, which stores it and
                // marks the button.
                categoryPicker.hideAddButton();
                break;
            // Searches with the stored dates and category; the button is enabled only after both
            // dates are set.
            case R.id.searchBtn:

                ((ReportPresenter) presenter).loadExpenses(fromDate, toDate, selectedCategory);
                break;
        }

    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();

        setupToolbar(2,getString(R.string.costReport));

        currentDate = new PersianDate();

        ((ReportBase) binding).todayRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ((ReportBase) binding).todayRv.addItemDecoration(new BottomOffsetDecoration());
        ((ReportBase) binding).todayRv.setHasFixedSize(true);

        categoryPicker = new CategoryDialog(context, this);
        ((ReportPresenter) presenter).loadTodayExpenses();

    }

    @Override
    public void onInitViews(){
        super.onInitViews();

        // Registers this activity as click listener for the date, category and search controls
        // handled in onClick.
        setClickListeners(((ReportBase) binding).fromDateIcon, ((ReportBase) binding).toDateIcon, ((ReportBase) binding).categoryTitleBtn, ((ReportBase) binding).searchBtn);
    }


    @Override
    public <E> void onItemClick(Enum itemAction, E item, View view) {
        // Rows from today's list land here: the item is serialized with Gson into the
        // "transaction" extra and the edit screen is started with request code 1, whose result
        // returns to onActivityResult.
        Intent intent = new Intent(context, new ActivityRouter().getActivityClass(ContentType.EDIT_ACCOUNTING));
        Gson gson = new Gson();
        String s = gson.toJson(item);
        intent.putExtra("transaction", s);
        startActivityForResult(intent, 1);
    }

    @Override
    public <E> void onItemLongClick(Enum itemAction, E item, View view) {
        // The category dialog reports its choice through the long-click callback, so the item is
        // cast to Category and the button shows its name in the accent color.
        this.selectedCategory = (Category)item;
        ((ReportBase) binding).categoryTitleBtn.setText(selectedCategory.getCatName());
        ((ReportBase) binding).categoryTitleBtn.setTextColor(ContextCompat.getColor(context, R.color.accentColor));
    }



    @Override
    public <E> void onEvent(Enum eventType, E item) {
        // Same edit flow as onItemClick, for rows clicked inside the bottom sheet.
        Intent intent = new Intent(context, new ActivityRouter().getActivityClass(ContentType.EDIT_ACCOUNTING));
        Gson gson = new Gson();
        String s = gson.toJson(item);
        intent.putExtra("transaction", s);
        startActivityForResult(intent, 1);
    }

    private void onFromDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // A new PersianDate replaces any earlier pick, set from the picked values as the picker
        // gives them.
        fromDate = new PersianDate();
        fromDate.setPersianDate(year, monthOfYear, dayOfMonth);
        ((ReportBase) binding).fromDateIcon.setText("از " + fromDate.formatDate());
        ((ReportBase) binding).fromDateIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
        ((ReportBase) binding).searchBtn.setBtnEnabled(toDate != null && fromDate != null);

    }

    private void onToDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        toDate = new PersianDate();
        toDate.setPersianDate(year, monthOfYear, dayOfMonth);
        ((ReportBase) binding).toDateIcon.setText("تا " + toDate.formatDate());
        ((ReportBase) binding).toDateIcon.setColorFilter(ContextCompat.getColor(context, R.color.accentColor));
        ((ReportBase) binding).searchBtn.setBtnEnabled(toDate != null && fromDate != null);

    }
}
