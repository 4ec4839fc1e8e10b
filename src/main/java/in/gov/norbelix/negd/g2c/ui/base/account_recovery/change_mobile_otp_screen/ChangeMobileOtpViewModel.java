/*
 * Sends the OTP resend and OTP verify requests for the mobile or email change flow, and turns each
 * server reply into a navigator callback. Both public methods build an UpdateMobileRequest in the
 * same way. They differ in the type field ("initiate" for a resend, the string "null" for a
 * verify), in the response class they parse, and in the handler they call. Requests run on the io
 * scheduler and results arrive on the ui scheduler. Each subscription is added to the base class's
 * composite disposable, and the navigator must be set before any reply arrives.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_mobile.UpdateMobileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.changemobileotp.ChangeMobileOtpNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;

public class ChangeMobileOtpViewModel extends BaseViewModel<ChangeMobileOtpNavigator> {
    public ChangeMobileOtpViewModel(DataManager dataManager,
                                    SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * Handles a resend reply. An rc equal to any of the four listed codes, ignoring case, counts
     * as success: the returned node is stored in preferences, then onResendOtp is called. Any
     * other reply calls onError and shows rd only when rd is non-null, so a reply with neither a
     * listed rc nor an rd triggers no callback.
     */
    private void manageOTPResponse(RegisterResponse response) {
        if (response.getRc() != null && (response.getRc().equalsIgnoreCase("PE001") || response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("OTP0000") || response.getRc().equalsIgnoreCase("OTP0081"))) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onResendOtp();
        } else if (response.getRd() != null) {
            getNavigator().onError();
            AnalyticsHelper.showError(context, response.getRd());
        }
    }

    /**
     * Handles a verify reply. Only rc "OTP0000" or "00" counts as success, and then rd is passed
     * as the message and the channel as the second argument. A failure with a null rd triggers no
     * callback.
     */
    private void manageCheckOTPResponse(OtpRegisterResponse response, String channel) {
        if (response.getRc() == null || !(response.getRc().equalsIgnoreCase("OTP0000") || response.getRc().equalsIgnoreCase("00"))) {
            if (response.getRd() != null) {
                getNavigator().onError();
                AnalyticsHelper.showError(context, response.getRd());
            }
        } else {
            getNavigator().onMobileChanged(response.getRd(), channel);
        }
    }

    /**
     * The context parameter is used for building and parsing the request, while the reply handlers
     * use the context field inherited from the base class.
     */
    public void doCheckForOTP(String mobile, Context context, String otp, String mpin, String ort, String chnl, String ccode, String email) {
        UpdateMobileRequest updateMobileRequest = new UpdateMobileRequest();
        updateMobileRequest.init(context, getDataManager());
        // This sets the four-character string "null", not a Java null.
        updateMobileRequest.setType("null");
        updateMobileRequest.setOtp(otp);
        updateMobileRequest.setOtpRequestType(ort);
        updateMobileRequest.setNccode(ccode);
        // The PIN is encrypted before it is placed in the request, and the resend path does the
        // same.
        updateMobileRequest.setMpin(MpinEncryptor.encrypt(mpin));
        updateMobileRequest.setChnl(chnl);
        // In the mobile channel, the current number comes from the PREF_MOBILE_NUMBER preference
        // (with mobile as the second argument) and the typed value becomes the new number. Any
        // other channel fills the current and new email fields instead.
        if (chnl.equalsIgnoreCase("mobile")) {
            updateMobileRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobile));
            updateMobileRequest.setNewMobileNumber(mobile);
        } else {
            updateMobileRequest.setEmail(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, email));
            updateMobileRequest.setNemail(email);
        }

        getCompositeDisposable().add(getDataManager().doChangeMobile(updateMobileRequest).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(jsonElement -> {
                    OtpRegisterResponse response = JsonLoader.fetchJsonForMode(jsonElement, OtpRegisterResponse.class, context, 0);
                    manageCheckOTPResponse(response, chnl);
                }, throwable -> {
                    try {
                        // A throwable that is not an ANError fails this cast, and the catch below
                        // turns that into onError.
                        ANError e = (ANError) throwable;
                        // An HTTP 403 sets the app-wide session-expired flag before the shared
                        // error handling runs.
                        if (e.getErrorCode() == 403) {
                            UmangApplication.isSessionExpired = true;
                        }
                        handleError(e);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));
    }

    /**
     * Resend path. It uses the same fields as the verify path with type "initiate", parses a
     * RegisterResponse, and its error branch does not touch the session flag.
     */
    public void doRetryForOTP(String mobile, Context activity, String otp, String mpin, String ort, String chnl, String ccode, String email) {
        UpdateMobileRequest updateMobileRequest = new UpdateMobileRequest();
        updateMobileRequest.init(activity, getDataManager());
        updateMobileRequest.setType("initiate");
        updateMobileRequest.setOtp(otp);
        updateMobileRequest.setMpin(MpinEncryptor.encrypt(mpin));
        updateMobileRequest.setOtpRequestType(ort);
        updateMobileRequest.setNccode(ccode);
        updateMobileRequest.setChnl(chnl);
        if (chnl.equalsIgnoreCase("mobile")) {
            updateMobileRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobile));
            updateMobileRequest.setNewMobileNumber(mobile);
        } else {
            updateMobileRequest.setEmail(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, email));
            updateMobileRequest.setNemail(email);
        }

        getCompositeDisposable().add(getDataManager().doChangeMobile(updateMobileRequest).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(jsonElement -> {
                    RegisterResponse response = JsonLoader.fetchJsonForMode(jsonElement, RegisterResponse.class, activity, 0);
                    manageOTPResponse(response);
                }, throwable -> {
                    try {
                        // A ClassCastException from a non-ANError throwable reaches the catch and
                        // calls onError.
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));
    }
}
