/*
 * Modal picker that lists active categories from CategoryRepository in a vertical RecyclerView,
 * with buttons to choose, add or cancel. Choosing passes the adapter's selected Category to the
 * listener as DIALOG_CATEGORY and closes the dialog. Adding opens an AddCategoryDialog with the
 * same listener and closes this one. The list is read once, in onCreate, so a reused instance does
 * not show categories added later.
 */
package ir.bridatix.hesabehamrah.ui.common.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.ItemLongClickListener;
import ir.bridatix.hesabehamrah.binding.CategoryListBinding;
import ir.bridatix.hesabehamrah.repository.service.CategoryRepository;
import ir.bridatix.hesabehamrah.type.AppConstants;
import ir.bridatix.hesabehamrah.type.ScreenType;
import ir.bridatix.hesabehamrah.ui.adapter.CategoryAdapter;
import ir.bridatix.hesabehamrah.ui.decoration.ReportItemDecoration;

public class CategoryDialog extends AppCompatDialog {

    /**
     * Assigned in onCreate, so it stays null until the dialog is first shown; calling
     * hideAddButton before then throws NullPointerException.
     */
    private CategoryListBinding binding;
    private ItemLongClickListener listener;

    /**
     * Only stores the listener; nothing is inflated until show triggers onCreate.
     */
    public CategoryDialog(Context context, ItemLongClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_category, null, true);
        setContentView(binding.getRoot());
        // Not cancelable, so only the choose, add and cancel buttons close it.
        setCancelable(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The list height is 0.9 of the screen width, so the list cannot grow with
        // its content.
        binding.categoryRv.getLayoutParams().height = (int) (AppConstants.screenWidth * .9);

        CategoryRepository repository = new CategoryRepository();
        CategoryAdapter adapter = new CategoryAdapter(repository.getAllActive());

        binding.categoryRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.categoryRv.addItemDecoration(new ReportItemDecoration());
        // Consistent with the fixed height set above, which does not depend on the adapter's
        // contents.
        binding.categoryRv.setHasFixedSize(true);
        binding.categoryRv.setAdapter(adapter);

        binding.addCategoryBtn.setOnClickListener(v -> openAddCategory(v));
        // The lambda captures this adapter, so confirmSelection reads whatever item it reports as
        // selected at click time.
        binding.chooseBtn.setOnClickListener(v -> confirmSelection(adapter, v));
        binding.cancelBtn.setOnClickListener(v -> onCancelClicked(v));
    }

    private void openAddCategory(View view) {
        // The new dialog shows itself from its constructor, and this one is dismissed right after
        // it.
        new AddCategoryDialog(getContext(), listener);
        dismiss();
    }

    private void confirmSelection(CategoryAdapter adapter, View view) {
        // With nothing selected the click does nothing and the dialog stays open.
        if (adapter.getSelectedItem() != null) {
            listener.onItemLongClick(ScreenType.DIALOG_CATEGORY, adapter.getSelectedItem(), null);
            dismiss();
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    public void hideAddButton() {
        // INVISIBLE keeps the button's space in the layout, unlike GONE; this only works after
        // onCreate has set binding.
        binding.addCategoryBtn.setVisibility(View.INVISIBLE);
    }
}
