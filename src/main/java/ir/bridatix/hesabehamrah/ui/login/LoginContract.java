package ir.bridatix.hesabehamrah.ui.login;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface LoginContract {
    /**
     * Moves on to code entry once the server has sent the code.
     */
    interface View extends BaseView {
        /**
         * The number is the 10 digits left after the leading 0 is stripped.
         */
        void navigateVerify(String mobile);
    }
}
