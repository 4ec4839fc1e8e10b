/*
 * Drives the login screen: the click handlers record which login type is chosen and ask the
 * navigator to open the matching screen. Three request methods each build a request, send it
 * through the data manager on the io scheduler and handle the reply on the ui scheduler. Every
 * subscription is added to the base class's composite disposable. Replies are parsed by
 * JsonLoader, then manageOtpLoginData or saveMpinLoginData reads the return code, writes
 * preferences and calls a set of navigator callbacks. A navigator must be attached before any
 * handler runs, because each one calls getNavigator().
 */
package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import android.content.Context;

import app.ui.login.LoginNavigator;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.MpinEncryptor;
import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LoginViewModel extends BaseViewModel<LoginNavigator> {

    public static final String LOGIN_TYPE_OTP = "otp";
    public static final String LOGIN_TYPE_MPIN = "mpin";
    /**
     * Starts as mpin and is changed only by onLoginWithOtp and onMpinLogin, which set it before
     * opening the matching screen.
     */
    public String loginType = LOGIN_TYPE_MPIN;
    /**
     * One shared instance, handed to ProfileDataSaver on each successful login.
     */
    public Gson gson = new Gson();

    public LoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void onLoginWithOtp() {
        setLoginType(LOGIN_TYPE_OTP);
        getNavigator().openOtpLogin();
    }

    public void onMpinLogin() {
        setLoginType(LOGIN_TYPE_MPIN);
        getNavigator().openMpinLogin();
    }

    public void onLoginClick() {
        getNavigator().openLogin();
    }

    public void onRegisterTextClick() {
        getNavigator().openRegister();
    }

    public void onDaldeNorClick() {
        getNavigator().openForgotMpin();
    }

    public void mpinVisibility() {
        // Always passes an empty string; the toggle takes no value from this view model.
        getNavigator().togglePinVisibility("");
    }

    public void onForgetPasswordClick() {
        getNavigator().openForgotPassword();
    }

    public void showDialogWithCallback(String errorMsg) {
        getNavigator().showDialog(errorMsg);
    }

    public void checkAllCountries() {
        getCompositeDisposable().add(getDataManager().doCheckAllCountry().subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(countryEnableResponseAll -> {
                    // Countries are shown only when rs equals "S", ignoring case; a null response,
                    // a null rs or any other value leaves the screen unchanged, and a failure is
                    // only logged.
                    if (countryEnableResponseAll != null && countryEnableResponseAll.getRs() != null && countryEnableResponseAll.getRs().equalsIgnoreCase("S")) {
                        getNavigator().showCountries(countryEnableResponseAll);
                    }
                }, throwable -> Logger.debug("Error in Category Savingggg...", "Error in Category Fetching"))
        );
    }

    public void doLoginWithOtp(String mobLoginData, Context context) {
        OtpLoginRequest otpLoginRequest = new OtpLoginRequest();
        // The request is initialised with the context and data manager before its fields are set,
        // so the values set below are written after init.
        otpLoginRequest.init(context, getDataManager());
        otpLoginRequest.setmMobileNumber(mobLoginData);
        otpLoginRequest.setmOrt("loginmob");
        getCompositeDisposable()
                .add(getDataManager()
                        .doOtpLogin(otpLoginRequest).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            // The raw reply is turned into an OtpLoginResponse before its return
                            // code is read; a network failure skips this and shows the
                            // try_again_error string instead.
                            OtpLoginResponse otpLoginResponse = JsonLoader.fetchJsonForMode(response, OtpLoginResponse.class, context, 0);
                            manageOtpLoginData(otpLoginResponse);
                        }, throwable -> getNavigator().showError(context.getString(R.string.try_again_error)))
                );
    }

    /**
     * OTP0000 is the only success code: the node from the reply is stored under PREF_NODE before
     * onOtpVerified runs. API0096 or PRF show rd in a dialog, and any other code shows rd as an
     * error. Every comparison ignores case, so "otp0000" also counts as success.
     */
    private void manageOtpLoginData(OtpLoginResponse response) {
        if (response.getRc().equalsIgnoreCase("OTP0000")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onOtpVerified();
        } else if (response.getRc().equalsIgnoreCase("API0096") ||
                response.getRc().equalsIgnoreCase("PRF")) {
            getNavigator().showDialog(response.getRd());
        } else {
            getNavigator().showError(response.getRd());
        }
    }

    public void doLoginWithMpin(String finalMpinLogin,
                                String encryptedMpin, Context context, String ccode, String email, String selectedLoginType) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.init(context, getDataManager());
        // The value passed in as encryptedMpin goes through MpinEncryptor.encrypt before it is set
        // as the lid.
        loginRequest.setmLid(MpinEncryptor.encrypt(encryptedMpin));
        loginRequest.setmLoginType("mobm");
        loginRequest.setCcode(ccode);
        loginRequest.setChnl(selectedLoginType);
        // "mobile", in any case, sends the mobile number; any other channel sends the email, and
        // the field that is not chosen stays unset.
        if (selectedLoginType.equalsIgnoreCase("mobile")) {
            loginRequest.setmMobileNumber(finalMpinLogin);
        } else {
            loginRequest.setEmail(email);
        }

        getCompositeDisposable()
                .add(getDataManager()
                        .doMobileNumberLogin(loginRequest).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            LoginResponse loginResponse = JsonLoader.fetchJsonForMode(response, LoginResponse.class, context, 0);
                            // finalMpinLogin is passed on even when the email channel was used, so
                            // a non-empty value is still stored as the mobile number on success.
                            saveMpinLoginData(loginResponse, finalMpinLogin);
                        }, throwable -> {
                            // On a network or parse failure the loading flag is cleared before the
                            // navigator reports the error.
                            setIsLoading(false);
                            getNavigator().onLoginError();
                        })
                );
    }

    public void doLoginWithSocialAccount(String accountType, String encryptedMpin) {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.init(context, getDataManager());
        // Unlike the mpin path, the lid is set as given, without MpinEncryptor.
        loginRequest.setmLid(encryptedMpin);
        loginRequest.setmLoginType("soc");
        loginRequest.setmAccountType(accountType);
        getCompositeDisposable()
                .add(getDataManager()
                        .doSocialLogin(loginRequest).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                            LoginResponse loginResponse = JsonLoader.fetchJsonForMode(response, LoginResponse.class, context, 0);
                            // An empty string is passed so that, on success, the mobile number
                            // comes from the reply's profile data.
                            saveMpinLoginData(loginResponse, "");
                        }, throwable -> {
                            setIsLoading(false);
                            getNavigator().onLoginError();
                        })
                );
    }

    /**
     * PE0018, PE0026 and PE0020 are treated as success. The mobile number stored is finalMpinLogin
     * when it is non-empty; otherwise it is the mno from generalpd. For example, a social login
     * passes "", so the number comes from the reply.
     */
    private void saveMpinLoginData(LoginResponse response, String finalMpinLogin) {
        // These return codes mean the login went through and the profile is stored
        if (response.getRc().equalsIgnoreCase("PE0018")
                || response.getRc().equalsIgnoreCase("PE0026") ||
                response.getRc().equalsIgnoreCase("PE0020")) {
            if (finalMpinLogin != null && finalMpinLogin.length() > 0)
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, finalMpinLogin);
            else if (response != null && response.getPd() != null && response.getPd().getGeneralpd() != null && response.getPd().getGeneralpd().getMno() != null)
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, response.getPd().getGeneralpd().getMno());
            if (response != null && response.getPd() != null && response.getPd().getGeneralpd() != null && response.getPd().getGeneralpd().getEmail() != null)
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, response.getPd().getGeneralpd().getEmail());
            if (response.getPd().getGeneralpd() != null && response.getPd().getGeneralpd().getPic() != null)
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, response.getPd().getGeneralpd().getPic());
            // The profile is saved before the token and the flags are written, and navigateToHome
            // runs only after every write.
            new ProfileDataSaver(gson).save(response, getDataManager());
            String responseToken = response.getPd().getTkn();
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TOKEN, responseToken);
            // Both flags are always "true" after a successful login, whichever method was used.
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_KEEP_ME_LOGGED_IN, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_SET, "true");
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, response.getPd().getMpinflag());
            // Locale.ROOT makes the lowercase ISO code the same on every device locale.
            getDataManager().writeStringPreference("PrefUserCountryIso", response.getPd().getGeneralpd().getCiocode().toLowerCase(Locale.ROOT));
            // When mpinflag is "true" both mpin dialog preferences become "false"; otherwise the
            // server's mpinmand and mpindial values are copied as they are.
            if (response.getPd().getMpinflag().equalsIgnoreCase("true")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, "false");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, "false");
            } else {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MPIN_DIALOG_MANDATORY, response.getPd().getMpinmand());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_MPIN_DIALOG, response.getPd().getMpindial());
            }
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_SET, response.getPd().getGeneralpd().getRecflag());
            // Stores today's date as two-digit day, two-digit month and four-digit year, in the
            // device's default time zone.
            SimpleDateFormat sdf_gmt = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_RECOVERY_OPTION_PREVIOUS_DATE, sdf_gmt.format(calendar.getTime()));
            getNavigator().navigateToHome();
        } else if (response.getRc().equalsIgnoreCase("UBE")
                || response.getRc().equalsIgnoreCase("PRF")) {
            AnalyticsHelper.showMessage(context, response.getRd());
            getNavigator().onLoginComplete();
            getNavigator().onLoginError();
        } else if (response.getRc().equalsIgnoreCase("UBL")) {
            AnalyticsHelper.showMessage(context, response.getRd());
            getNavigator().onLoginError();
            getNavigator().onLoginComplete();
        } else if (response.getRc().equalsIgnoreCase("API0096") ||
                response.getRc().equalsIgnoreCase("PRF")) {
            // Unlike the other failure branches, this one hides progress and completes without
            // calling onLoginError.
            getNavigator().hideProgress();
            AnalyticsHelper.showMessage(context, response.getRd());
            getNavigator().onLoginComplete();
        } else {
            // Any other code hides progress, completes, shows rd and then reports the error.
            getNavigator().hideProgress();
            getNavigator().onLoginComplete();
            AnalyticsHelper.showMessage(context, response.getRd());
            getNavigator().onLoginError();
        }
    }
}
