/*
 * Sends the OTP request for a new alternate mobile number and routes the reply back to the screen.
 * sendOtp builds an OtpLoginRequest tagged with ort "altmno", runs it on the io scheduler and
 * handles the reply on the ui scheduler, and stream errors go to onError. A parsed reply first
 * calls onSuccess, which hides the loading indicator, and then manageOtpLoginData chooses the next
 * step from its rc code.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginRequest;
import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpLoginResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.accountrecovery.altmobile.AltMobileNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;

public class AltMobileViewModel extends BaseViewModel<AltMobileNavigator> {
    public AltMobileViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void sendOtp(String mobileNumber) {

        OtpLoginRequest request = new OtpLoginRequest();

        request.init(context,getDataManager());

        request.setmMobileNumber(mobileNumber);
        request.setmOrt("altmno");
        getCompositeDisposable().add(getDataManager().doOtpLogin(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(jsonObject -> {
                            OtpLoginResponse otpLoginResponse = JsonLoader.fetchJsonForMode(jsonObject, OtpLoginResponse.class, context, 0);
                            // onSuccess runs before the rc is inspected, so loading is hidden
                            // whatever the outcome.
                            getNavigator().onSuccess();

                            manageOtpLoginData(otpLoginResponse);

                        },
                        throwable -> getNavigator().onError()));

    }

    private void manageOtpLoginData(OtpLoginResponse otpLoginResponse) {


        // Only OTP0000 (case ignored) stores the node and opens the OTP screen; API0096, PRF and
        // every other code just show rd.
        if (otpLoginResponse.getRc().equalsIgnoreCase("OTP0000")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, otpLoginResponse.getNode());
            getNavigator().navigateToOtp();
        } else if (otpLoginResponse.getRc().equalsIgnoreCase("API0096") || otpLoginResponse.getRc().equalsIgnoreCase("PRF")) {
            AnalyticsHelper.showMessage(context, otpLoginResponse.getRd());
        }  else {
            AnalyticsHelper.showMessage(context, otpLoginResponse.getRd());

        }


    }
}
