/*
 * Holds the observable fields the account recovery layout binds to and performs three requests
 * through the data manager: fetching the current options, re-sending the email verification, and
 * updating the profile. Each request runs on the io scheduler, is observed on the ui scheduler and
 * is added to the composite disposable. Responses are parsed with JsonLoader and reported to the
 * navigator through onSuccess or onError. A successful profile update, and two specific verify
 * response codes, trigger getRecoveryOptions again, which rewrites all fields so the screen shows
 * the server's current state.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryRequest;
import in.gov.norbelix.negd.g2c.data.model.api.account_recovery.AccountRecoveryResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_email.VerifyEmailResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.AccountRecoveryNavigator;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.MpinEncryptor;
import app.util.scheduler.SchedulerProvider;

public class AccountRecoveryViewModel extends BaseViewModel<AccountRecoveryNavigator> {
    /**
     * Starts with the stored user email preference; getRecoveryOptions later replaces it with the
     * server's email or with a prompt text when none is set.
     */
    public ObservableField<String> emailAddess;
    public ObservableField<String> qusnTxt;
    public ObservableField<String> qusnMsgTxt;
    public ObservableField<Boolean> isAltMobileSet;
    /**
     * Stays null until the first successful options fetch, and doVerifyWithEmail treats null as
     * not set.
     */
    public ObservableField<Boolean> isEmailSet;
    /**
     * When no email exists both verified flags are false; otherwise exactly one of the two is
     * true, chosen by the email flag.
     */
    public ObservableField<Boolean> isVerified;
    public ObservableField<String> altMobileTxt;
    public ObservableField<Boolean> isNotVerified;
    public AccountRecoveryViewModel(DataManager dataManager,
                                    SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);

        emailAddess = new ObservableField<>(dataManager.getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL,""));
        qusnTxt = new ObservableField<>();
        qusnMsgTxt = new ObservableField<>();
        isAltMobileSet = new ObservableField<>();
        isEmailSet = new ObservableField<>();
        isVerified = new ObservableField<>();
        altMobileTxt = new ObservableField<>();
        isNotVerified = new ObservableField<>();
    }
    /**
     * A null response or missing rc is ignored; rc "PE0040" or "PE0013" reloads the options, any
     * other code shows the response's rd text.
     */
    private void manageVerifyData(VerifyEmailResponse data) {
        if (data != null && data.getRc() != null) {
            if (data.getRc().equalsIgnoreCase("PE0040") || data.getRc().equalsIgnoreCase("PE0013")) {
                getRecoveryOptions();
            } else {
                AnalyticsHelper.showMessage(context, data.getRd());
            }
        }
    }
    public void doVerifyWithEmail() {
        VerifyEmailRequest dataRequest = new VerifyEmailRequest();
        dataRequest.init(context, getDataManager());
        // Boolean.TRUE.equals is false for null, so before options have loaded this reports
        // onError without sending anything.
        if (Boolean.TRUE.equals(isEmailSet.get())) {
            dataRequest.setmEmail(emailAddess.get());
            getCompositeDisposable().add(getDataManager().doVerifyEMail(dataRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(jsonObject ->
                            {
                                VerifyEmailResponse response = JsonLoader.fetchJson(jsonObject, VerifyEmailResponse.class, context, 0);
                                manageVerifyData(response);
                                // Reached even after an error message was shown by
                                // manageVerifyData, so the activity only hides its loading
                                // indicator.
                                getNavigator().onSuccess();
                            },
                            throwable -> {
                                getNavigator().onError();
                            }));
        } else {
            getNavigator().onError();
        }
    }

    public void getRecoveryOptions() {
        AccountRecoveryRequest dataRequest = new AccountRecoveryRequest();
        dataRequest.init(context, getDataManager());
        getCompositeDisposable().add(getDataManager().doGetAccountRecoveryOptions(dataRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        data -> {
                            AccountRecoveryResponse refPojo = JsonLoader.fetchJson(data, AccountRecoveryResponse.class, context, 0);
                            // Only rc "00" counts as success; an unparsed response or any other
                            // code goes to onError.
                            if (refPojo != null && refPojo.getRc().equalsIgnoreCase("00")) {
                                // An empty question id means no security question exists, so the
                                // "set" texts are shown; otherwise the "change" texts.
                                if (refPojo.getQuesid().equalsIgnoreCase("")) {
                                    qusnTxt.set(context.getString(R.string.set_txt));
                                    qusnMsgTxt.set(context.getString(R.string.security_question_msg_txt));
                                } else {
                                    qusnTxt.set(context.getString(R.string.change_txt));
                                    qusnMsgTxt.set(context.getString(R.string.change_security_question_msg_txt));
                                }
                                if (refPojo.getAltMobile().equalsIgnoreCase("")) {
                                    isAltMobileSet.set(false);
                                    altMobileTxt.set(context.getString(R.string.alt_mno_msg_txt));
                                } else {
                                    isAltMobileSet.set(true);
                                    altMobileTxt.set(refPojo.getAltMobile());
                                }
                                // Example: email "" sets isEmailSet false and both verified flags
                                // false; a non-empty email with emailflag "1" gives isVerified
                                // true and isNotVerified false, any other flag the reverse.
                                if (refPojo.getEmail().equalsIgnoreCase("")) {
                                    isEmailSet.set(false);
                                    emailAddess.set(context.getString(R.string.email_msg_txt));
                                    isNotVerified.set(false);
                                    isVerified.set(false);
                                } else {
                                    isEmailSet.set(true);
                                    emailAddess.set(refPojo.getEmail());
                                    isNotVerified.set(true);
                                    if (refPojo.getEmailflag().equalsIgnoreCase("1")) {
                                        isVerified.set(true);
                                        isNotVerified.set(false);
                                    } else {
                                        isVerified.set(false);
                                        isNotVerified.set(true);
                                    }
                                }
                                getNavigator().onSuccess();
                            } else {
                                getNavigator().onError();
                            }
                        },
                        throwable -> {
                            // If the throwable is not an ANError the cast throws, and that, or any
                            // exception from handleError, falls back to onError.
                            setIsLoading(false);
                            try {
                                handleError((ANError) throwable);
                            } catch (Exception ignored) {
                                getNavigator().onError();
                            }
                        }));
    }

    /**
     * Example: altNum "remove" and emailTxt "" set the alternate number to empty and leave the
     * email unset in the request; a real value in either argument is sent as it is.
     */
    public void updateDataInProfile(String mpin, String altNum, String emailTxt) {
        UpdateProfileRequest dataRequest = new UpdateProfileRequest();
        dataRequest.init(context, getDataManager());

        // "remove" clears the value, an empty string leaves it unchanged
        if (!altNum.equalsIgnoreCase("")) {
            if (altNum.equalsIgnoreCase("remove"))
                dataRequest.setAmno("");
            else
                dataRequest.setAmno(altNum);
        }
        if (!emailTxt.equalsIgnoreCase("")) {
            if (emailTxt.equalsIgnoreCase("remove"))
                dataRequest.setEmail("");
            else
                dataRequest.setEmail(emailTxt);
        }
        // The MPIN is never placed in the request as plain text; it is encrypted first.
        dataRequest.setMpin(MpinEncryptor.encrypt(mpin));
        getCompositeDisposable().add(getDataManager().doUpdateProfile(dataRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        data -> {
                            UpdateProfileResponse response = JsonLoader.fetchJson(data, UpdateProfileResponse.class, context, 0);
                            if (response != null) {
                                // On rc "00" the navigator is not called here; the reload in
                                // getRecoveryOptions reports onSuccess or onError once it
                                // finishes.
                                if (response.getRc().equalsIgnoreCase("00")) {
                                    getRecoveryOptions();
                                } else {
                                    getNavigator().onError();
                                }
                            } else {
                                getNavigator().onError();
                            }
                        },
                        throwable -> {
                            // Unlike getRecoveryOptions, this path does not call
                            // setIsLoading(false) before handling the error.
                            try {
                                handleError((ANError) throwable);
                            } catch (Exception ignored) {
                                getNavigator().onError();
                            }
                        }));
    }
}
