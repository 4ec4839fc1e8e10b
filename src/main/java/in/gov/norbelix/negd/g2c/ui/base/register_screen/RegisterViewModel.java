/*
 * Builds and sends the registration request for RegisterActivity and routes the server reply back
 * through RegisterNavigator. doRegister fills a RegisterRequest according to the mode and sets
 * iso. It then runs the call on the io scheduler and handles the parsed reply on the ui scheduler.
 * manageRegisterResponse chooses the success, message or failure callbacks by rc. The click
 * handlers only forward to navigator methods.
 */
package in.gov.norbelix.negd.g2c.ui.base.register_screen;

import android.content.Context;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.ui.register.RegisterNavigator;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class RegisterViewModel extends BaseViewModel<RegisterNavigator> {
    public RegisterViewModel(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onRegisterClick() {
        getNavigator().openTerms();
    }

    /**
     * mode is "mobile", "email" or anything else, which is treated as the combined mobile and
     * email mode. The activity passes null for the unused one of mobNum or emailStr.
     */
    public void doRegister(String mobNum, String countryCode, String mode, String emailStr, Context context) {

        RegisterRequest request = new RegisterRequest();
        request.init(context, getDataManager());
        if (mode.equalsIgnoreCase("mobile")) {
            request.setmMobileNumber(mobNum);
            request.setmOrt("rgtmobintl");
            request.setChannel("mobile");
            request.setCountryCode(countryCode);
        } else if (mode.equalsIgnoreCase("email")) {
            request.setmOrt("rgtemailintl");
            request.setEmail(emailStr);
            request.setChannel("email");
            request.setCountryCode(countryCode);
        } else {
            request.setmOrt("rgtmobemailintl");
            request.setEmail(emailStr);
            request.setChannel("mobileemail");
            request.setmMobileNumber(mobNum);
            request.setCountryCode(countryCode);
        }
        // countryCode must be non-null. For example "91" gives iso "in", while "1" gives the
        // PrefUserCountry value, or "in" if that is unset.
        if(countryCode.equalsIgnoreCase("91")) {
            request.setIso("in");
        }
        else
            request.setIso(getDataManager().getStringPreference("PrefUserCountry", "in"));

        getCompositeDisposable().add(getDataManager()
                .doRegister(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribe(json -> {
                    // A null parse result is dropped with no navigator call.
                    RegisterResponse cmcResponse = JsonLoader.fetchJsonForMode(json, RegisterResponse.class, context, 0);
                    if (cmcResponse != null)
                        manageRegisterResponse(cmcResponse);
                }, throwable -> getNavigator().showMessage(context.getString(R.string.try_again_error))));
    }

    public void onEulaClick() {
        getNavigator().navigateToHome();
    }

    private void manageRegisterResponse(RegisterResponse response) {
        // getRc must be non-null here. "PE001", "00" and "OTP0081" take the same path: a non-empty
        // node is stored in PREF_NODE, then navigateToLogin runs and then onRegisterSuccess.
        if (response.getRc().equalsIgnoreCase("PE001") || response.getRc().equalsIgnoreCase("00")) {

            if ((response.getNode() != null) && !(response.getNode().equalsIgnoreCase("")))
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().navigateToLogin();
            getNavigator().onRegisterSuccess(response);
        }else if (response.getRc().equalsIgnoreCase("OTP0081")) {
            if ((response.getNode() != null) && !(response.getNode().equalsIgnoreCase("")))
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().navigateToLogin();
            getNavigator().onRegisterSuccess(response);
        }
        else if (response.getRc().equalsIgnoreCase("PE5555")) {
            // "PE5555" shows rd through onRegisterMessage, which the activity displays as an alert
            // dialog.
            getNavigator().onRegisterFailure();
            getNavigator().onRegisterMessage(response.getRd());
        } else {
            // Any other rc shows rd as a toast when it is non-empty, otherwise the generic onError
            // message.
            getNavigator().onRegisterFailure();
            if (response.getRd() != null && response.getRd().length() > 0)
                AnalyticsHelper.showToast(context, response.getRd());
            else
                getNavigator().onError();
        }
    }

    public void onLoginClick() {
        getNavigator().openLogin();
    }
}
