/*
 * Turns each of six layout clicks into a single SupportCallbacks call on the navigator. The
 * activity registers itself as navigator in onCreate, which must happen before any click handler
 * runs. The names map across: for example, submitFeedbackDepartment calls onBackClick and
 * onDropDown calls onHelpClick.
 */
package in.gov.norbelix.negd.g2c.ui.base.phone_support;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.support.contact.SupportCallbacks;
import app.util.scheduler.SchedulerProvider;

public class PhoneSupportViewModel extends BaseViewModel<SupportCallbacks> {

    public PhoneSupportViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void submitFeedbackDepartment() {
        getNavigator().onBackClick();
    }

    public void submitEmailSendFeedback() {
        getNavigator().onCallClick();
    }

    public void submitSendFeedback() {
        getNavigator().onChatClick();
    }

    public void sendFeedbackClicked() {
        getNavigator().onShareClick();
    }

    public void onDropDown() {
        getNavigator().onHelpClick();
    }

    public void sendFeedbackDepartment() {
        getNavigator().onEmailClick();
    }
}
