/*
 * Declares the email-support screen's actions: department picking, app and department feedback,
 * and a loading state.
 */
package app.di.emailsupport;

public interface EmailSupportView {
    void showDepartmentPicker();
    void showAppFeedback();
    void showLoading();
    void showDepartmentFeedback();
    void submitDepartmentFeedback();
    void sendAppFeedback();
}
