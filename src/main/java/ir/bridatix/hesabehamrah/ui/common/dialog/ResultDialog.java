/*
 * Result card with up to four text rows, configured through a Builder. The private constructor
 * copies the builder's strings and shows the dialog at once, so build both creates and displays
 * it. In onCreate each row is filled and made visible only when its string is non-empty, and set
 * to GONE otherwise; the OK button dismisses.
 */
package ir.bridatix.hesabehamrah.ui.common.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.ResultCardBinding;

public class ResultDialog extends AppCompatDialog {

    private final String title;
    private final String message;
    private final String detail;
    private final String footer;

    /**
     * The fields are assigned before show, because show triggers onCreate, which reads them.
     */
    private ResultDialog(Context context, Builder builder) {
        super(context);
        this.title = builder.title;
        this.message = builder.message;
        this.detail = builder.detail;
        this.footer = builder.footer;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ResultCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_result, null, true);
        setContentView(binding.getRoot());
        setCancelable(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Every setter must have been called, even with an empty string: an unset field stays null
        // and isEmpty then throws NullPointerException.
        if (!title.isEmpty()) binding.firstLabelTv.setText(title);
        if (!message.isEmpty()) binding.firstTv.setText(message);
        if (!detail.isEmpty()) binding.secondLabelTv.setText(detail);
        if (!footer.isEmpty()) binding.secondTv.setText(footer);

        // For example, setTitle("") with the other three non-empty hides firstLabelTv while the
        // remaining three rows show.
        binding.firstLabelTv.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
        binding.firstTv.setVisibility(message.isEmpty() ? View.GONE : View.VISIBLE);
        binding.secondLabelTv.setVisibility(detail.isEmpty() ? View.GONE : View.VISIBLE);
        binding.secondTv.setVisibility(footer.isEmpty() ? View.GONE : View.VISIBLE);

        binding.okBtn.setOnClickListener(v -> onCloseClicked(v));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Setters only store values and return the builder for chaining; nothing is checked before
     * build.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String detail;
        private String footer;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setFooter(String footer) {
            this.footer = footer;
            return this;
        }

        public ResultDialog build() {
            // Passes the builder itself, and the dialog is shown as soon as this constructor runs.
            return new ResultDialog(this.context, this);
        }
    }
}
