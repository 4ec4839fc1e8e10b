/*
 * Sends the one chosen question id and answer to the server for MPIN recovery and routes the
 * outcome to the navigator. The request carries the mobile number only when ort is "frgtmobintl"
 * (ignoring case), and otherwise the email, plus ort and country code. The call runs on the io
 * scheduler and its result is handled on the ui scheduler. The subscription is kept in the
 * composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotMpinQuestionVerifyRequest;
import in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn.ForgotMpinQuestionVerifyResponse;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.forgotmpinquestions.ForgotMpinQuestionsNavigator;
import app.util.JsonLoader;
import app.util.Sha256Hasher;
import app.util.scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

public class ForgotMpinQuestionsViewModel extends BaseViewModel<ForgotMpinQuestionsNavigator>  {

    public ForgotMpinQuestionsViewModel(DataManager dataManager,
                                        SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void sendVerifyAnsRequest(String selectedQuestionId, String ans, String mobileNumber, String email, String ort, String countryCode) {
        new Sha256Hasher();

        ForgotMpinQuestionVerifyRequest request = new ForgotMpinQuestionVerifyRequest();
        request.init(context, getDataManager());
        // ort must be non-null here, or equalsIgnoreCase throws before any request is built.
        if(ort.equalsIgnoreCase("frgtmobintl"))
            request.setMobileNumber(mobileNumber);
        else request.setEmail(email);

        request.setOrt(ort);
        request.setCountryCode(countryCode);

        SecurityQuestionData question = new SecurityQuestionData();
        question.setQuesId(selectedQuestionId);
        // Lower-cased, so "Delhi" and "delhi" are sent identically.
        question.setAns(ans.toLowerCase());
        List<SecurityQuestionData> list = new ArrayList<SecurityQuestionData>();
        list.add(question);

        request.setQuestionList(list);

        getCompositeDisposable().add(getDataManager()
                .doVerifySecurityQuestions(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())

                .subscribe(jsonStr -> {
                    ForgotMpinQuestionVerifyResponse verifyResponse = JsonLoader.fetchJsonForMode(jsonStr, ForgotMpinQuestionVerifyResponse.class, context, 0);
                    // Rc "PE3410" or "00" both count as success; a parsed response is needed
                    // before getRc is read.
                    if(verifyResponse != null && (verifyResponse.getRc().equalsIgnoreCase("PE3410") || verifyResponse.getRc().equalsIgnoreCase("00")))
                        getNavigator().onAnswersSubmitted(selectedQuestionId, ans);
                    else if (verifyResponse == null) {
                        getNavigator().onError();
                    } else {
                        // Any other code passes the server's rd text to the activity for display.
                        getNavigator().onQuestionSelected(verifyResponse.getRd());
                    }

                }, throwable -> {
                    // Any failure of the call or of the subscribe callback ends in onError, so the
                    // activity's loader is still hidden.
                    getNavigator().onError();
                }));
    }


}
