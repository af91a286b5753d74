/*
 * Activity holding the support form. A click on the send button shows its loading state and hands
 * the four field texts to SupportPresenter, whose callbacks come back through the View methods
 * here. Each of those callbacks ends the button's loading state, and the success callback also
 * empties the form. Fields are reached by casting the shared binding to CodeFormBase.
 */
package ir.bridatix.hesabehamrah.ui.support;

import android.os.Bundle;
import android.view.View;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.binding.CodeFormBase;
import ir.bridatix.hesabehamrah.base.BaseActivity;
import ir.bridatix.hesabehamrah.base.BasePresenter;

public class SupportView extends BaseActivity implements SupportContract.View
{
    @Override
    protected BasePresenter createPresenter()
    {
        // newPresenter returns the concrete SupportPresenter, which onClick later casts presenter
        // back to.
        return newPresenter();
    }

    protected SupportPresenter newPresenter()
    {
        return new SupportPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bindLayout(R.layout.activity_support);
    }

    @Override
    public void showProgress()
    {
        super.showProgress();
        ((CodeFormBase) binding).sendBtn.hideLoading();
    }

    @Override
    public void showError(String message)
    {
        super.showError(message);
        ((CodeFormBase) binding).sendBtn.hideLoading();
    }

    @Override
    public void showToast(String message)
    {
        super.showToast(message);
        ((CodeFormBase) binding).sendBtn.hideLoading();
    }

    @Override
    public void showNameError(String text)
    {
        ((CodeFormBase) binding).sendBtn.hideLoading();
        ((CodeFormBase) binding).nameEdt.setError(text);
    }

    @Override
    public void showEmailError(String text)
    {
        ((CodeFormBase) binding).sendBtn.hideLoading();
        ((CodeFormBase) binding).emailEdt.setError(text);
    }

    @Override
    public void showDescriptionError(String text)
    {
        ((CodeFormBase) binding).sendBtn.hideLoading();
        ((CodeFormBase) binding).descriptionEdt.setError(text);
    }

    /**
     * The presenter passes its success message here, and the form is cleared.
     */
    @Override
    public void showSendSuccess(String text)
    {
        // Through the override above, showError also ends the send button's loading state before
        // the fields are cleared.
        showError(text);
        ((CodeFormBase) binding).nameEdt.clear();
        ((CodeFormBase) binding).phoneEdt.clear();
        ((CodeFormBase) binding).emailEdt.clear();
        ((CodeFormBase) binding).descriptionEdt.clear();
    }

    @Override
    public void onClick(View view)
    {
        // Loading starts before sendSupport because a failed check calls back at once to hide it;
        // in the other order the button would stay loading.
        super.onClick(view);
        ((CodeFormBase) binding).sendBtn.showLoading();
        ((SupportPresenter) presenter).sendSupport(
                ((CodeFormBase) binding).nameEdt.getText(),
                ((CodeFormBase) binding).phoneEdt.getText(),
                ((CodeFormBase) binding).emailEdt.getText(),
                ((CodeFormBase) binding).descriptionEdt.getText()
        );
    }

    @Override
    public void onBindingReady()
    {
        super.onBindingReady();
        setupToolbar(2, getString(R.string.support));
    }

    @Override
    public void onInitViews()
    {
        super.onInitViews();
        // Only the send button gets the click listener, so onClick needs no id check.
        setClickListeners(((CodeFormBase) binding).sendBtn);
    }
}
