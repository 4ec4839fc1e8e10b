/*
 * Sends the OTP check, voice-call request and OTP resend calls for the validate-OTP screen, then
 * turns each result code into preference writes and a navigator callback. Each request runs on the
 * io scheduler, is observed on the ui scheduler and is held in the composite disposable. Replies
 * are parsed by JsonLoader and then routed by OTPTypeEnum, because REGISTER and FORGET_MPIN expect
 * different success codes. The public on* methods are bound to layout buttons and only forward to
 * the navigator, which must already be set.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import android.content.Context;

import com.androidnetworking.error.ANError;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import ui.validateotp.di.ValidateOtpCallback;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.Logger;
import app.util.AnalyticsHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Calendar;
import java.util.Date;

public class CommonValidateOtpViewModel extends BaseViewModel<ValidateOtpCallback> {
    /**
     * Single Gson instance handed to ProfileDataSaver when a registration succeeds.
     */
    public Gson gson;

    public CommonValidateOtpViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        super(mDataManager, mSchedulerProvider);
        gson = new Gson();
    }

    public void onIVRClick() {
        getNavigator().onResendStarted();
    }

    public void onBackButton() {
        getNavigator().showOtpInput();
    }

    public void onNext() {
        getNavigator().showProgress();
    }

    /**
     * Retry maps to onOtpVerified and Next maps to showProgress, so the callback names do not
     * match the buttons.
     */
    public void onRetryButton() {
        getNavigator().onOtpVerified();
    }

    /**
     * Handles an OTP check reply. For REGISTER, rc 00 stores the session and profile. For
     * FORGET_MPIN, rc OTP0001 stores only the number. Other codes that carry rd show that text.
     */
    private void manageCheckOTPResponse(final String mobileNumber, final OtpRegisterResponse response, final OTPTypeEnum nextAction, final String ccode) {
        switch (nextAction) {

            case REGISTER:
                // rc 00 means the user is now logged in. The token, MPIN flags, country ISO and
                // profile are saved before the navigator opens the home screen. pd and generalpd
                // must be non-null here, because pic, tkn and ciocode are read without checks.
                if (response.getRc() != null && response.getRc().equalsIgnoreCase("00")) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
                    getDataManager().writeStringPreference("PrefCountryCode", ccode);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
                    // Email is written only when present, so a reply without one leaves any stored
                    // email unchanged.
                    if (response != null && response.getPd() != null && response.getPd().getGeneralpd() != null && response.getPd().getGeneralpd().getEmail() != null)
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, response.getPd().getGeneralpd().getEmail());
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, response.getPd().getGeneralpd().getPic());

                    ProfileDataSaver profileDataSaver = new ProfileDataSaver(gson);
                    profileDataSaver.save(response, getDataManager());
                    String token = response.getPd().getTkn();
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOKEN, token);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, response.getPd().getMpinflag());
                    // Lowercasing with Locale.ROOT turns IN into in regardless of the device
                    // locale.
                    getDataManager().writeStringPreference("PrefUserCountryIso", response.getPd().getGeneralpd().getCiocode().toLowerCase(Locale.ROOT));
                    // When an MPIN is already set, both dialog flags are forced to false.
                    // Otherwise the server's mandatory and show flags are stored as given.
                    // mpinflag must not be null.
                    if (response.getPd().getMpinflag().equalsIgnoreCase("true")) {
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
                    } else {
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, response.getPd().getMpinmand());
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, response.getPd().getMpindial());
                    }
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, response.getPd().getGeneralpd().getRecflag());
                    // Records the current day in dd/MM/yyyy format as the previous recovery-option
                    // date.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date());
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, dateFormat.format(cal.getTime()));
                    getNavigator().onRegisterSuccess(response);
                    break;
                }
                // Skipped after the success branch, so a "00" response shows no rd here.
                // "OTP0085" shows rd, sets result 1210 and closes the
                // screen.
                if (response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0085")) {
                    getNavigator().showTitle(response.getRd());
                } else if (response.getRd() != null && response.getRd() != null) {
                    getNavigator().showError("");
                    AnalyticsHelper.showMessage(context, response.getRd());
                }
                break;

            case FORGET_MPIN:
                // After OTP0001 the activity chooses between MPIN update and account recovery
                // based on quesid.
                if (response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0001")) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
                    getNavigator().onRegisterSuccess(response);
                } else if (response.getRd() != null && response.getRd() != null) {
                    getNavigator().showError("");
                    AnalyticsHelper.showMessage(context, response.getRd());
                }
                break;
        }

    }

    /**
     * Handles a resend reply. REGISTER accepts PE001, 00 or OTP0000, while FORGET_MPIN accepts
     * only OTP0000. On success the returned node is stored and hideProgress may restart the
     * countdown. response must be non-null, since it is not checked.
     */
    private void manageOTPResponse(final RegisterResponse response, final OTPTypeEnum nextAction) {
        switch (nextAction) {
            case REGISTER:
                if (response.getRc() != null && (response.getRc().equalsIgnoreCase("PE001") || response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("OTP0000"))) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
                    getNavigator().hideProgress();
                } else if (response.getRd() != null && response.getRd() != null) {
                    getNavigator().showPhone("");
                    AnalyticsHelper.showMessage(context, response.getRd());
                }
                break;

            case FORGET_MPIN:
                if (response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0000")) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
                    getNavigator().hideProgress();
                } else if (response.getRd() != null && response.getRd() != null) {
                    getNavigator().showPhone("");
                    AnalyticsHelper.showMessage(context, response.getRd());
                }
                break;

        }

    }

    /**
     * rc OTP0080 means the call was placed. The node is saved only when non-empty, so a blank node
     * never replaces the stored one. onIvrCallSuccess then resets the IVR count and the countdown.
     * response must be non-null.
     */
    private void manageIVRResponse(final IvrCallResponse response, final OTPTypeEnum nextAction) {
        switch (nextAction) {

            case REGISTER:
            case FORGET_MPIN:
                if (response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0080")) {
                    if (response.getNode() != null && !response.getNode().isEmpty())
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());

                    getNavigator().onIvrCallSuccess(response);
                    if (response.getRd() != null)
                        AnalyticsHelper.showMessage(context, response.getRd());
                } else if (response.getRd() != null) {
                    // showMessage only hides the loader; the visible text is rd.
                    getNavigator().showMessage("");
                    AnalyticsHelper.showMessage(context, response.getRd());
                }
                break;
        }

    }

    /**
     * Builds the check request from the entered OTP and the launch values. A null parsed reply
     * produces no navigator callback. A failed request shows the try-again text through showPhone.
     */
    public void doCheckForOTP(final String mobileNumber, Context context, final String ort, String otp, final OTPTypeEnum nextAction, String channel, String ccode, String iso) {
        OtpRegisterRequest otpRegisterRequest = new OtpRegisterRequest();
        otpRegisterRequest.init(context, getDataManager());
        otpRegisterRequest.setMobileNumber(mobileNumber);
        otpRegisterRequest.setOtp(otp);
        otpRegisterRequest.setOrt(ort);
        otpRegisterRequest.setChnl(channel);
        otpRegisterRequest.setCcode(ccode);
        otpRegisterRequest.setIso(iso);
        getCompositeDisposable().add(getDataManager().doOtpRegister(otpRegisterRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(objectResponse -> {
                    OtpRegisterResponse response = JsonLoader.fetchJsonForMode(objectResponse, OtpRegisterResponse.class, context, 0);
                    if (response != null) {
                        manageCheckOTPResponse(mobileNumber, response, nextAction, ccode);
                    }
                }, throwable -> {
                    getNavigator().showPhone(context.getString(R.string.try_again_error));
                }));
    }

    /**
     * Requests an OTP by voice call, and the activity passes channel ivr. The context used here is
     * the view model's own field, not a parameter.
     */
    public void doIVRCall(final String mobileNumber, final String ort, String channel, final OTPTypeEnum nextAction) {
        IvrCallRequest ivrCallRequest = new IvrCallRequest();
        ivrCallRequest.init(context, getDataManager());
        ivrCallRequest.setMobileNumber(mobileNumber);
        ivrCallRequest.setOrt(ort);
        ivrCallRequest.setChnl(channel);
        getCompositeDisposable().add(getDataManager().doIvrCall(ivrCallRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(objectResponse -> {
                    IvrCallResponse response = JsonLoader.fetchJsonForMode(objectResponse, IvrCallResponse.class, context, 0);
                    manageIVRResponse(response, nextAction);
                }, throwable -> {
                    getNavigator().showPhone(context.getString(R.string.try_again_error));
                }));
    }

    /**
     * Requests a new OTP. ort "frgtmobintl" goes to doDaldeNor, any other value to doRegister;
     * ort must be non-null. ccode fills both the country code and st fields.
     */
    public void doRetryForOTP(final String mobileNumber, Context context, final String ort, final OTPTypeEnum nextAction, String channel, String ccode) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.init(context, getDataManager());
        registerRequest.setmMobileNumber(mobileNumber);
        registerRequest.setmOrt(ort);
        registerRequest.setChannel(channel);
        registerRequest.setCountryCode(ccode);
        registerRequest.setSt(ccode);
        registerRequest.setDeviceEmail("");

        // ort is compared ignoring case, so FRGTMOBINTL also takes the doDaldeNor route.
        if (ort.equalsIgnoreCase("frgtmobintl")) {
            getCompositeDisposable().add(getDataManager().doDaldeNor(registerRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(objectResponse -> {
                        RegisterResponse response = JsonLoader.fetchJsonForMode(objectResponse, RegisterResponse.class, context, 0);
                        manageOTPResponse(response, nextAction);
                    }, throwable -> {
                        // Only this branch passes ANError failures to handleError before showing
                        // the generic try-again text.
                        if (throwable instanceof ANError)
                            handleError((ANError) throwable);
                        getNavigator().showPhone(context.getString(R.string.try_again_error));
                    }));
        } else {
            getCompositeDisposable().add(getDataManager().doRegister(registerRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(objectResponse -> {
                        RegisterResponse response = JsonLoader.fetchJsonForMode(objectResponse, RegisterResponse.class, context, 0);
                        manageOTPResponse(response, nextAction);
                    }, throwable -> {
                        getNavigator().showPhone(context.getString(R.string.try_again_error));
                    }));
        }
    }

    /**
     * Stores login data, writing each optional field in its own try so one failing write does not
     * skip the rest. PREF_MPIN_SET is first set to true and then overwritten with mpinflag.
     */
    private void saveRegisterData(final LoginData mLoginData) {
        try {
            String token = mLoginData.getTkn();
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOKEN, token);
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NEW_USER, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_LOGIN_WITH_OTP_HINT, "true");
            try {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, mLoginData.getMpinflag());
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            try {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, mLoginData.getMpinmand());
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
            try {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, mLoginData.getMpindial());
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }

            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, dateFormat.format(cal.getTime()));
            } catch (Exception ex) {
                Logger.debug(ex.toString());
            }
        } catch (Exception ex) {
            Logger.debug(ex.toString());
        }

    }
}
