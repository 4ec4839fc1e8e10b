package in.gov.norbelix.negd.g2c.ui.base.profile;

import android.content.Context;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.AadharData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.PdData;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.AadhaarBean;

/**
 * Keeps the signed-in user's profile in the preferences and reads it back. The general data is
 * stored encrypted as JSON under PREF_USER_INFO_JSON (which many screens read directly) and its uid
 * under PREF_USER_ID; the social accounts as JSON under PREF_USER_SOC_INFO_JSON; the Aadhaar data
 * encrypted; the state, qualification and occupation lists under PREF_FIELDS_MASTER.
 */
public class ProfileDataSaver {

    /** The Aadhaar data of the profile, as JSON (encrypted). */
    public static final String PREF_AADHAAR_INFO_JSON = "PrefAadhaarInfoJson";
    /** The labels the backend gives for the Aadhaar fields, as it sent them (encrypted). */
    public static final String PREF_AADHAAR_LABELS = "PrefAadhaarLabels";
    /** The cities of the last state looked up, as the backend's list text. */
    public static final String PREF_CITIES = "PrefCities";

    private final Gson gson;
    private DataManager dataManager;

    public ProfileDataSaver(DataManager dataManager) {
        this(new Gson(), dataManager);
    }

    /** The data manager comes with each save call. */
    public ProfileDataSaver(Gson gson) {
        this(gson, null);
    }

    public ProfileDataSaver(Gson gson, DataManager dataManager) {
        this.gson = gson;
        this.dataManager = dataManager;
    }

    // ---------------------------------------------------------------------------------------
    // After a login or a registration
    // ---------------------------------------------------------------------------------------

    /** Saves the profile that came with an MPIN or OTP login. */
    public void save(LoginResponse response, DataManager dataManager) {
        this.dataManager = dataManager;
        saveLoginData(response.getPd());
    }

    /** Saves the profile that came with a completed registration. */
    public void save(OtpRegisterResponse response, DataManager dataManager) {
        this.dataManager = dataManager;
        saveLoginData(response.getPd());
    }

    private void saveLoginData(LoginData data) {
        if (data == null) {
            return;
        }
        if (data.getGeneralpd() != null) {
            saveGeneralData(data.getGeneralpd());
        }
        if (data.getSocialpd() != null) {
            saveSocialData(data.getSocialpd());
        }
        if (data.getAadharpd() != null) {
            saveAadhaarData(data.getAadharpd());
        }
        if (data.getAadharpdlbl() != null) {
            saveAadhaarLabels(gson.toJson(data.getAadharpdlbl()));
        }
    }

    // ---------------------------------------------------------------------------------------
    // Saving parts of the profile
    // ---------------------------------------------------------------------------------------

    /** The general profile (name, contacts, address, ids ...) and the user id it carries. */
    public void saveGeneralData(GeneralData generalData) {
        dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, gson.toJson(generalData));
        if (generalData.getUid() != null) {
            dataManager.writeStringPreference(AppPreferencesHelper.PREF_USER_ID, generalData.getUid());
        }
    }

    /** The linked social accounts; null clears them. */
    public void saveSocialData(UserSocialInfo socialInfo) {
        dataManager.writeStringPreference(AppPreferencesHelper.PREF_USER_SOC_INFO_JSON,
                socialInfo == null ? "" : gson.toJson(socialInfo));
    }

    /** The profile's completeness (percent as text), kept in the stored general profile. */
    public void saveProfileCompleteness(String completeness) {
        GeneralData generalData = getUserData();
        if (generalData == null) {
            return;
        }
        generalData.pc = completeness;
        dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, gson.toJson(generalData));
    }

    /** The Aadhaar data (with its number under PREF_AADHAAR_NUMBER); null clears it. */
    public void saveAadhaarData(AadharData aadharData) {
        if (aadharData == null) {
            dataManager.writeEncryptedStringPreference(PREF_AADHAAR_INFO_JSON, "");
            return;
        }
        dataManager.writeEncryptedStringPreference(PREF_AADHAAR_INFO_JSON, gson.toJson(aadharData));
        if (aadharData.getAadhr() != null) {
            dataManager.writeEncryptedStringPreference(AppPreferencesHelper.PREF_AADHAAR_NUMBER, aadharData.getAadhr());
        }
    }

    public void saveAadhaarLabels(String labels) {
        dataManager.writeEncryptedStringPreference(PREF_AADHAAR_LABELS, labels == null ? "" : labels);
    }

    /** The state, qualification and occupation lists the profile form offers. */
    public void saveStateQualOccupationData(PdData pdData) {
        dataManager.writeStringPreference(AppPreferencesHelper.PREF_FIELDS_MASTER, gson.toJson(pdData));
    }

    public void saveCities(String cities) {
        dataManager.writeStringPreference(PREF_CITIES, cities == null ? "" : cities);
    }

    // ---------------------------------------------------------------------------------------
    // Reading the profile back
    // ---------------------------------------------------------------------------------------

    /** The stored general profile, or null when none is stored. */
    public GeneralData getUserData() {
        String json = dataManager.getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return gson.fromJson(json, GeneralData.class);
    }

    /** The stored general profile; an empty one (all fields null) when none is stored. */
    public GeneralData getProfile() {
        GeneralData generalData = getUserData();
        return generalData == null ? new GeneralData() : generalData;
    }

    /** The e-mail's verification status as the backend gives it ("1" verified, "0" not), or "". */
    public String getEmailVerifiedStatus() {
        GeneralData generalData = getUserData();
        if (generalData == null || generalData.emails == null) {
            return "";
        }
        return generalData.emails;
    }

    /**
     * The stored Aadhaar details as the web services' header takes them, or null when no Aadhaar
     * data is stored.
     */
    public AadhaarBean getAadhaarBean(Context context) {
        String json = dataManager.getEncryptedStringPreference(PREF_AADHAAR_INFO_JSON, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        AadharData data = gson.fromJson(json, AadharData.class);
        AadhaarBean bean = new AadhaarBean();
        bean.setNameAdhr(data.getUidaiPiaName());
        bean.setGenderAdhr(data.getUidaiPiaGender());
        bean.setAdhraddr(data.getAdhraddr());
        bean.setAnumAdhr(data.getAadhr());
        bean.setCareofAdhr(data.getUidaiPoaCo());
        bean.setCityAdhr(data.getUidaiPoaVtc());
        bean.setDistrictAdhr(data.getUidaiPoaDist());
        bean.setStateAdhr(data.getUidaiPoaState());
        bean.setPincodeAdhr(data.getUidaiPoaPc());
        bean.setDobAdhr(data.getUidaiPiaDob());
        bean.setEmailAdhr(data.getUidaiPiaEmail());
        bean.setHouseAdhr(data.getUidaiPoaHouse());
        bean.setImgUrlAdhr(data.getUidaiPht());
        bean.setLocAdhr(data.getUidaiPoaLoc());
        return bean;
    }
}
