/*
 * Gives each screen a shared base that owns a presenter, a data-binding object and a context. It
 * also turns permission checks and results into onPermissionsGranted or onPermissionsDenied
 * callbacks. A subclass supplies createPresenter, then lays out its screen with bindLayout, which
 * leads to onBindingReady and then onInitViews. context is set whenever the content view is set
 * and again on each resume, and the permission and message helpers read it, so they need a content
 * view first. On destroy the presenter is detached, which cancels its recorded calls.
 */
package ir.bridatix.hesabehamrah.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hesabehamrah.R;

public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends android.support.v7.app.AppCompatActivity implements View.OnClickListener, BaseView {

    public P presenter;
    public B binding;

    protected Context context;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created before super.onCreate so it is already non-null when the
        // framework's creation work and the subclass's own onCreate code run.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        context = this;
    }

    public void bindLayout(int layoutResId) {
        // DataBindingUtil.setContentView calls this activity's setContentView, so the override
        // above also sets context before onBindingReady runs.
        binding = android.databinding.DataBindingUtil.setContentView(this, layoutResId);
        onBindingReady();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted only when at least one result came back, there is one result per permission and
        // none is denied; for example {GRANTED, DENIED} leads to onPermissionsDenied, and an empty
        // result array is also treated as denied.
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

    @Override
    protected void onResume() {
        context = this;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
    }

    public void checkPermissions(int requestCode, String[] requiredPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android M permissions are granted at install, so the else branch reports them
            // granted directly; an empty array starts as not granted and goes to
            // requestPermissions.
            boolean isGranted = requiredPermissions.length > 0;
            for (String permission : requiredPermissions)
                if (android.support.v4.app.ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) isGranted = false;

            if (isGranted) {
                onPermissionsGranted();
            } else {
                requestPermissions(requiredPermissions, requestCode);
            }

        } else {
            onPermissionsGranted();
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

    protected void setupBackButton(int backButtonMode) {
        // Only mode 2 wires the back button to finish; any other value leaves it without a
        // listener.
        if (backButtonMode == 2) {
            findViewById(R.id.backImgBtn).setOnClickListener(view -> onBackClick(view));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    protected void setupToolbar(int backButtonMode, String title) {
        if (title != null) {
            ((TextView) findViewById(R.id.titleTv)).setText(title);
        }
        if (backButtonMode == 2) {
            findViewById(R.id.backImgBtn).setOnClickListener(view -> onToolbarBackClick(view));
        }
    }

    private void onToolbarBackClick(View view) {
        finish();
    }

    public void onBindingReady() {
        onInitViews();
    }

    public void onInitViews() {

    }

    public void setClickListeners(View... views) {
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

}
