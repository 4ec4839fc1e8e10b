/*
 * Links and unlinks social accounts, verifies e-mail and runs the OTP login for the account info
 * screen, and keeps three observable flags showing which social accounts are linked. Each public
 * request method builds a request, calls init with the context and data manager, and sends it
 * through the data manager on the io scheduler. The reply is parsed on the ui scheduler with
 * JsonLoader and passed to a private manage method. Those handlers branch on the reply's rc code,
 * write or clear social-account preferences, call setSocialButton to flip the matching flag and
 * drive the navigator. In the social methods, request-building errors and network failures end in
 * onNameChanged(null).
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_acnt_info;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.SocialMediaAccountAddRequest;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.SocialMediaAccountAddResponse;
import in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink.SocialMediaAccountUnlinkRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.profile.accountinfo.ProfileAccountInfoNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;

/**
 * Account info view model
 *
 */
public class ProfileAccountInfoViewModel extends BaseViewModel<ProfileAccountInfoNavigator> {


    /**
     * Bound link-state flags, one per social type, all starting false; setSocialButton is the only
     * code here that changes them.
     */
    public ObservableField<Boolean> isFbAdded;
    public ObservableField<Boolean> isGoogleAdded;
    public ObservableField<Boolean> isTwitterAdded;


    /**
     * These type names are compared case-insensitively with the type arguments to choose
     * preferences, request fields and flags.
     */
    public String ACCOUNT_TYPE_FACEBOOK = "facebook";
    public String ACCOUNT_TYPE_GOOGLE = "google";
    public String ACCOUNT_TYPE_TWITTER = "twitter";
    /**
     * Reset to the empty string after a successful unlink; nothing in this class sets any other
     * value.
     */
    public String SELECTED_ACCOUNT_TYPE ="";

