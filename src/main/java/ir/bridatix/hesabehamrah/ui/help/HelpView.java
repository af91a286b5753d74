/*
 * Help screen that shows a web page in a WebView, loading a help path appended to
 * AppConstants.baseUrl once the binding is ready. It has no presenter.
 */
package ir.bridatix.hesabehamrah.ui.help;

import android.os.Bundle;
import android.webkit.WebChromeClient;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.WebBaseBinding;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.type.AppConstants;

public class HelpView extends BaseActivity<WebBaseBinding, BasePresenter>{
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_general_web_view);
    }

    /**
     * Runs after the layout is bound, so binding.webView exists here. The toolbar is set before
     * the page load starts.
     */
    @Override
    public void onBindingReady(){
        super.onBindingReady();
        setupToolbar(2, getString(R.string.help));
        binding.webView.setWebChromeClient(new WebChromeClient());

        if("Agent_Demo".equals("CafeBazaar"))
            binding.webView.loadUrl(AppConstants.baseUrl + "chelp");
        else
            binding.webView.loadUrl(AppConstants.baseUrl + "help5");
    }
}
