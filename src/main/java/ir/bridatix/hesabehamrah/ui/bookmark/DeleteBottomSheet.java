/*
 * Bottom sheet that confirms removal of one bookmarked video. It keeps the video id in its
 * arguments, shows a loading state on tap, and reports the id to its listener with the DELETE
 * type. setListener must be called before the user taps, and dismissSheet only after the view is
 * created, since each relies on a field set by then.
 */
package ir.bridatix.hesabehamrah.ui.bookmark;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.EnumEventListener;
import ir.bridatix.hesabehamrah.binding.DeleteIconBindingBase;
import ir.bridatix.hesabehamrah.model2.VideoItem;
import ir.bridatix.hesabehamrah.type.ScreenType;

public class DeleteBottomSheet extends BottomSheetDialogFragment {

    private String bookmarkId;
    private DeleteIconBindingBase binding;
    private EnumEventListener listener;

    public static DeleteBottomSheet newInstance(VideoItem item) {
        DeleteBottomSheet deleteBottomSheet = new DeleteBottomSheet();
        Bundle bundle = new Bundle();
        // Storing the id in the arguments lets it be read back after the fragment is recreated.
        bundle.putString("id", item.getVideoId());
        deleteBottomSheet.setArguments(bundle);
        return deleteBottomSheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.view_bottom_delete, container, false);
        Bundle args = getArguments();
        if (args != null) bookmarkId = args.getString("id");
        // A tap anywhere on the sheet's root view starts the delete.
        binding.getRoot().setOnClickListener(this::onDeleteClick);
        return binding.getRoot();
    }

    private void onDeleteClick(View v) {
        binding.deleteImgBtn.showLoading();
        listener.onEvent(ScreenType.DELETE, bookmarkId);
    }

    public void setListener(EnumEventListener listener) {
        this.listener = listener;
    }

    public void dismissSheet() {
        // Loading is stopped before dismissing, so the button does not stay in its loading state.
        binding.deleteImgBtn.hideLoading();
        dismiss();
    }
}