    public ProfileAccountInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        isFbAdded = new ObservableField<>(false);
        isGoogleAdded = new ObservableField<>(false);
        isTwitterAdded = new ObservableField<>(false);
    }

    public void onAlNVerify() {
        getNavigator().onUpdateMobilePressed();
    }

    public void onEVerify() {
        getNavigator().onBackPressed();
    }

    /**
     * Handles the OTP login response
     *
     * @param otpLoginResponse
     */
    private void manageOtpLoginData(OtpLoginResponse otpLoginResponse) {
        // A null reply or a null rc is ignored and makes no navigator call.
        if (otpLoginResponse != null) {
            if (otpLoginResponse.getRc()!=null) {
                // Only OTP0000 and 00 count as success. Any other code shows the rd text via
                // showAddress and logs it with the class-level context.
                if (!otpLoginResponse.getRc().equalsIgnoreCase("OTP0000") && !otpLoginResponse.getRc().equalsIgnoreCase("00")) {
                    getNavigator().showAddress(otpLoginResponse.getRd());
                    AnalyticsHelper.logEvent(context, otpLoginResponse.getRd());
                } else {
                    // On success, the node value from the reply is stored under PREF_NODE and the
                    // screen is refreshed through onRefresh.
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, otpLoginResponse.getNode());
                    getNavigator().onRefresh();
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, otpLoginResponse.getNode());
                }
            }
        }
    }

    /**
     * Handles the link social account response
     *
     * @param otpLoginResponse
     */
    private void manageSocialAddData(SocialMediaAccountAddResponse otpLoginResponse, String type,String id, String mImage, String name) {
        // A null reply takes the same four-call failure path as an unknown code, but passes a null
        // message.
        if (otpLoginResponse != null) {
            // Both 00 and PE008 are treated as a successful link.
            if (otpLoginResponse.getRc().equalsIgnoreCase("00") || otpLoginResponse.getRc().equalsIgnoreCase("PE008")) {
                // The type chooses which preferences are written. Facebook stores the id and name,
                // while Google and Twitter also store the image URL. A type matching none of the
                // three writes nothing, but onPhotoPressed and onSavePressed are still called.
                if (type.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, id);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, name);
                    setSocialButton(ACCOUNT_TYPE_FACEBOOK,true);
                }else if (type.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, id);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_PIC_URL, mImage);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_NAME, name);
                    setSocialButton(ACCOUNT_TYPE_GOOGLE,true);
                }else if (type.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, id);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME, name);
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_PIC_URL, mImage);
                    setSocialButton(ACCOUNT_TYPE_TWITTER,true);
                }

                // After every successful link, onPhotoPressed runs and then onSavePressed, in that
                // order.
                getNavigator().onPhotoPressed();
                getNavigator().onSavePressed();


            } else {
                // On failure, onNameChanged receives the rd text, then onLogoutPressed,
                // showLoading and onDetailsOpened run in sequence.
                getNavigator().onNameChanged(otpLoginResponse.getRd());
                getNavigator().onLogoutPressed();
                getNavigator().showLoading();
                getNavigator().onDetailsOpened();

            }
        } else {
            getNavigator().onNameChanged(null);
            getNavigator().onLogoutPressed();
            getNavigator().showLoading();
            getNavigator().onDetailsOpened();
        }
    }

    /**
     * Handles the unlink social account response
     *
     * @param otpLoginResponse
     * @param type
     */

    private void manageSocialUnlinkData(SocialMediaAccountAddResponse otpLoginResponse, String type) {
        if (otpLoginResponse != null) {
            // 00 and the three codes FUS, TUS and GUS are all accepted as a successful unlink.
            if (otpLoginResponse.getRc().equalsIgnoreCase("00") || otpLoginResponse.getRc().equalsIgnoreCase("FUS") || otpLoginResponse.getRc().equalsIgnoreCase("TUS") || otpLoginResponse.getRc().equalsIgnoreCase("GUS")) {
                // Each type clears its own preferences, makes a different navigator call (Facebook
                // onDetailsOpened, Google showLoading, Twitter onLogoutPressed) and then sets its
                // flag to false.
                if (type.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_ID, "");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FACEBOOK_PROFILE_NAME, "");
                    getNavigator().onDetailsOpened();
                    setSocialButton(ACCOUNT_TYPE_FACEBOOK,false);
                }else if (type.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_ID, "");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_GOOGLE_PROFILE_PIC_URL, "");
                    getNavigator().showLoading();
                    setSocialButton(ACCOUNT_TYPE_GOOGLE,false);
                }else if (type.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_ID, "");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_NAME, "");
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TWITTER_PROFILE_PIC_URL, "");
                    getNavigator().onLogoutPressed();
                    setSocialButton(ACCOUNT_TYPE_TWITTER,false);
                }

                // The reply's general and social blocks are saved after the preferences are
                // cleared, so the stored profile follows the server's state after the unlink.
                Gson gson = new Gson();
                ProfileDataSaver profileDataSaver = new ProfileDataSaver(gson,getDataManager());
                profileDataSaver.saveGeneralData(otpLoginResponse.getPd().getGeneralpd());
                profileDataSaver.saveSocialData(otpLoginResponse.getPd().getSocialpd());

                // The selected type is cleared, the rd text is shown as a toast, showEmail
                // receives the unlinked type and onSavePressed runs last.
                SELECTED_ACCOUNT_TYPE ="";
                getNavigator().showToast(otpLoginResponse.getRd());
                getNavigator().showEmail(type);
                getNavigator().onSavePressed();
            } else {
                // A failure code passes its rd text to onNameChanged; a null reply passes null
                // instead.
                getNavigator().onNameChanged(otpLoginResponse.getRd());
            }
        } else {
            getNavigator().onNameChanged(null);
        }
    }

    /*
    Handles the verify e-mail response
     */
    private void manageVerifyData(VerifyEmailResponse verifyEmailResponse) {
        if (verifyEmailResponse != null) {
            if (verifyEmailResponse.getRc()!=null) {
                // PE0040 and PE0013 close the flow through onDismiss, and any other non-null code
                // shows its rd text; a null reply or a null rc does nothing.
                if (verifyEmailResponse.getRc().equalsIgnoreCase("PE0040") || verifyEmailResponse.getRc().equalsIgnoreCase("PE0013")) {
                    getNavigator().onDismiss();
                } else {
                    getNavigator().showMessage(verifyEmailResponse.getRd());
                }
            }
        }
    }

    /*
    Api call for fetching otp login data
     */

    public void doLoginWithOtp(String id_t, final Context context) {
        // init runs first; the request then carries the given number with ort set to altmno.
        OtpLoginRequest otpLoginRequest = new OtpLoginRequest();
        otpLoginRequest.init(context, getDataManager());
        otpLoginRequest.setmMobileNumber(id_t);
        otpLoginRequest.setmOrt("altmno");

        // The reply goes to manageOtpLoginData on the ui scheduler. Errors reach handleError only
        // when they are ANError, and every error shows the try-again string through showAddress.
        getCompositeDisposable().add(getDataManager().doOtpLogin(otpLoginRequest)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    OtpLoginResponse otpLoginResponse = JsonLoader.fetchJsonForMode(response, OtpLoginResponse.class, context, 0);
                    manageOtpLoginData(otpLoginResponse);
                }, throwable -> {
                    if (throwable instanceof ANError) {
                        handleError((ANError) throwable);
                    }
                    getNavigator().showAddress(context.getString(R.string.try_again_error));
                }));
    }

    /*
    Api call for linking a social account
     */
    public void sendRequest(String socialType, String socialId, String mPersonName, String mPersonPhotoUrl, String[] options, final Context context){

        // Wraps the whole build and subscribe step, so any exception thrown while preparing the
        // request ends in onNameChanged(null).
        try {
            SocialMediaAccountAddRequest request = new SocialMediaAccountAddRequest();
            request.init(context, getDataManager());
            // The mobile number comes from preferences with an empty default, not from an
            // argument.
            request.setmMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            request.setSocialAccountId(socialId);
            request.setSocialAccountType(socialType);
            request.setSocialAccountName(mPersonName);
            request.setSocialAccountImage(mPersonPhotoUrl);

            // Option positions depend on the type: Facebook reads email, gender, lang, timezone
            // and location from indices 0 to 4, Google reads only index 0, and Twitter reads lang,
            // location, timezone and email from 0 to 3. For example, a four-entry array sent for
            // Facebook sets lang and gender, then throws at options[4], and the catch block runs.
            // Null options skips all extra fields.
            if (options!=null) {
                if (socialType.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                    request.setFbLang(options[2]);
                    request.setFbGender(options[1]);
                    request.setFbLocation(options[4]);
                    request.setFbTimeZone(options[3]);
                    request.setFbEmail(options[0]);
                } else if (socialType.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                    request.setgPlusEmail(options[0]);
                } else if (socialType.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                    request.setTwitterLang(options[0]);
                    request.setTwitterLocation(options[1]);
                    request.setTwitterTimeZone(options[2]);
                    request.setTwitterEmail(options[3]);
                }
            }

            getCompositeDisposable().add(getDataManager().doLinkSocialMedia(request)
                    .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        // manageSocialAddData stores the caller's id, photo URL and name
                        // arguments, not values taken from the reply.
                        SocialMediaAccountAddResponse siDetailsResponse = JsonLoader.fetchJsonForMode(response, SocialMediaAccountAddResponse.class, context, 0);
                        manageSocialAddData( siDetailsResponse ,socialType, socialId, mPersonPhotoUrl, mPersonName) ;
                    }, throwable -> {
                        // Any failure reported to the subscriber ends in onNameChanged(null);
                        // handleError is not called on this path.
                        getNavigator().onNameChanged(null);
                    }));
        }catch (Exception e){
            getNavigator().onNameChanged(null);
        }
    }
    /*
    Updates the linked state of the given social account type
     */

    public void setSocialButton(String type, boolean isRegistered) {
        // Matching is case-insensitive, and an unknown type changes no flag. Setting an
        // ObservableField notifies the views bound to it.
        if (type.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
            isFbAdded.set(isRegistered);
        }else if (type.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
            isGoogleAdded.set(isRegistered);
        }else if (type.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
            isTwitterAdded.set(isRegistered);
        }
    }

    /*
    Api call for unlinking account data
     */
    public void unlinkSocialAccount(String type, String id, String mPin , final Context context){

        try {
            SocialMediaAccountUnlinkRequest request = new SocialMediaAccountUnlinkRequest();
            request.init(context, getDataManager());
            // The account type is always social. The id is set only on the field for the matching
            // type, and a type that matches none sets no id.
            request.setmAccountType("social");
            if (type.equalsIgnoreCase(ACCOUNT_TYPE_FACEBOOK)) {
                request.setmFacebookId(id);
            }
            if (type.equalsIgnoreCase(ACCOUNT_TYPE_GOOGLE)) {
                request.setmGoogleId(id);
            }
            if (type.equalsIgnoreCase(ACCOUNT_TYPE_TWITTER)) {
                request.setmTwitterId(id);
            }
            // The MPIN passes through MpinEncryptor before it is set on the request.
            request.setmMpin(MpinEncryptor.encrypt(mPin));

            getCompositeDisposable().add(getDataManager().doUnLinkSocialMedia(request)
                    .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        SocialMediaAccountAddResponse siDetailsResponse = JsonLoader.fetchJsonForMode(response, SocialMediaAccountAddResponse.class, context, 0);
                        manageSocialUnlinkData( siDetailsResponse, type);
                    }, throwable -> {
                        try {
                            // The cast expects an ANError. Any other throwable fails the cast and
                            // is caught below, giving onNameChanged(null). A 403 sets the static
                            // isUnauthorized flag and calls onEditPressed.
                            if(((ANError)throwable).getErrorCode() == 403){
                                UmangApplication.isUnauthorized = true;
                                getNavigator().onEditPressed();
                            }else {
                                getNavigator().onNameChanged(null);
                            }
                        }catch (Exception e){
                            getNavigator().onNameChanged(null);
                        }

                    }));
        }catch (Exception e){
            // Exceptions while building the request, such as from a null type, end in
            // onNameChanged(null).
            getNavigator().onNameChanged(null);
        }
    }

    /*
    Api call for verifying mail
     */
    public void doVerifyWithEmail(String id_t,final Context context) {
        // After init, the request carries only the given e-mail address.
        VerifyEmailRequest verifyEmailRequest = new VerifyEmailRequest();
        verifyEmailRequest.init(context,getDataManager());
        verifyEmailRequest.setmEmail(id_t);

        // Unlike the other calls here, failures skip handleError and go straight to showAddress
        // with the try-again string.
        getCompositeDisposable().add(getDataManager().doVerifyEMail(verifyEmailRequest)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    VerifyEmailResponse verifyEmailResponse = JsonLoader.fetchJsonForMode(response, VerifyEmailResponse.class, context, 0);
                    manageVerifyData(verifyEmailResponse);
                }, throwable ->
                        getNavigator().showAddress(context.getString(R.string.try_again_error))));
    }

    /**
     * Returns null when no user JSON is stored, because Gson parses the empty default to null.
     */
    public GeneralData getUserData() {
        Gson gson = new Gson();
        String ob = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON,"");
        return gson.fromJson(ob, GeneralData.class);
    }
}
