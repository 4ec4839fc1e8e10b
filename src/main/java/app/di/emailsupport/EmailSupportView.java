package app.di.emailsupport;

/**
 * Actions and loading states the email support screen implements.
 */
public interface EmailSupportView {
    void onSendClicked();
    void onBackClicked();
    void showLoading();
    void hideSupportLoading();
    void showSuccess();
}
