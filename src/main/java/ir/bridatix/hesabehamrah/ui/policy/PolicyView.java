/*
 * Shows the policy page in a web view: once the base activity reports the binding ready, it titles
 * the toolbar and loads the policy path from the server, with no presenter behind the screen.
 */
package ir.bridatix.hesabehamrah.ui.policy;

import android.os.Bundle;
import android.webkit.WebChromeClient;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.binding.WebBaseBinding;
import ir.bridatix.hesabehamrah.type.AppConstants;

public class PolicyView extends BaseActivity<WebBaseBinding,BasePresenter> {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_general_web_view);
    }

    @Override
    public void onBindingReady() {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.policy));
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The address is the shared base URL with "policy" appended, so it follows any change to
        // AppConstants.baseUrl.
        binding.webView.loadUrl(AppConstants.baseUrl + "policy");
    }
}
