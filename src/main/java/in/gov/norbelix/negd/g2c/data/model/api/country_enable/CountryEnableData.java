/*
 * Holds one country entry that Gson reads from JSON, with each key bound to its field through
 * @SerializedName. CountryEnableResponse embeds one of these under its pd key, and
 * CountryEnableResponseAll embeds a list of them. The getters only return the parsed values.
 */
package in.gov.norbelix.negd.g2c.data.model.api.country_enable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryEnableData {

    /**
     * Every field is a String, so a numeric id or code in the JSON is read in as text, and any key
     * missing from the payload leaves its field null.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("iso")
    @Expose
    public String iso;

    @SerializedName("phoneCode")
    @Expose
    public String phoneCode;

    @SerializedName("iso3")
    @Expose
    public String iso3;
    /**
     * status, activationTime and deactivationTime stay raw strings, so any comparison or date
     * parsing is left to callers.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("activationTime")
    @Expose
    public String activationTime;
    @SerializedName("deactivationTime")
    @Expose
    public String deactivationTime;

    @SerializedName("accessibilityMode")
    @Expose
    public String accessibilityMode;

    @SerializedName("accessibilityModeDesc")
    @Expose
    public String accessibilityModeDesc;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIso() {
        return iso;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getIso3() {
        return iso3;
    }

    public String getStatus() {
        return status;
    }

    public String getActivationTime() {
        return activationTime;
    }

    public String getDeactivationTime() {
        return deactivationTime;
    }

    public String getAccessibilityMode() {
        return accessibilityMode;
    }

    public String getAccessibilityModeDesc() {
        return accessibilityModeDesc;
    }
}
