/*
 * Builds its three children in code rather than inflating a layout: the inner edit field between
 * two icon views, each icon anchored to one parent edge and the field placed between them by the
 * icons' generated ids. Text, hint, input type, IME options, length limit and icon drawables are
 * read once from the XML attributes in the constructor. Icon clicks go to a single IconListener
 * that callers set later. Callers read the text through getText or isEmpty, and reach the field
 * itself through getEditText to attach watchers.
 */
package ir.bridatix.hesabehamrah.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.utils.DimensionUtils;

/**
 * An edit box with an optional icon on its left and on its right (e.g. clear and search). The
 * sides are absolute, so they stay put in a right-to-left layout; an icon without a drawable is
 * gone but still passes performClick to the listener.
 */
public class CustomEditText extends RelativeLayout {

    /**
     * Created in the constructor and never replaced, so watchers added through getEditText stay
     * attached for the widget's whole life.
     */
    private final AppCompatEditText editText;
    private final AppCompatImageView leftIcon;
    private final AppCompatImageView rightIcon;
    /**
     * Null until setIconListener is called; icon clicks before then are ignored.
     */
    private IconListener iconListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new AppCompatEditText(context);
        // The box itself carries the field background (e.g. bg_field), so the inner edit draws none.
        editText.setBackground(null);
        leftIcon = initIcon(ALIGN_PARENT_LEFT);
        rightIcon = initIcon(ALIGN_PARENT_RIGHT);
        // Attributes left unset fall back to the defaults given here: plain text input, no IME
        // options and a length limit of 0, which means no limit.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        try {
            editText.setText(a.getString(R.styleable.CustomEditText_android_text));
            editText.setHint(a.getString(R.styleable.CustomEditText_android_hint));
            editText.setInputType(a.getInt(R.styleable.CustomEditText_android_inputType, InputType.TYPE_CLASS_TEXT));
            editText.setImeOptions(a.getInt(R.styleable.CustomEditText_android_imeOptions, 0));
            int maxLength = a.getInt(R.styleable.CustomEditText_android_maxLength, 0);
            // setFilters replaces the field's whole filter array, so the length filter is the only
            // one; with maxLength 0 or less no filter is set.
            if (maxLength > 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            // A resource id of 0 means the attribute is absent, and setIcon then hides that icon.
            setIcon(leftIcon, a.getResourceId(R.styleable.CustomEditText_cet_leftIcon, 0));
            setIcon(rightIcon, a.getResourceId(R.styleable.CustomEditText_cet_rightIcon, 0));
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            a.recycle();
        }
        // isInEditMode is true in the layout editor preview, where loading the font from resources
        // is skipped.
        if (!isInEditMode()) editText.setTypeface(ResourcesCompat.getFont(context, R.font.iran_sans));
        leftIcon.setOnClickListener(v -> { if (iconListener != null) iconListener.onLeftIconClick(); });
        rightIcon.setOnClickListener(v -> { if (iconListener != null) iconListener.onRightIconClick(); });

        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These rules refer to the icons by the ids generated in initIcon, so initIcon must run
        // before this point.
        editParams.addRule(RIGHT_OF, leftIcon.getId());
        editParams.addRule(LEFT_OF, rightIcon.getId());
        editParams.addRule(CENTER_VERTICAL);
        addView(leftIcon);
        addView(editText, editParams);
        addView(rightIcon);
    }

    /**
     * The side is a RelativeLayout rule verb such as ALIGN_PARENT_LEFT; each icon gets a fresh id
     * from View.generateViewId, a 40dp height and 8dp padding on every side, so with density 2
     * that is 80px tall with 16px padding.
     */
    private AppCompatImageView initIcon(int side) {
        AppCompatImageView icon = new AppCompatImageView(getContext());
        icon.setId(View.generateViewId());
        int padding = DimensionUtils.dpToPx(8.0F);
        icon.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionUtils.dpToPx(40.0F));
        params.addRule(CENTER_VERTICAL);
        params.addRule(side);
        icon.setLayoutParams(params);
        return icon;
    }

    private void setIcon(AppCompatImageView icon, int resId) {
        icon.setImageResource(resId);
        icon.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    public String getText() {
        // Returns an empty string rather than null, so isEmpty and callers can chain string calls
        // safely.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public boolean isEmpty() {
        // Trims first, so a field holding only spaces counts as empty.
        return getText().trim().isEmpty();
    }

    public void clear() {
        editText.setText("");
    }

    public int getLength() {
        // Counts raw characters, spaces and separators included, unlike isEmpty.
        return editText.length();
    }

    public void setError(String error) {
        editText.setError(error);
    }

    public EditText getEditText() {
        return editText;
    }

    public View getRightIcon() {
        return rightIcon;
    }

    public void setIconListener(IconListener iconListener) {
        this.iconListener = iconListener;
    }

    public interface IconListener {
        void onLeftIconClick();

        void onRightIconClick();
    }
}
