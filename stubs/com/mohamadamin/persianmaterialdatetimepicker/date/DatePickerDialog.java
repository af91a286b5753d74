// Stand-in for persianmaterialdatetimepicker 1.2 (not served here): a dialog where the user picks a Persian
// date with three NumberPickers (tags "year", "month", "day") and confirms with the button tagged "ok".
package com.mohamadamin.persianmaterialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.mohamadamin.persianmaterialdatetimepicker.calendar.CalendarNames;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianCalendarUtils;
import com.mohamadamin.persianmaterialdatetimepicker.calendar.PersianDate;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private static final int MIN_YEAR = 1350, MAX_YEAR = 1450;
    private OnDateSetListener callBack;
    private int year, month, day;
    private NumberPicker yearPicker, monthPicker, dayPicker;
    private TextView header;

    /**
     * Nothing is saved in onSaveInstanceState, so a recreated dialog opens on today with no
     * listener; the library's dialog keeps the selected date.
     */
    public DatePickerDialog() {
        PersianDate today = new PersianDate();
        year = today.getYear();
        month = today.getMonth();
        day = today.getDay();
    }

    /** monthOfYear is zero-based (0 = Farvardin), as in onDateSet. */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.callBack = callBack;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    /**
     * Builds a plain Dialog of NumberPickers here; the library instead inflates its own calendar
     * layout, with a month grid and year list, in onCreateView.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        header = new TextView(getActivity());
        header.setGravity(Gravity.CENTER);
        header.setTextSize(18);
        root.addView(header);

        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setGravity(Gravity.CENTER);
        yearPicker = picker("year", Math.min(MIN_YEAR, year), Math.max(MAX_YEAR, year), year);
        monthPicker = picker("month", 0, 11, Math.max(0, Math.min(11, month)));
        monthPicker.setDisplayedValues(CalendarNames.monthNames);
        dayPicker = picker("day", 1, 31, 1);
        updateDays(day);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> updateDays(dayPicker.getValue());
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);
        pickers.addView(yearPicker);
        pickers.addView(monthPicker);
        pickers.addView(dayPicker);
        root.addView(pickers);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.END);
        buttons.addView(button("cancel", "انصراف", v -> dismiss()));
        buttons.addView(button("ok", "تایید", v -> {
            updateDays(dayPicker.getValue());
            if (callBack != null) {
                callBack.onDateSet(this, yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            }
            dismiss();
        }));
        root.addView(buttons);
        dialog.setContentView(root);
        return dialog;
    }

    private NumberPicker picker(String tag, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setTag(tag);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private Button button(String tag, String text, View.OnClickListener onClick) {
        Button button = new Button(getActivity());
        button.setTag(tag);
        button.setText(text);
        button.setOnClickListener(onClick);
        return button;
    }

    /** Limits the day to the chosen month's length (31, 30, or 29/30 for Esfand) and shows the date. */
    private void updateDays(int wantedDay) {
        int m = monthPicker.getValue(), y = yearPicker.getValue();
        int length = m < 6 ? 31 : m < 11 ? 30 : PersianCalendarUtils.isLeapYear(y) ? 30 : 29;
        dayPicker.setMaxValue(length);
        dayPicker.setValue(Math.max(1, Math.min(length, wantedDay)));
        PersianDate date = new PersianDate();
        date.setPersianDate(y, m, dayPicker.getValue());
        header.setText(date.getFullDescription());
    }
}
