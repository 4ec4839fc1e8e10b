/*
 * Builds the security-questions view model from the data manager and scheduler provider passed in.
 */
package app.accountrecovery.securityquestions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsViewModel;

import app.util.scheduler.SchedulerProvider;

public class SecurityQuestionsModule {

    /**
     * Each call returns a new instance and caches nothing, so callers that need one shared model
     * must keep it themselves.
     */
    public SecurityQuestionsViewModel provideSecurityQuestionsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SecurityQuestionsViewModel(dataManager, schedulerProvider);
    }
}
