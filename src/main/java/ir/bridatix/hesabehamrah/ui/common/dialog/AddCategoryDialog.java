/*
 * Dialog for entering a new category name: the constructor shows it at once, the add button stores
 * a Category built from the typed title, and cancel only closes it. After a successful insert it
 * calls the listener with DIALOG_ADD_CATEGORY and a null item and view, which the accounting
 * screen uses to open a freshly loaded category list.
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
import ir.bridatix.hesabehamrah.base.ItemLongClickListener;
import ir.bridatix.hesabehamrah.binding.CategoryEditBinding;
import ir.bridatix.hesabehamrah.repository.model.Category;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.type.ScreenType;

public class AddCategoryDialog extends AppCompatDialog {

    private ItemLongClickListener listener;

    /**
     * Package-private and shows itself, so callers only construct it; CategoryDialog does so
     * without keeping a reference.
     */
    AddCategoryDialog(Context context, ItemLongClickListener listener) {
        super(context);
        this.listener = listener;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CategoryEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_category, null, true);
        setContentView(binding.getRoot());
        // Not cancelable, so only the add and cancel buttons close it.
        setCancelable(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CategoryRepository repository = new CategoryRepository();

        binding.addBtn.setOnClickListener(view -> saveCategory(binding, repository, view));
        binding.cancelBtn.setOnClickListener(view -> onCancelClicked(view));
    }

    private void saveCategory(CategoryEditBinding binding, CategoryRepository repository, View v) {
        // An empty title keeps the dialog open and puts an error on the field instead of
        // inserting.
        if (!binding.categoryTitle.isEmpty()) {
            repository.insert(new Category(binding.categoryTitle.getText()));
            // The listener is called after insert returns and before dismiss, so a list it reloads
            // is read after the new row was handed to the repository.
            listener.onItemLongClick(ScreenType.DIALOG_ADD_CATEGORY, null, null);
            dismiss();
        } else {
            binding.categoryTitle.setError("لطفا عنوان را وارد نمایید");
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }
}
