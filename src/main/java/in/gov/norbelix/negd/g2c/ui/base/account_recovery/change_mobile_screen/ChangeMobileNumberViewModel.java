/*
 * Builds and sends the "initiate" request that makes the server send a one-time code to a new
 * mobile number or email, and reports the reply through ChangeMobileNavigator. The activity sets
 * the observable isForMobile flag for the layout binding. Each request carries the encrypted PIN,
 * the dial code, the channel, an ISO code, the current and new identifiers, and the caller's OTP
 * request type. The subscription runs on the io scheduler, delivers on the ui scheduler and is
 * added to the base class's composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen;

import androidx.databinding.ObservableField;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_mobile.UpdateMobileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.changemobile.ChangeMobileNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;
import app.util.MpinEncryptor;

public class ChangeMobileNumberViewModel extends BaseViewModel<ChangeMobileNavigator> {
    /**
     * Starts as true, so the layout shows mobile mode until setScreenForMobile is called.
     */
    public ObservableField<Boolean> isForMobile = new ObservableField<>(true);

    public ChangeMobileNumberViewModel(DataManager dataManager,
                                       SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setScreenForMobile(boolean screenForMobile) {
        isForMobile.set(screenForMobile);
    }

    public void updateMobile(String mpin, String mobile, String email, String userIdType, String otpRequestType, String ccode, String ccodeIso) {
        UpdateMobileRequest updateMobileRequest = new UpdateMobileRequest();
        updateMobileRequest.init(context, getDataManager());
        updateMobileRequest.setMpin(MpinEncryptor.encrypt(mpin));
        updateMobileRequest.setNccode(ccode);
        updateMobileRequest.setChnl(userIdType);
        // Dial code "91" always sends ISO "in", and any other code sends the caller's ISO. A null
        // ccode would throw here.
        if (ccode.equalsIgnoreCase("91")) {
            updateMobileRequest.setIso("in");
        } else
            updateMobileRequest.setIso(ccodeIso);
        // The login mode preference defaults to "m". When the user logged in by mobile and changes
        // email, the current mobile number is attached. When they logged in by email ("e") and
        // change mobile, the current email is attached. The block below then sets the fields for
        // the channel being changed, so for mode "m" and type "email" the request carries the
        // mobile number plus the current and new email.
        String sourceScreen = getDataManager().getStringPreference("PrefCountryLoginMode", "m");
        if (sourceScreen.equalsIgnoreCase("m") && userIdType.equalsIgnoreCase("email")) {
            updateMobileRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobile));
        } else if (sourceScreen.equalsIgnoreCase("e") && userIdType.equalsIgnoreCase("mobile")) {
            updateMobileRequest.setEmail(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, email));
        }

        if (userIdType.equalsIgnoreCase("mobile")) {
            updateMobileRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobile));
            updateMobileRequest.setNewMobileNumber(mobile);
        } else {
            updateMobileRequest.setEmail(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, email));
            updateMobileRequest.setNemail(email);
        }
        updateMobileRequest.setType("initiate");
        updateMobileRequest.setOtpRequestType(otpRequestType);

        getCompositeDisposable().add(getDataManager().doChangeMobile(updateMobileRequest).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(jsonElement -> {
                    OtpLoginResponse response = JsonLoader.fetchJsonForMode(jsonElement, OtpLoginResponse.class, context, 0);
                    // A null parsed reply calls onError. An rc of "00", "OTP0000" or "OTP0081"
                    // calls onSubmitted and moves to the OTP screen. Any other rc calls onSuccess
                    // and then shows the server's rd text.
                    if (response != null) {
                        if (response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("OTP0000") || response.getRc().equalsIgnoreCase("OTP0081")) {
                            getNavigator().onSubmitted(userIdType, otpRequestType, ccode);
                        } else {
                            getNavigator().onSuccess();
                            AnalyticsHelper.showError(context, response.getRd());
                        }
                    } else {
                        getNavigator().onError();
                    }
                }, throwable -> {
                    try {
                        // A throwable that is not an ANError fails this cast, and the catch turns
                        // that into onError.
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));
    }
}
