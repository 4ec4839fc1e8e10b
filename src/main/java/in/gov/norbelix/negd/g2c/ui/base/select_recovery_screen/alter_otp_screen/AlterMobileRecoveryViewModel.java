/*
 * Sends the three recovery calls behind AlterMobileRecoveryActivity: OTP validation, OTP resend
 * and an IVR call request. Each call fills a request object after init with the context and data
 * manager, runs it on the io scheduler, handles the reply on the ui scheduler and keeps the
 * subscription in the composite disposable. Replies are parsed with JsonLoader and mapped onto
 * AlterMobileRecoveryView callbacks. Each call compares the result code with its own expected
 * value: "OTP0001" for validation, "OTP0000" for resend and "OTP0080" for the IVR call.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpRequest;
import in.gov.norbelix.negd.g2c.data.model.api.recovery_otp.RecoveryOtpValidateRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.recovery.alterotp.AlterMobileRecoveryView;
import app.util.JsonLoader;
import app.util.AnalyticsHelper;
import app.util.scheduler.SchedulerProvider;

public class AlterMobileRecoveryViewModel extends BaseViewModel<AlterMobileRecoveryView> {


    public AlterMobileRecoveryViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * s is the entered OTP. numberOrEmail holds the email when recoveryType is "email" and the
     * alternate number otherwise, and flag "E" or "M" marks which field is filled, as in the send
     * request.
     */
    public void doCheckForOTP(String mobileNumber, String s, String recoveryType, String numberOrEmail) {

        RecoveryOtpValidateRequest regenerationRequest = new RecoveryOtpValidateRequest();
        regenerationRequest.init(context, getDataManager());
        regenerationRequest.setMobile(mobileNumber);
        regenerationRequest.setOtp(s);
        regenerationRequest.setOrt("frgtmpnamem");

        if (recoveryType.equalsIgnoreCase("email")) {
            regenerationRequest.setFlag("E");
            regenerationRequest.setEmail(numberOrEmail);
        } else {
            regenerationRequest.setFlag("M");
            regenerationRequest.setAmno(numberOrEmail);
        }

        getCompositeDisposable().add(getDataManager()
                .doRecoveryOtpValidation(regenerationRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).
                        subscribe(result -> {
                            OtpRegisterResponse registerOtpResponse = JsonLoader.fetchJsonForMode(result, OtpRegisterResponse.class, context, 0);
                            manageCheckOTPResponse(registerOtpResponse);

                        }, throwable -> {
                            // Any failure only calls onError and shows no message, unlike
                            // resendRequest, which tries handleError first.
                            getNavigator().onError();
                        }));
    }

    /**
     * Requests an IVR call to amNumber with ort "altmno" and channel "ivr"; manageIVRResponse
     * handles the reply.
     */
    public void doIVRCall(String amNumber) {
        IvrCallRequest ivrCallRequest = new IvrCallRequest();
        ivrCallRequest.init(context, getDataManager());
        ivrCallRequest.setMobileNumber(amNumber);
        ivrCallRequest.setOrt("altmno");
        ivrCallRequest.setChnl("ivr");

        getCompositeDisposable().add(getDataManager()
                .doIvrCall(ivrCallRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).
                        subscribe(result -> {
                            IvrCallResponse ivrCallResponse = JsonLoader.fetchJsonForMode(result, IvrCallResponse.class, context, 0);
                            manageIVRResponse(ivrCallResponse);
                            // Runs after manageIVRResponse in every success case. With the
                            // expected code and a description, the activity therefore receives
                            // onOtpVerified first and then the retry toast.
                            getNavigator().showOtpScreen();


                        }, throwable -> {
                            getNavigator().onError();
                        }));
    }


    /**
     * Same request as the first send, except that a null amNumber is also treated as empty and
     * selects the email flag "E".
     */
    public void resendRequest(String mobileNumber, String amNumber, String email) {
        RecoveryOtpRequest recoveryOtpRequest = new RecoveryOtpRequest();
        recoveryOtpRequest.init(context, getDataManager());
        recoveryOtpRequest.setMobile(mobileNumber);
        recoveryOtpRequest.setOrt("frgtmpnamem");
        if (amNumber != null && !amNumber.equalsIgnoreCase("")) {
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

                    OtpLoginResponse otpLoginResponse = JsonLoader.fetchJsonForMode(result, OtpLoginResponse.class, context, 0);

                    if (otpLoginResponse != null && otpLoginResponse.getRc().equalsIgnoreCase("OTP0000")) { // actual otp success message
                        // On success the activity only shows the sent toast and, if the countdown
                        // has run out, restarts it.
                        getNavigator().navigateBack();

                    } else if ((otpLoginResponse != null) && (otpLoginResponse.getRd() != null) && (otpLoginResponse.getRd().length() > 0)) {
                        // A failure that carries a description shows it without calling onError.
                        AnalyticsHelper.showMessage(context, otpLoginResponse.getRd());
                    } else {
                        getNavigator().onError();
                    }
                }, throwable -> {
                    // A throwable that is not an ANError fails the cast and falls back to onError.
                    setIsLoading(false);
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));
    }

    /**
     * Example: rc "OTP0001" leads to onOtpVerified. Any other rc with a non-null rd calls onError
     * and then shows rd. Another rc with a null rd runs neither branch.
     */
    private void manageCheckOTPResponse(OtpRegisterResponse registerOtpResponse) {


        if (registerOtpResponse.getRc() != null && (registerOtpResponse.getRc()).equalsIgnoreCase("OTP0001")) {

            getNavigator().onOtpVerified();

        } else if (registerOtpResponse.getRd() != null) {
            getNavigator().onError();
            AnalyticsHelper.showMessage(context, registerOtpResponse.getRd());
        }
    }

    /**
     * Manages the ivr call response.
     */
    private void manageIVRResponse(IvrCallResponse respIvr) {


        // The node is saved to PREF_NODE only when it is non-empty. onOtpVerified is called only
        // when rd is also present, so a matching code without rd stores the node and notifies
        // nothing.
        if (respIvr.getRc() != null && (respIvr.getRc()).equalsIgnoreCase("OTP0080")) {
            if ((respIvr.getNode() != null) && (!respIvr.getNode().isEmpty())) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, respIvr.getNode());

            }

            if (respIvr.getRd() != null) {
                AnalyticsHelper.showMessage(context, respIvr.getRd());
                getNavigator().onOtpVerified();
            }

        } else if (respIvr.getRd() != null) {
            // For any other code, only rd is shown, and only when it is present.
            AnalyticsHelper.showMessage(context, respIvr.getRd());
        }
    }
}
