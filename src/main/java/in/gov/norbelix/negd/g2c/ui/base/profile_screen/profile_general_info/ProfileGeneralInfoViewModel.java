/*
 * Fetches the lookup data the profile general-info screen needs and reports results to a
 * ProfileDistrictsView navigator. doFetchStateQualOccData and doGetCity each build a request
 * initialised from the context and DataManager. Each runs the call on the io scheduler, switches
 * to the ui scheduler, parses the JSON with JsonLoader and hands the result to manageData or
 * manageDataCity. Those handlers store the payload through a new ProfileDataSaver and update the
 * navigator only when rc equals "API0064" (ignoring case) and pd is non-null. Any other non-null
 * rc shows rd as a toast and on the navigator. Each subscription is added to the composite
 * disposable held by BaseViewModel.
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info;

import android.content.Context;

import com.androidnetworking.error.ANError;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.city.CityRequest;
import in.gov.norbelix.negd.g2c.data.model.api.city.CityResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationRequest;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.profile.info.di.ProfileDistrictsView;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class ProfileGeneralInfoViewModel extends BaseViewModel<ProfileDistrictsView> {

    /**
     * Passed to every ProfileDataSaver created by the response handlers, so all saved payloads use
     * one Gson instance.
     */
    public Gson mGson;

    public ProfileGeneralInfoViewModel(DataManager dataManager,
                                       SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mGson = new Gson();
    }

    /**
     * Returns the user info kept in encrypted preferences as GeneralData. It uses its own Gson
     * instance, not mGson.
     */
    public GeneralData getUserData() {

        Gson gson = new Gson();
        String userDetails = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        return gson.fromJson(userDetails, GeneralData.class);
    }

    /**
     * A null response or null rc returns without any navigator call. An "API0064" rc with a null
     * pd also does nothing.
     */
    private void manageData(StateQualOccupationResponse stateQualOccupationResponse) {
        if (stateQualOccupationResponse != null) {
            if (stateQualOccupationResponse.getRc() != null) {
                if (stateQualOccupationResponse.getRc().equalsIgnoreCase("API0064")) {
                    if (stateQualOccupationResponse.getPd() != null) {
                        // The data is saved before hideDistricts runs, so the navigator reacts
                        // only after the payload is stored.
                        new ProfileDataSaver(mGson, getDataManager()).saveStateQualOccupationData(stateQualOccupationResponse.getPd());
                        getNavigator().hideDistricts();
                    }
                } else if (stateQualOccupationResponse.getRc() != null) {
                    AnalyticsHelper.showToast(context,stateQualOccupationResponse.getRd());
                    getNavigator().showDistrictError(stateQualOccupationResponse.getRd());
                }
            }
        }
    }

    /**
     * Same rc rules as manageData, but success also needs pd for getCities and getDistrict. The
     * cities are saved as the toString form of whatever getCities returns, and the district goes
     * to showDistricts.
     */
    private void manageDataCity(CityResponse cityResponse) {
        if (cityResponse != null) {
            if (cityResponse.getRc() != null) {
                if (cityResponse.getRc().equalsIgnoreCase("API0064")) {
                    if (cityResponse.getPd() != null) {
                        new ProfileDataSaver(mGson, getDataManager()).saveCities(cityResponse.getPd().getCities().toString());
                        getNavigator().showDistricts(cityResponse.getPd().getDistrict());
                    }
                } else if (cityResponse.getRc() != null) {
                    AnalyticsHelper.showToast(context,cityResponse.getRd());
                    getNavigator().showMessage(cityResponse.getRd());
                }
            }
        }
    }

    /**
     * The context is captured by both lambdas: it is used to parse the reply and to load the
     * fallback error text.
     */
    public void doFetchStateQualOccData(Context context) {
        StateQualOccupationRequest stateQualOccupationResponse = new StateQualOccupationRequest();
        stateQualOccupationResponse.init(context,getDataManager());
        getCompositeDisposable().add(getDataManager()
                .doFetchStateQualOccupation(stateQualOccupationResponse)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribe(json -> manageData(JsonLoader.fetchJsonForMode(json, StateQualOccupationResponse.class, context,0)), throwable -> {
                    // An ANError goes to handleError first. Every throwable, ANError or not, then
                    // shows the generic try-again text through showDistrictError.
                    if (throwable instanceof ANError) handleError((ANError) throwable);
                    getNavigator().showDistrictError(context.getString(R.string.try_again_error));
                }));
    }

    /**
     * The request carries stateCode as stid and the fixed type "state". Failures are reported
     * through showMessage rather than showDistrictError.
     */
    public void doGetCity(String stateCode,Context context) {
        CityRequest cityRequest = new CityRequest();
        cityRequest.init(context,getDataManager());
        cityRequest.setStid(stateCode);
        cityRequest.setType("state");
        getCompositeDisposable().add(getDataManager()
                .doGetCity(cityRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribe(json -> manageDataCity(JsonLoader.fetchJsonForMode(json, CityResponse.class, context,0)), throwable -> {
                    if (throwable instanceof ANError) handleError((ANError) throwable);
                    getNavigator().showMessage(context.getString(R.string.try_again_error));
                }));
    }

}
