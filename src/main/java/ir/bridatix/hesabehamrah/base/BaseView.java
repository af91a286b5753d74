/*
 * Message and progress operations that presenters call on a screen.
 */
package ir.bridatix.hesabehamrah.base;

public interface BaseView {
    void showError(String message);

    void showToast(String message);

    void showProgress();
}
