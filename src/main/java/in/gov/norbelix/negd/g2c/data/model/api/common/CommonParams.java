/*
 * Gathers device, app, network, location and user values that the request classes here inherit,
 * each mapped to a short JSON key. getInstance builds one shared object on first use and fills it
 * through init, which reads most values from MpinEncryptor helpers and the rest from DataManager
 * preferences. Request subclasses get these fields too, but their own instances start with them
 * null until init or the setters run on them.
 */
package in.gov.norbelix.negd.g2c.data.model.api.common;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;

import app.util.MpinEncryptor;

public class CommonParams {
    @SerializedName("did")
    @Expose
    public String deviceId;

    @SerializedName("pkg")
    @Expose
    public String appPackage;

    @SerializedName("ver")
    @Expose
    public String appVersion;

    @SerializedName("tkn")
    @Expose
    public String appToken;

    @SerializedName("imei")
    @Expose
    public String deviceImei;

    @SerializedName("imsi")
    @Expose
    public String deviceImsi;

    @SerializedName("os")
    @Expose
    public String deviceOs;

    @SerializedName("osver")
    @Expose
    public String deviceOsVersion;

    @SerializedName("hmk")
    @Expose
    public String deviceMake;

    @SerializedName("hmd")
    @Expose
    public String deviceModel;

    @SerializedName("lat")
    @Expose
    public String deviceLatitude;

    @SerializedName("lon")
    @Expose
    public String deviceLongitude;

    @SerializedName("acc")
    @Expose
    public String deviceAccuracy;

    @SerializedName("rot")
    @Expose
    public String deviceRooted;

    @SerializedName("lang")
    @Expose
    public String appLanguage;

    @SerializedName("peml")
    @Expose
    public String deviceEmail;

    @SerializedName("ccode")
    @Expose
    public String ccode;

    @SerializedName("aadhr")
    @Expose
    public String userAadhar;

    @SerializedName("mcc")
    @Expose
    public String deviceMcc;

    @SerializedName("mnc")
    @Expose
    public String deviceMnc;

    @SerializedName("lac")
    @Expose
    public String deviceLac;

    @SerializedName("mod")
    @Expose
    public String mode;

    @SerializedName("clid")
    @Expose
    public String deviceCellId;

    @SerializedName("node")
    @Expose
    public String node;

    public DataManager dataManager;

    /**
     * Null until the first getInstance call; Gson skips static fields by default, so it stays out
     * of request bodies.
     */
    public static CommonParams commonParams;


    public CommonParams(){

    }

    /**
     * Only the first call builds and fills the shared instance; later calls return it as is and
     * ignore their arguments, so values such as the token reflect that first call.
     */
    public static CommonParams getInstance(Context context, DataManager dataManager){

        if (commonParams == null) {
            commonParams = new CommonParams();
            commonParams.init(context, dataManager);
        }
        return commonParams;
    }

    /**
     * Looks up PREF_SELECTED_LOCALE, passing the locale-derived value as the default for that
     * lookup.
     */
    private String getLanguage(Context context) {

        String currentLocale = context.getResources().getConfiguration().locale.toString();
        // A locale without GB, for example hi_IN, keeps en as the default.
        String defaultLanguage="en";

        // A GB locale such as "en_GB" is cut down to its language part
        if (currentLocale.contains("GB"))
        {
            // For en_GB the length is 5, so substring(0, 2) yields en.
            defaultLanguage = currentLocale.substring(0,currentLocale.length()-3);
        }
        String appLocal = dataManager.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, defaultLanguage);
        return appLocal;
    }
    /**
     * Fills the fields in one pass inside a try block; an exception from any step ends the pass,
     * later fields keep their previous values and the caller sees no error.
     */
    public void init (Context context, DataManager prefs){
        try{
            // Assigned first because getLanguage, called further down, reads preferences through
            // this field.
            dataManager = prefs;
            this.deviceId = MpinEncryptor.getDeviceId(context);
            this.deviceImei =  MpinEncryptor.getImei(context);
            this.deviceImsi =  MpinEncryptor.getImsi(context);
            this.deviceMake = MpinEncryptor.getDeviceMake();
            this.deviceModel =  MpinEncryptor.getDeviceModel();
            this.deviceOs = MpinEncryptor.getOsName();
            this.deviceOsVersion =  MpinEncryptor.getOsVersion();
            this.appPackage =  MpinEncryptor.getAppPackage(context);
            this.appVersion = MpinEncryptor.getAppVersion(context);
            this.deviceRooted = MpinEncryptor.getRootedStatus();
            this.deviceMcc = MpinEncryptor.getMcc(context);
            this.deviceMnc =  MpinEncryptor.getMnc(context);
            this.deviceLac = MpinEncryptor.getLac(context);
            this.deviceCellId  = MpinEncryptor.getCellId(context);
            this.deviceEmail = MpinEncryptor.getEmail(context);
            // Mode is fixed to app here, and accuracy is sent as an empty string rather than null.
            this.mode = "app";
            this.deviceAccuracy = "";
            // Country code and coordinates come from preferences keyed by literal names, with an
            // empty string passed as the fallback.
            this.ccode =  prefs.getStringPreference("PrefCountryCode","");
            this.deviceLatitude =  prefs.getStringPreference("PrefUserLat", "");
            this.deviceLongitude =  prefs.getStringPreference("PrefUserLon", "");
            this.appLanguage =  getLanguage (context);
            // Token and node are read only here, so a value stored later reaches this object
            // through a new init call or, for node, setNode.
            this.appToken =  prefs.getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
            this.node =  prefs.getStringPreference(AppPreferencesHelper.PREF_NODE, "");
            this.userAadhar =  prefs.getEncryptedStringPreference(AppPreferencesHelper.PREF_AADHAAR_NUMBER, "");
        }
        catch(Exception e){

        }
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppToken() {
        return appToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCcode() {
        return ccode;
    }

    public String getDeviceAccuracy() {
        return deviceAccuracy;
    }

    public String getDeviceCellId() {
        return deviceCellId;
    }

    public String getDeviceEmail() {
        return deviceEmail;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceImsi() {
        return deviceImsi;
    }

    public String getDeviceLac() {
        return deviceLac;
    }

    public String getDeviceLatitude() {
        return deviceLatitude;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public String getDeviceMcc() {
        return deviceMcc;
    }

    public String getDeviceMnc() {
        return deviceMnc;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getDeviceOsVersion() {
        return deviceOsVersion;
    }

    public String getDeviceRooted() {
        return deviceRooted;
    }

    public String getMode() {
        return mode;
    }

    public String getNode() {
        return node;
    }

    public String getUserAadhar() {
        return userAadhar;
    }
    /**
     * Only language, country code, email and node have setters; the other fields change through
     * init or direct access, as every field is public.
     */
    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public void setDeviceEmail(String deviceEmail) {
        this.deviceEmail = deviceEmail;
    }

    public void setNode(String node) {
        this.node = node;
    }
}
