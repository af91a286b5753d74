/*
 * Asks the server for its latest version info through the data manager and turns the answer into
 * an update prompt for the profile screen. checkForUpdate subscribes a callback whose success path
 * hands the result to handleVersion, while an error message is shown as a toast. Every callback
 * talks to the view attached in the constructor.
 */
package ir.bridatix.hesabehamrah.ui.profile;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.model2.VersionInfo;
import ir.bridatix.hesabehamrah.request.UpdateRequest;
import ir.bridatix.hesabehamrah.network.ApiCallback;

public class ProfilePresenter extends BasePresenter<ProfileContract.ProfileMvpView>{

    ProfilePresenter(ProfileContract.ProfileMvpView view) {
        super.attachView(view);
    }

    public void checkForUpdate() {

        // addSubscription ties the request to this presenter; the UpdateRequest is sent as built
        // by its no-argument constructor.
        addSubscription(dataManager.checkForUpdate(new UpdateRequest()),

                new ApiCallback<VersionInfo>(){

                    @Override
                    public void onSuccess(VersionInfo versionInfo) {
                        handleVersion(versionInfo);
                    }

                    @Override
                    public void onError(String message) {
                        view.showToast(message);
                    }

                    @Override
                    public void onNoInternet() {
                        view.showProgress();
                    }

                });

    }

    /**
     * A server version above 34 offers an update, forced or optional as the server flag says; any
     * other value shows the "up to date" message.
     */
    public void handleVersion(VersionInfo version){

        if (version.getVersion()> 34){

            if (version.isForced()){
                // The file address is passed through unchanged as the link the view opens.
                view.showForcedUpdate(version.getFileAddress());
            }else{
                view.showOptionalUpdate(version.getFileAddress());
            }

        }else view.showError("نسخه نرم افزار شما به روز می\u200cباشد");
    }

}
