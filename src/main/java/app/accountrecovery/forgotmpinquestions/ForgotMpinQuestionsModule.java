/*
 * Builds a new ForgotMpinQuestionsViewModel from the supplied data manager and scheduler provider
 * each time; ForgotMpinQuestionsModuleProvideViewModelFactory calls it once per get.
 */
package app.accountrecovery.forgotmpinquestions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsViewModel;

import app.util.scheduler.SchedulerProvider;

public class ForgotMpinQuestionsModule {

    public ForgotMpinQuestionsViewModel provideForgotMpinQuestionsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new ForgotMpinQuestionsViewModel(dataManager, schedulerProvider);
    }
}
