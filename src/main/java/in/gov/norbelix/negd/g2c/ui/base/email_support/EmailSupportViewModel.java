/*
 * Turns bound UI events of the email support screen into calls on its navigator, the
 * EmailSupportView that the activity registers in onCreate. It holds no state, and each method
 * makes exactly one navigator call, so the navigator must already be set.
 */
package in.gov.norbelix.negd.g2c.ui.base.email_support;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.emailsupport.EmailSupportView;
import app.util.scheduler.SchedulerProvider;

public class EmailSupportViewModel extends BaseViewModel<EmailSupportView> {
    public EmailSupportViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    public void onDropDown() {
        getNavigator().showDepartmentPicker();
    }

    public void sendFeedbackClicked() {
        getNavigator().showAppFeedback();
    }

    public void sendFeedbackDepartment() {
        getNavigator().showDepartmentFeedback();
    }

    public void submitFeedbackDepartment() {
        getNavigator().submitDepartmentFeedback();
    }

    public void submitSendFeedback() {

        getNavigator().sendAppFeedback();
    }
}
