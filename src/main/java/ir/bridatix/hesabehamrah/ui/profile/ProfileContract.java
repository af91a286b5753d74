/*
 * Declares the two callbacks the profile presenter uses to offer an update, each taking the
 * download link to open.
 */
package ir.bridatix.hesabehamrah.ui.profile;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface ProfileContract {

    interface ProfileMvpView extends BaseView {

        void showForcedUpdate(String link);

        void showOptionalUpdate(String link);
    }

}
