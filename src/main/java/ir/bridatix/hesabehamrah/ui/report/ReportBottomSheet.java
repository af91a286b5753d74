/*
 * Bottom sheet listing a set of transactions under date headers, with their total shown above.
 * newInstance stores the list as a JSON string and the total in the fragment arguments, and
 * onCreateView reads them back, so the data survives the fragment being recreated. Row taps are
 * forwarded to the EnumEventListener given through setListener.
 */
package ir.bridatix.hesabehamrah.ui.report;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.EnumEventListener;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.ReportBindingBase;
import ir.bridatix.hesabehamrah.repository.model.TransactionHistory;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.ui.adapter.ReportAdapter;
import ir.bridatix.hesabehamrah.ui.decoration.DateHeaderDecoration;
import ir.bridatix.hesabehamrah.utils.DateTimeUtils;

import java.util.Arrays;
import java.util.List;

public class ReportBottomSheet extends BottomSheetDialogFragment implements ItemClickListener {

    private List<TransactionHistory> historyList;
    private EnumEventListener listener;
    private String totalAmount;

    public static ReportBottomSheet newInstance(List<TransactionHistory> historyList, String totalAmount) {
        ReportBottomSheet fragment = new ReportBottomSheet();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreateView.
        bundle.putString("totalAmount", totalAmount);
        Gson gson = new Gson();
        // Gson writes the list as a JSON array, which onCreateView reads back as a
        // TransactionHistory[].
        String s = gson.toJson(historyList);
        bundle.putString("historyList", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReportBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_report, container, false);

        Bundle bundle = getArguments();
        // Without arguments, historyList and totalAmount stay null.
        if(bundle != null) {
            totalAmount = bundle.getString("totalAmount");
            Gson gson = new Gson();
            // Arrays.asList gives a fixed-size list backed by the parsed array.
            historyList = Arrays.asList(gson.fromJson(bundle.getString("historyList", ""), TransactionHistory[].class));
        }


        // The params object is changed in place before layout; example: on a 1080 px wide screen
        // the total row is 270 px tall and each date header 135 px.
        ViewGroup.LayoutParams layoutParams = binding.totalTv.getLayoutParams();
        // The total's height and the header height below are 0.25 and 0.125 of
        // AppConstants.screenWidth.
        layoutParams.height = (int)(0.25*AppConstants.screenWidth);
        binding.totalTv.setText(totalAmount);

        binding.reportRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.reportRv.setHasFixedSize(true);
        // This fragment is the adapter's click listener; its onItemClick hands each click on to
        // the outer listener.
        binding.reportRv.setAdapter(new ReportAdapter(historyList, this));

        // The callback and the adapter share one list, so header positions line up with the rows.
        DateHeaderDecoration.HeaderCallback headerCallback = createHeaderCallback(historyList);
        DateHeaderDecoration dateHeader =
                new DateHeaderDecoration((int)(0.125*AppConstants.screenWidth), true, headerCallback);
        binding.reportRv.addItemDecoration(dateHeader);

        return binding.getRoot();
    }

    @Override
    public <E> void onItemClick(Enum itemAction, E item, View view) {
        // The listener must be set before any row is clicked; ReportView sets it right after
        // committing the sheet.
        listener.onEvent(itemAction, item);
    }

    public void setListener(EnumEventListener listener){
        this.listener = listener;
    }

    private DateHeaderDecoration.HeaderCallback createHeaderCallback(final List<TransactionHistory> history) {
        return new DateHeaderDecoration.HeaderCallback() {

            @Override
            public boolean isHeader(int pos) {
                // A row opens a new header when it is first or its date integer differs from the
                // row above; example: date values 5, 5, 7 give headers at positions 0 and 2, so
                // rows must arrive grouped by date.
                return pos == 0 || history.get(pos).getDateInt() != history.get(pos - 1).getDateInt();
            }

            @Override
            public String getHeaderText(int pos) {
                // The header shows the row's date reformatted with slashes by DateTimeUtils.
                return  DateTimeUtils.formatWithSlashes(history.get(pos).getDate());
            }
        };
    }
}
