/*
 * Mirrors the activity base for fragments. It keeps the context and host activity from onAttach
 * and refreshes both on every resume. It maps permission results to onPermissionsGranted or
 * onPermissionsDenied, and offers loadData as a hook that onStartData triggers.
 */
package ir.bridatix.hesabehamrah.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends android.support.v4.app.Fragment implements View.OnClickListener, BaseView {

    protected B binding;
    protected P presenter;
    protected Context context;
    protected FragmentActivity activity;

    public void inflateBinding(int resId) {
        // Uses the host activity's inflater, so onAttach must have run first; the view is inflated
        // with no parent and is not attached.
        binding = android.databinding.DataBindingUtil.inflate(activity.getLayoutInflater(), resId, null, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onResume() {
        // Re-read here so context and activity follow the fragment's current host.
        context = getContext();
        activity = getActivity();
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Same rule as the activity: results must be non-empty, match the permission count and all
        // be granted.
        boolean isGranted = grantResults.length > 0 && grantResults.length == permissions.length;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) isGranted = false;
        }

        if (isGranted) {
            onPermissionsGranted();
        } else {
            onPermissionsDenied();
        }
    }

    public void onPermissionsGranted() {
    }

    public void onPermissionsDenied() {
    }

    @Override
    public void showProgress() {
        new ir.peldetra.MessageDialog.Builder(context)
                .setCancelable(true)
                .build();
    }

    @Override
    public void showError(String message) {
        new ir.elririo.AlertView(context, message, 2);
    }

    @Override
    public void showToast(String message) {
        new ir.elririo.AlertView(context, message, 0);
    }

    @Override
    public void onClick(View view) {

    }

    public void onStartData() {
        loadData();
    }

    public void loadData() {
    }

}
