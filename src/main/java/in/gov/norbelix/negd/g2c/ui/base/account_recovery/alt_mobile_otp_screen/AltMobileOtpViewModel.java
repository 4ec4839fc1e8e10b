/*
 * Sends the network requests for the alternate mobile OTP screen and turns their replies into
 * navigator callbacks. Each request is built with init(context, dataManager), tagged with ort
 * "altmno", run on the io scheduler and observed on the ui scheduler, and its disposable is kept
 * in the composite disposable. Replies are parsed by JsonLoader.fetchJsonForMode into a typed
 * response whose rc code picks the branch, while a stream error always ends in onError. Successful
 * resend replies, and IVR replies with a non-empty node, store the returned node under PREF_NODE.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.altmobileotp.AltMobileOtpNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;

public class AltMobileOtpViewModel extends BaseViewModel<AltMobileOtpNavigator> {


    public AltMobileOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Asks for a new OTP for the number; with rc OTP0000 the activity gets onOtpTimeout, which
     * shows the sent message and may restart the timer.
     */
    public void doRetryForOTP(String mobileNumber) {

        RegisterRequest request = new RegisterRequest();

        // Uses the context field rather than a parameter, unlike doCheckForOTP, which takes the
        // caller's context.
        request.init(context,getDataManager());
        request.setmMobileNumber(mobileNumber);
        request.setmOrt("altmno");
        getCompositeDisposable().add(getDataManager().doRegister(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject ->
                                manageOTPResponse(JsonLoader.fetchJsonForMode(jsonObject, RegisterResponse.class, context, 0)),
                        throwable -> getNavigator().onError()));

    }

    /**
     * Requests the OTP through an IVR call on channel "ivr"; onOtpSuccess runs after
     * manageIVRResponse, whatever rc the reply held.
     */
    public void doIVRCall(String mobileNumber) {

        IvrCallRequest request = new IvrCallRequest();

        request.init(context,getDataManager());

        request.setMobileNumber(mobileNumber);
        request.setOrt("altmno");
        request.setChnl("ivr");

        getCompositeDisposable().add(getDataManager().doIvrCall(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                            manageIVRResponse(JsonLoader.fetchJsonForMode(jsonObject, IvrCallResponse.class, context, 0));
                            getNavigator().onOtpSuccess();
                        },
                        throwable -> getNavigator().onError()));

    }


    /**
     * Verifies the typed OTP; the context parameter is used for init and parsing, while server
     * messages are shown with the context field.
     */
    public void doCheckForOTP(String mobileNumber, Context context, String otp) {

        OtpRegisterRequest request = new OtpRegisterRequest();

        request.init(context,getDataManager());
        request.setMobileNumber(mobileNumber);
        request.setOtp(otp);
        request.setOrt("altmno");
        getCompositeDisposable().add(getDataManager().doOtpRegister(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject ->
                                manageCheckOTPResponse(JsonLoader.fetchJsonForMode(jsonObject, OtpRegisterResponse.class, context, 0)),
                        throwable -> getNavigator().onError()));

    }

    /**
     * With rc OTP0080 (case ignored) the node is saved only if non-empty, and onResendOtp runs
     * only when rd is present, after its message is shown; any other rc only shows rd when
     * present.
     */
    private void manageIVRResponse(IvrCallResponse jsonLoader) {

        if (jsonLoader.getRc() != null && jsonLoader.getRc().equalsIgnoreCase("OTP0080")) {
            if (jsonLoader.getNode() != null && !jsonLoader.getNode().isEmpty())
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, jsonLoader.getNode());

            if (jsonLoader.getRd() != null) {
                AnalyticsHelper.showMessage(context, jsonLoader.getRd());

                getNavigator().onResendOtp();
            }
        } else {
            if (jsonLoader.getRd() != null)
                AnalyticsHelper.showMessage(context, jsonLoader.getRd());

        }
    }

    private void manageOTPResponse(RegisterResponse jsonLoader) {

        // Any rc other than OTP0000 with a null rd produces no navigator callback at all.
        if (jsonLoader.getRc() != null && jsonLoader.getRc().equalsIgnoreCase("OTP0000")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, jsonLoader.getNode());
            // Success of a resend is reported through onOtpTimeout.
            getNavigator().onOtpTimeout();

        } else {
            if (jsonLoader.getRd() != null) {
                getNavigator().onError();

                AnalyticsHelper.showMessage(context, jsonLoader.getRd());

            }
        }
    }


    private void manageCheckOTPResponse(OtpRegisterResponse jsonLoader) {

        // OTP0001 is the only rc accepted as a verified OTP; it reaches the activity as
        // onResendOtp, which returns the verified flag.
        if (jsonLoader.getRc() != null && jsonLoader.getRc().equalsIgnoreCase("OTP0001")) {
            getNavigator().onResendOtp();


        } else {
            // onError runs before the server message, so both the generic retry toast and rd are
            // shown.
            if (jsonLoader.getRd() != null) {
                getNavigator().onError();

                AnalyticsHelper.showMessage(context, jsonLoader.getRd());

            }
        }
    }

    public void onRetryButton() {
    }

    public void onVerify() {
    }


}
