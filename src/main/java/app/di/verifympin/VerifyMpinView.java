/*
 * Declares the verify-MPIN screen's actions: success, errors, back and submit.
 */
package app.di.verifympin;

public interface VerifyMpinView {
    void onVerifySuccess();
    void showMpinError(String errorMessage);
    void onBackClicked();
    void onSubmitClicked();
}
