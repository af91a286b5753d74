/*
 * Declares the callbacks a support form screen must offer, one per field error plus a success
 * callback, on top of the shared BaseView ones.
 */
package ir.bridatix.hesabehamrah.ui.support;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface SupportContract
{
    interface View extends BaseView
    {
        void showNameError(final String message);

        void showEmailError(final String message);

        void showDescriptionError(final String message);

        /**
         * Called when the server accepts the report.
         */
        void showSendSuccess(final String message);
    }
}
