/*
 * Declares the update-MPIN screen's actions: validated submission, success, errors, dialogs and
 * going back.
 */
package app.di.updatempin;

public interface UpdateMpinView {
    void onMpinUpdated();
    void showError(String errorMessage);
    void showDialog(String title, String message);
    void navigateBack();
    void validateAndSubmit();
}
