/*
 * Fetches and updates the user's profile through the data manager, then turns each server reply
 * into stored preferences and navigator calls. doFetchProfileData and doUpdateProfileData each
 * build a request and run it on the io scheduler. The reply is parsed on the ui scheduler with
 * JsonLoader and handed to manageProfileData or manageUpdateProfileData, which branch on the
 * reply's rc code. Saving is delegated to a ProfileDataSaver built from the shared mGson and the
 * data manager. The click handlers only forward to the navigator, and getUserData reads the stored
 * user JSON back from encrypted preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen;

import android.content.Context;

import com.androidnetworking.error.ANError;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import app.profile.di.ProfileView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import app.util.AnalyticsHelper;

/**
 * View model for the profile screen
 */
public class ProfileScreenViewModel extends BaseViewModel<ProfileView> {

    /**
     * Single Gson instance handed to every ProfileDataSaver built in this class; getUserData
     * creates its own instead of using this one.
     */
    public Gson mGson;
    /**
     * Holds the last parsed fetch reply and is assigned before manageProfileData runs; it is null
     * until the first reply and keeps its old value when a request fails.
     */
    public ProfileResponse mProfileResponse;
    /**
     * Holds the last parsed update reply and follows the same rules as mProfileResponse for the
     * update call.
     */
    public UpdateProfileResponse mUpdateProfileResponse;

