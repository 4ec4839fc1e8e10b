/*
 * Drives both OTP calls for mobile login. doLoginWithOtp requests an OTP with ort "loginmob", and
 * manageOtpLoginData stores the returned node and restarts the timer on success. verifyOtp sends
 * the entered OTP as lid with login type "mobo". saveMpinLoginData, on a success rc, stores the
 * session, profile and MPIN preferences, then moves to the home screen through clearOtpFields.
 * Results arrive on the ui scheduler, and the button handlers forward to the view.
 */
package in.gov.norbelix.negd.g2c.ui.base.validateotp_screen;

import android.content.Context;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.validateotp.ValidateOtpView;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ValidateOtpViewModel extends BaseViewModel<ValidateOtpView> {
    /**
     * One Gson instance is built per view model in the instance initializer and handed to
     * ProfileDataSaver.
     */
    public Gson gson;

    {
        gson = new Gson();
    }

    public ValidateOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void manageOtpLoginData(OtpLoginResponse otpLoginResponse) {
        // OTP0000 means the OTP was sent, so the node is stored and the timer restarted. API0096
        // and PRF and every other code show a toast on the screen through showOtpError. A
        // null rc is not handled.
        if (otpLoginResponse.getRc().equalsIgnoreCase("OTP0000")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, otpLoginResponse.getNode());
            getNavigator().showTimer();
        } else if (otpLoginResponse.getRc().equalsIgnoreCase("API0096") || otpLoginResponse.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().showOtpError(otpLoginResponse.getRd());
        } else getNavigator().showOtpError(otpLoginResponse.getRd());
    }

    /**
     * PE0018, PE0026 and PE0020 count as success. UBE and UBL show the message and call
     * onResendOtp. API0096 and PRF hide loading and show the message. Any other code does all
     * three.
     */
    private void saveMpinLoginData(LoginResponse loginResponse, String userMob) {
        if (loginResponse.getRc().equalsIgnoreCase("PE0018") || loginResponse.getRc().equalsIgnoreCase("PE0026") || loginResponse.getRc().equalsIgnoreCase("PE0020")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, userMob);

            new ProfileDataSaver(gson).save(loginResponse, getDataManager());

            // The session token comes from pd.tkn and is stored as PREF_TOKEN.
            String token = loginResponse.getPd().getTkn();

            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, loginResponse.getPd().getGeneralpd().getPic());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOKEN, token);

            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, userMob);
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, loginResponse.getPd().getMpinflag());
            // When mpinflag is "true", both MPIN dialog preferences are forced to "false".
            // Otherwise the server's mpinmand and mpindial values are stored as given.
            if (loginResponse.getPd().getMpinflag().equalsIgnoreCase("true")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
            } else {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, loginResponse.getPd().getMpinmand());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, loginResponse.getPd().getMpindial());
            }
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET,
                    loginResponse.getPd().getGeneralpd().getRecflag());

            // Today's date is stored as zero-padded day and month plus a four-digit year,
            // separated by slashes, in the default locale.
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE,
                    format.format(calendar.getTime()));
            // Navigation happens only after every preference write above.
            getNavigator().clearOtpFields();
        } else if (loginResponse.getRc().equalsIgnoreCase("UBE")) {
            AnalyticsHelper.showMessage(context, loginResponse.getRd());
            getNavigator().onResendOtp();
        } else if (loginResponse.getRc().equalsIgnoreCase("UBL")) {
            AnalyticsHelper.showMessage(context, loginResponse.getRd());
            getNavigator().onResendOtp();
        } else if (loginResponse.getRc().equalsIgnoreCase("API0096") || loginResponse.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().showOtpLoading();
            AnalyticsHelper.showMessage(context, loginResponse.getRd());
        } else {
            getNavigator().showOtpLoading();
            AnalyticsHelper.showMessage(context, loginResponse.getRd());
            getNavigator().onResendOtp();
        }
    }

    public void doLoginWithOtp(String userMob, Context context) {
        // Sends a fresh OTP request for userMob. Any failure shows the generic retry message
        // through showOtpError.
        OtpLoginRequest otpLoginRequest = new OtpLoginRequest();
        otpLoginRequest.init(context, getDataManager());
        otpLoginRequest.setmMobileNumber(userMob);
        otpLoginRequest.setmOrt("loginmob");

        getCompositeDisposable().add(getDataManager().doOtpLogin(otpLoginRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    OtpLoginResponse otpLoginResponse = JsonLoader.fetchJsonForMode(json, OtpLoginResponse.class,context,0);
                    manageOtpLoginData(otpLoginResponse);
                }, throwable -> {
                    getNavigator().showOtpError(context.getString(R.string.try_again_error));
                }));
    }

    public void onBackButton() {
        getNavigator().onOtpVerified();
    }

    public void onRetryButton() {
        getNavigator().navigateNext();
    }

    public void onVerify() {
        getNavigator().hideOtpLoading();
    }

    /**
     * Uses the view model's own context field rather than a parameter.
     */
    public void verifyOtp(String otp, String userMob) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.init(context, getDataManager());
        loginRequest.setmLid(otp);
        loginRequest.setmLoginType("mobo");
        loginRequest.setmMobileNumber(userMob);
        getCompositeDisposable().add(getDataManager().doMobileNumberLogin(loginRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    LoginResponse loginResponse = JsonLoader.fetchJsonForMode(json,LoginResponse.class,context,0);
                    // A null parsed response clears loading and shows the generic retry message.
                    if (loginResponse != null) saveMpinLoginData(loginResponse, userMob);
                    else {
                        setIsLoading(false);
                        getNavigator().showOtpError(context.getString(R.string.try_again_error));
                    }
                }, throwable -> {
                    // A network failure clears the loading flag and passes an empty string to
                    // showOtpError, which hides loading and toasts that string.
                    setIsLoading(false);
                    getNavigator().showOtpError("");
                }));
    }
}
