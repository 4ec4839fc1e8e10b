/*
 * Checks the OTP sent to an email address and asks for an OTP call, turning each server reply into
 * a navigator callback. The layout click methods only forward to the navigator, and the screen
 * then calls doCheckForOTP or doIVRCall. Each builds its request from the base context and data
 * manager, runs it on the io scheduler and handles the reply on the ui scheduler, ending in
 * onOtpRegistered, onOtpError, onEmailError or onIvrCallResponse. On a REGISTER success,
 * saveSession writes the session to preferences before onOtpRegistered opens the home screen. The
 * context field must be set before either request, because init and the error texts both read it.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallRequest;
import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;

import emailotp.inject.CommonValidateEmailOtpNavigator;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The email counterpart of CommonValidateOtpViewModel: checks the OTP sent to an email address,
 * at registration (REGISTER, success "00", which opens the session) or for a forgotten MPIN
 * (FORGET_MPIN, success "OTP0001"), and asks for the OTP by IVR call in the combined mobile and
 * email flow.
 */
public class CommonValidateEmailOtpViewModel extends BaseViewModel<CommonValidateEmailOtpNavigator> {
    /**
     * Created once in the constructor and handed to ProfileDataSaver each time saveSession runs.
     */
    public Gson gson;

    public CommonValidateEmailOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        gson = new Gson();
    }

    /** Layout clicks; the screen decides whether each is allowed. */
    public void onIVRClick() {
        // Each click method relies on setNavigator having been called first, which the screen does
        // in onCreate.
        getNavigator().onResendRequested();
    }

    public void onBackButton() {
        getNavigator().navigateBack();
    }

    public void onNext() {
        getNavigator().onVerifyStarted();
    }

    public void onRetryButton() {
        getNavigator().onVerifySucceeded();
    }

    /** Sends the typed OTP with the email address (and the mobile number of the combined flow). */
    public void doCheckForOTP(final String email, final String mobileNumber, final String ort, String otp,
                              final OTPTypeEnum nextAction, String channel, final String ccode, String iso) {
        OtpRegisterRequest request = new OtpRegisterRequest();
        request.init(context, getDataManager());
        request.setEmail(email);
        request.setMobileNumber(mobileNumber);
        request.setOtp(otp);
        request.setOrt(ort);
        request.setChnl(channel);
        request.setCountryCode(ccode);
        // The same ccode value fills both the country code and the ccode field of the request.
        request.setCcode(ccode);
        request.setIso(iso);
        // The subscription goes into the composite disposable, so onCleared disposes it and no
        // reply is handled after the view model is cleared.
        getCompositeDisposable().add(getDataManager().doOtpRegister(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    // A reply that fetchJsonForMode cannot turn into a response comes back null
                    // and gets the generic try-again message.
                    OtpRegisterResponse response = JsonLoader.fetchJsonForMode(json, OtpRegisterResponse.class, context, 0);
                    if (response != null) {
                        manageCheckOTPResponse(email, mobileNumber, ccode, response, nextAction);
                    } else {
                        getNavigator().onEmailError(context.getString(R.string.try_again_error));
                    }
                }, throwable -> getNavigator().onEmailError(context.getString(R.string.try_again_error))));
    }

    private void manageCheckOTPResponse(String email, String mobileNumber, String ccode, OtpRegisterResponse response,
                                        OTPTypeEnum nextAction) {
        // A null rc becomes "", which matches neither success code and so ends in onOtpError.
        String rc = response.getRc() == null ? "" : response.getRc();
        switch (nextAction) {
            case REGISTER:
                // REGISTER also needs pd and generalpd, because saveSession reads them without
                // null checks. For example, rc "00" with no pd breaks out and shows the server's
                // rd as an OTP error.
                if (rc.equalsIgnoreCase("00") && response.getPd() != null && response.getPd().getGeneralpd() != null) {
                    saveSession(email, mobileNumber, ccode, response);
                    getNavigator().onOtpRegistered(response);
                    return;
                }
                break;
            case FORGET_MPIN:
                if (rc.equalsIgnoreCase("OTP0001")) {
                    // A forgotten MPIN stores only the email address and opens no session. The
                    // screen passes quesid on to choose the next step.
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, email);
                    getNavigator().onOtpRegistered(response);
                    return;
                }
                break;
        }
        // Reached from both breaks and from any other nextAction. The server's rd is shown when
        // present, otherwise the generic text.
        getNavigator().onOtpError(response.getRd() != null ? response.getRd() : context.getString(R.string.try_again_error));
    }

    /** What a registration that ends here stores: the same session values as the mobile OTP screen. */
    private void saveSession(String email, String mobileNumber, String ccode, OtpRegisterResponse response) {
        // The number typed in the combined flow wins over the server's mno. When both are missing,
        // the stored mobile number is left unchanged.
        if (mobileNumber != null && !mobileNumber.isEmpty()) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
        } else if (response.getPd().getGeneralpd().getMno() != null) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, response.getPd().getGeneralpd().getMno());
        }
        // Written under a literal key, not an AppPreferencesHelper constant.
        getDataManager().writeStringPreference("PrefCountryCode", ccode);
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_EMAIL,
                response.getPd().getGeneralpd().getEmail() != null ? response.getPd().getGeneralpd().getEmail() : email);
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, response.getPd().getGeneralpd().getPic());
        new ProfileDataSaver(gson).save(response, getDataManager());
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOKEN, response.getPd().getTkn());
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, response.getPd().getMpinflag());
        if (response.getPd().getGeneralpd().getCiocode() != null) {
            // Lower-cased with Locale.ROOT so that "IN" becomes "in" whatever the device language.
            getDataManager().writeStringPreference("PrefUserCountryIso", response.getPd().getGeneralpd().getCiocode().toLowerCase(Locale.ROOT));
        }
        // An mpinflag of "true" means an MPIN exists, so both dialog flags are set to "false".
        // Otherwise the server's mpinmand and mpindial are stored as given.
        if ("true".equalsIgnoreCase(response.getPd().getMpinflag())) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
        } else {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, response.getPd().getMpinmand());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, response.getPd().getMpindial());
        }
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, response.getPd().getGeneralpd().getRecflag());
        // Today's date as two-digit day, two-digit month and four-digit year, taken from the
        // device clock in its default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, dateFormat.format(calendar.getTime()));
    }

    /** Asks for the OTP by a call to the mobile number; "OTP0080" means the call is on its way. */
    public void doIVRCall(String mobileNumber, String ort) {
        IvrCallRequest request = new IvrCallRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(mobileNumber);
        request.setOrt(ort);
        // The channel is always "ivr", whatever channel the email OTP itself used.
        request.setChnl("ivr");
        getCompositeDisposable().add(getDataManager().doIvrCall(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    IvrCallResponse response = JsonLoader.fetchJsonForMode(json, IvrCallResponse.class, context, 0);
                    // Only "OTP0080" counts as success. The node is saved only when non-empty, so
                    // an empty one keeps the earlier value.
                    if (response != null && response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0080")) {
                        if (response.getNode() != null && !response.getNode().isEmpty()) {
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
                        }
                        // The screen reads the calls left from pd's rtry and restarts its
                        // countdown, and only then is rd shown as a message.
                        getNavigator().onIvrCallResponse(response);
                        if (response.getRd() != null) {
                            AnalyticsHelper.showMessage(context, response.getRd());
                        }
                    } else {
                        // A null response or any other rc lands here, with the server's rd when it
                        // sent one.
                        getNavigator().onEmailError(response != null && response.getRd() != null
                                ? response.getRd() : context.getString(R.string.try_again_error));
                    }
                }, throwable -> getNavigator().onEmailError(context.getString(R.string.try_again_error))));
    }
}