    public ProfileScreenViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        mGson = new Gson();
    }

    public void onEditClick() {
        getNavigator().onEditProfileClicked();
    }

    public void onSaveClick() {
        getNavigator().navigateBack();
    }

    public void onBtnEditImage() {
        getNavigator().showLogoutDialog();
    }

    /**
     * Handles the fetch profile response
     *
     * @param profileResponse
     */
    private void manageProfileData(ProfileResponse profileResponse) {
        // A null rc ends handling with no message and no dismissLoading call.
        if (profileResponse.getRc() != null) {
            // Any of these three codes, compared case-insensitively, counts as a successful fetch;
            // every other code goes to the log-and-toast branch.
            if (profileResponse.getRc().equalsIgnoreCase("PE001") || profileResponse.getRc().equalsIgnoreCase("PE0013") || profileResponse.getRc().equalsIgnoreCase("00")) {
                // With a success code but no pd block, nothing is saved and dismissLoading is not
                // called.
                if (profileResponse.getPd() != null) {
                    GeneralData general = profileResponse.getPd().getGeneralpd();
                    UserSocialInfo socialpd = profileResponse.getPd().getSocialpd();

                    ProfileDataSaver profileDataSaver = new ProfileDataSaver(mGson, getDataManager());
                    // General data gates all saving: when it is null, social, completeness and
                    // Aadhaar data are skipped too and showProfile is not called, though loading
                    // is still dismissed.
                    if (general!=null) {
                        profileDataSaver.saveGeneralData(general);
                        profileDataSaver.saveSocialData(socialpd);
                        profileDataSaver.saveProfileCompleteness(general.getPc());
                        profileDataSaver.saveAadhaarData(profileResponse.getPd().getAadharpd());
                        profileDataSaver.saveAadhaarLabels(profileResponse.getPd().getAadharpdlbl().toString());
                        getNavigator().showProfile(profileResponse);
                    }
                    getNavigator().dismissLoading();

                }
            } else {
                // Uses the class-level context, not the Context passed to doFetchProfileData; the
                // reply's rd text is both logged and shown.
                AnalyticsHelper.logEvent(context, profileResponse.getRd());
                getNavigator().showToast(profileResponse.getRd());
            }
        }
    }

    /**
     * Handle update profile screen response
     */
    private void manageUpdateProfileData(UpdateProfileResponse updateProfileResponse, String mImageUri) {

        // One saver serves both the 00 branch and the AME branch.
        ProfileDataSaver profileDataSaver = new ProfileDataSaver(mGson, getDataManager());
        if (updateProfileResponse.getRc() != null) {
            // PREF_SHOW_PROFILE_COMPLETENESS is set to true for every 00 reply, before the pd
            // block is checked.
            if (updateProfileResponse.getRc().equalsIgnoreCase("00")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
                if (updateProfileResponse.getPd() != null) {

                    if (updateProfileResponse.getPd().getPc() != null) {
                        profileDataSaver.saveProfileCompleteness(updateProfileResponse.getPd().getPc());
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
                    }
                    // The state id, abbreviation and emblem from the reply overwrite the stored
                    // selected-state preferences.
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, updateProfileResponse.getPd().getOstate());
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ABBR, updateProfileResponse.getPd().getStname());
                    getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM, updateProfileResponse.getPd().getStemblem());

                    // An empty image URI clears the stored local image URI. A non-empty URI is not
                    // written here, so the previously stored value stays.
                    if (mImageUri.length() == 0){
                        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "");
                    }

                    getNavigator().showName(updateProfileResponse.getRd());
                }

            } else if (updateProfileResponse.getRc().equalsIgnoreCase("AME")) {
                profileDataSaver.saveProfileCompleteness(updateProfileResponse.getPd().getPc());
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
                if (context != null)
                    AnalyticsHelper.logEvent(context, updateProfileResponse.getRd());
            } else {
                // Any other code is logged and its rd text is shown through showMobile.
                if (context != null)
                    AnalyticsHelper.logEvent(context, updateProfileResponse.getRd());
                getNavigator().showMobile(updateProfileResponse.getRd());

            }
        }
    }

    /*
    Api call for fetching profile data
     */
    public void doFetchProfileData(String id_t, final Context context) {
        // Calls init first with the same context and data manager, then sets the given number and
        // the type general.
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.init(context, getDataManager());
        profileRequest.setMobileNumber(id_t);
        profileRequest.setType("general");

        // The request runs on the io scheduler and the result is delivered on the ui scheduler.
        // The subscription is added to the base class's composite disposable.
        getCompositeDisposable().add(getDataManager().doFetchProfile(profileRequest)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Parses through JsonLoader with mode 0 and keeps the result in
                    // mProfileResponse before handling it.
                    mProfileResponse = JsonLoader.fetchJsonForMode(response, ProfileResponse.class, context, 0);
                    manageProfileData(mProfileResponse);
                }, throwable -> {
                    // Only ANError failures reach handleError, but every failure shows the
                    // try-again string as a toast.
                    if (throwable instanceof ANError) {
                        handleError((ANError) throwable);
                    }
                    getNavigator().showToast(context.getString(R.string.try_again_error));
                }));
    }

    /*
    Api call for updating profile data
     */
    public void doUpdateProfileData(UpdateProfileRequest profileRequest, final Context context, String mImageLocalUri) {
        // The caller fills the update request; init adds the context and data manager before the
        // request is sent.
        profileRequest.init(context, getDataManager());

        getCompositeDisposable().add(getDataManager().doUpdateProfile(profileRequest)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Passes the captured image URI on so the handler can decide whether to clear
                    // the stored local image URI.
                    mUpdateProfileResponse = JsonLoader.fetchJsonForMode(response, UpdateProfileResponse.class, context, 0);
                    manageUpdateProfileData(mUpdateProfileResponse, mImageLocalUri);
                }, throwable -> {
                    if (throwable instanceof ANError) {
                        handleError((ANError) throwable);
                    }
                    // Failures show the try-again string through showMobile, the same call used
                    // for unknown reply codes.
                    getNavigator().showMobile(context.getString(R.string.try_again_error));
                }));
    }

    /**
     * Reads the user JSON from encrypted preferences with an empty default. Gson returns null for
     * empty input, so callers get null when nothing is stored.
     */
    public GeneralData getUserData() {
        Gson gson = new Gson();
        String ob = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON,"");
        return gson.fromJson(ob, GeneralData.class);
    }
}
