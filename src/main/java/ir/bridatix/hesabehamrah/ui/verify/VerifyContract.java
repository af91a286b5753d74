/*
 * View callbacks for code verification, adding a move to the home screen.
 */
package ir.bridatix.hesabehamrah.ui.verify;

import ir.bridatix.hesabehamrah.base.BaseView;

public interface VerifyContract
{
    interface View extends BaseView
    {
        void navigateHome();
    }
}
