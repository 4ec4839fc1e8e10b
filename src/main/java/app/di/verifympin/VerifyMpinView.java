package app.di.verifympin;

/**
 * Callbacks the verify-MPIN screen implements for success, errors and navigation.
 */
public interface VerifyMpinView {
    void onMpinVerified();
    void showMpinError(String errorMessage);
    void navigateHome();
    void hideMpinLoading();
}
