package ir.bridatix.hesabehamrah.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Regroups the digits of an EditText in thousands as they are typed ("1234567" shows as
 * "1,234,567") and keeps the cursor at the end.
 */
public class ThousandsSeparatorWatcher implements TextWatcher {

    private final EditText editText;

    public ThousandsSeparatorWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mode 1 drops the commas already there before regrouping; text that is not a number comes
        // back trimmed.
        String grouped = ValueFormatter.format(s, 1);
        // Text that is already grouped is left alone, so no setText runs for it.
        if (grouped.equals(s.toString())) return;
        // Removed while replacing, so the replacement does not call this watcher again.
        editText.removeTextChangedListener(this);
        editText.setText(grouped);
        // The cursor goes to the end because grouping changes the length: "1234" becomes "1,234".
        editText.setSelection(editText.length());
        editText.addTextChangedListener(this);
    }
}
