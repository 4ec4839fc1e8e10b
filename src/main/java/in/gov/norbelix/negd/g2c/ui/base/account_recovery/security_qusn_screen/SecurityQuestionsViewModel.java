/*
 * Sends the security-question update built by SecurityQuestionsActivity and reports the outcome
 * through the navigator. The call runs on the io scheduler and its result is handled on the ui
 * scheduler. The raw response is parsed with JsonLoader: a parsed response with rc "00" shows rd
 * in the success dialog, while any other outcome, including a throwable, calls onError.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.securityquestions.SecurityQuestionsNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class SecurityQuestionsViewModel extends BaseViewModel<SecurityQuestionsNavigator> {

    public SecurityQuestionsViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /*
     * save the chosen security questions and answers
     */
    public void doUpdateQuestions(SecurityQuestionRequest request) {

        // The subscription is added to the composite disposable, which holds it for this view
        // model.
        getCompositeDisposable().add(getDataManager().doUpdateSecurityQuestions(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    SecurityQuestionResponse securityQuestionResponse =
                            JsonLoader.fetchJsonForMode(response, SecurityQuestionResponse.class, context, 0);
                    // The null check guards against a response that could not be parsed; rc is
                    // compared case-insensitively with "00".
                    if (securityQuestionResponse != null && securityQuestionResponse.getRc().equalsIgnoreCase("00")) {
                        getNavigator().showSuccessDialog(securityQuestionResponse.getRd());
                    } else {
                        getNavigator().onError();
                    }
                }, throwable -> {
                    getNavigator().onError();
                }));
    }

}
