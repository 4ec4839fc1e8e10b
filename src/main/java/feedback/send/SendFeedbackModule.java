/*
 * Builds the send-feedback view model from a data manager and a scheduler provider. Each call
 * returns a new instance.
 */
package feedback.send;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackViewModel;

import app.util.scheduler.SchedulerProvider;

public class SendFeedbackModule {

    public SendFeedbackViewModel provideViewModel(DataManager dataManager,
                                           SchedulerProvider schedulerProvider) {

        return new SendFeedbackViewModel(dataManager, schedulerProvider);
    }
}
