/*
 * Verifies a passcode with the backend and reports the outcome to the VerifyMpinView navigator.
 * doVerifyMPIN puts the encoded passcode into a request and runs the call on the IO scheduler. It
 * handles the reply on the UI scheduler, where the JSON is parsed and passed to
 * manageVerifyMpinResponse. The navigator must be set before doVerifyMPIN is called, because both
 * the reply path and the error path call it.
 */
package in.gov.norbelix.negd.g2c.ui.base.verify_mpin;

import android.content.Context;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.verifympin.VerifyMpinView;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class VerifyMpinViewModel extends BaseViewModel<VerifyMpinView> {

    public VerifyMpinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void updateQuestions(Intent intent) {

    }

    private void manageVerifyMpinResponse(Context context, VerifyMPINResponse response){
        // Success is a result code of "OTP0000" or "00" in any letter case. Any other code that
        // has a description shows that description as an error and reports it. A failing reply
        // with no description calls neither navigator method.
        if(response.getRc()!=null && (response.getRc().equalsIgnoreCase("OTP0000")
                || response.getRc().equalsIgnoreCase("00"))) {
            getNavigator().onVerifySuccess();
        } else if(response.getRd()!=null) {
            getNavigator().showMpinError(response.getRd());
            AnalyticsHelper.reportError(context, response.getRd());
        }
    }

    public void doVerifyMPIN(final Context context, String mpin) {
        VerifyMPINRequest request = new VerifyMPINRequest();
        request.init(context, getDataManager());
        // The request carries the encoded passcode, not the raw text.
        request.setMPIN(MpinEncryptor.encode(mpin));
        // Adding the subscription to the composite disposable keeps it with the view model's other
        // subscriptions.
        getCompositeDisposable().add(getDataManager()
                .doVerifyMpin(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                    VerifyMPINResponse response = JsonLoader.fetchJsonForMode(jsonObject, VerifyMPINResponse.class, context, 0);
                    // When parsing gives null, no navigator method is called.
                    if (response != null) {
                        manageVerifyMpinResponse(context, response);
                    }
                }, throwable -> {
                    // Any error from the call shows the same generic retry message, not text from
                    // the server.
                    getNavigator().showMpinError(context.getString(R.string.try_again_error));
                }));
    }

    public void onBackButtonClick() {
        getNavigator().onBackClicked();
    }

    public void onSubmitButtonClick() {
        getNavigator().onSubmitClicked();
    }

}
