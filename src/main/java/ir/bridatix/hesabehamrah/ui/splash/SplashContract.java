/*
 * Declares what the splash presenter asks its view to do: show a forced or optional update dialog,
 * or go to home or login.
 */
package ir.bridatix.hesabehamrah.ui.splash;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface SplashContract {

    interface SplashContractView extends BaseView {

        void showForcedUpdate(String address);

        void showOptionalUpdate(String address);

        void navigateToHome();

        void navigateToLogin();

    }

}
