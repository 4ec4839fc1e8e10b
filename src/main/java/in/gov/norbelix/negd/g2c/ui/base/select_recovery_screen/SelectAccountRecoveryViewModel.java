/*
 * Builds and sends the recovery OTP request for SelectAccountRecovery and turns the reply into one
 * of two ErrorCallback calls. The request runs on the io scheduler, its result is handled on the
 * ui scheduler, and the subscription is kept in the composite disposable from BaseViewModel.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.recovery.select.ErrorCallback;
import app.util.JsonLoader;
import app.util.AnalyticsHelper;
import app.util.scheduler.SchedulerProvider;

public class SelectAccountRecoveryViewModel extends BaseViewModel<ErrorCallback> {


    public SelectAccountRecoveryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * amNumber must be non-null. A non-empty value selects flag "M" with the alternate number, and
     * an empty one selects flag "E" with the email; only the chosen field is set.
     */
    public void sendRequest(String mobileNumber, String amNumber, String email) {

        RecoveryOtpRequest recoveryOtpRequest = new RecoveryOtpRequest();
        recoveryOtpRequest.init(context, getDataManager());
        recoveryOtpRequest.setMobile(mobileNumber);
        recoveryOtpRequest.setOrt("frgtmpnamem");
        if (!amNumber.equalsIgnoreCase("")) {
            recoveryOtpRequest.setFlag("M");
            recoveryOtpRequest.setAmno(amNumber);
        } else {
            recoveryOtpRequest.setFlag("E");
            recoveryOtpRequest.setEmail(email);
        }
        getCompositeDisposable().add(getDataManager()
                .doRecoveryOtpRequest(recoveryOtpRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    // fetchJsonForMode can yield null, and the next check treats that like any
                    // non-success code.
                    OtpLoginResponse otpLoginResponse = JsonLoader.fetchJsonForMode(result, OtpLoginResponse.class, context, 0);

                    // anything but the otp success code
                    if (otpLoginResponse == null || !otpLoginResponse.getRc().equalsIgnoreCase("OTP0000")) {

                        // A server-supplied description is shown to the user. The navigator is
                        // told through onError in every case, so the loading state ends.
                        if ((otpLoginResponse != null) && (otpLoginResponse.getRd() != null) && (otpLoginResponse.getRd().length() > 0)) {
                            AnalyticsHelper.showMessage(context, otpLoginResponse.getRd());
                            getNavigator().onError();
                        } else {
                            getNavigator().onError();
                        }

                    } else {
                        // Example: a call with amNumber "" and an email that returns rc "OTP0000"
                        // reports "email", which AlterMobileRecoveryActivity uses to pick its
                        // email texts.
                        getNavigator().onRecoveryOtpSent(amNumber.isEmpty() ? "email" : "phone");
                    }

                }, throwable -> {
                    // A throwable that is not an ANError makes the cast throw ClassCastException,
                    // and the catch turns that into onError so the screen still stops loading.
                    setIsLoading(false);
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));


    }



}
