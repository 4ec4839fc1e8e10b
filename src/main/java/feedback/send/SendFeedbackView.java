/*
 * Callbacks a send-feedback screen implements: progress and loading indicators, warning, error and
 * success messages, a list of services to choose from or an empty state, switching between
 * department and other feedback, validation, and closing the screen.
 */
package feedback.send;

import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.ServiceDataList;

import java.util.List;

public interface SendFeedbackView {
    void showProgress();

    void hideProgress();

    void showDialog();

    void hideKeyboard();

    void showWarning(String text);

    void showError(String message);

    void showSuccess(String message);

    void onFeedbackSent();

    void close();

    void showServices(List<ServiceDataList> services);

    void showEmptyState();

    void onBackPressed();

    void showLoading();

    void hideLoading();

    void showDepartmentFeedback();

    void showOtherFeedback();

    void showServiceOptions();

    void validateDepartmentFeedback();
}
