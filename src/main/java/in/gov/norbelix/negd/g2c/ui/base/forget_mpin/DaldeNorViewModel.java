package in.gov.norbelix.negd.g2c.ui.base.forget_mpin;

import android.content.Context;
import android.content.Intent;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterRequest;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;

import app.daldenor.DaldeNorView;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.scheduler.SchedulerProvider;

/**
 * Forgot MPIN, first step: asks the backend to send an OTP to the registered mobile number or
 * email address, so that the user can prove the account is theirs before setting a new MPIN.
 */
public class DaldeNorViewModel extends BaseViewModel<DaldeNorView> {

    /** The request types of the two channels; the OTP screen and the MPIN update send them on. */
    public static final String ORT_MOBILE = "frgtmobintl";
    public static final String ORT_EMAIL = "frgtemailintl";

    public DaldeNorViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onBackButtonClick() {
        getNavigator().navigateToLogin();
    }

    /** The screen checks the input and, when it is complete, calls doDaldeNor. */
    public void onNextButtonCLick() {
        getNavigator().showProgress();
    }

    public void onContactCustomerClick() {
        context.startActivity(new Intent(context, PhoneSupportActivity.class));
    }

    /** The countries the backend serves, for the number field's country list. */
    public void checkAllCountries() {
        getCompositeDisposable().add(getDataManager().doCheckAllCountry()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (response != null && response.getRs() != null && response.getRs().equalsIgnoreCase("S")) {
                        getNavigator().onCountriesLoaded(response);
                    }
                }, throwable -> Logger.debug("DaldeNor", "Country list not loaded: " + throwable)));
    }

    /**
     * Requests the OTP: by mobile ("mobile" mode) with the country code, or by email. "OTP0000"
     * means it was sent; the node it carries is kept for the requests that follow.
     */
    public void doDaldeNor(String mobileNumber, String countryCode, String email, String mode, Context context) {
        RegisterRequest request = new RegisterRequest();
        request.init(context, getDataManager());
        if (mode.equalsIgnoreCase("email")) {
            request.setmOrt(ORT_EMAIL);
            request.setEmail(email);
            request.setChannel("email");
        } else {
            request.setmOrt(ORT_MOBILE);
            request.setmMobileNumber(mobileNumber);
            request.setChannel("mobile");
        }
        request.setCountryCode(countryCode);
        request.setSt(countryCode);
        // Code 91 is always iso "in", as at registration.
        if (countryCode.equalsIgnoreCase("91")) {
            request.setIso("in");
        } else {
            request.setIso(getDataManager().getStringPreference("PrefUserCountry", "in"));
        }

        getNavigator().showLoading5();
        getCompositeDisposable().add(getDataManager().doDaldeNor(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    RegisterResponse response = JsonLoader.fetchJsonForMode(json, RegisterResponse.class, context, 0);
                    getNavigator().hideProgress();
                    if (response != null && response.getRc() != null && response.getRc().equalsIgnoreCase("OTP0000")) {
                        if (response.getNode() != null && !response.getNode().isEmpty()) {
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
                        }
                        getNavigator().onRegistered(response);
                    } else if (response != null && response.getRd() != null && !response.getRd().isEmpty()) {
                        getNavigator().showMessage(response.getRd());
                    } else {
                        getNavigator().showMessage(context.getString(R.string.try_again_error));
                    }
                }, throwable -> {
                    getNavigator().hideProgress();
                    getNavigator().showMessage(context.getString(R.string.try_again_error));
                }));
    }
}
