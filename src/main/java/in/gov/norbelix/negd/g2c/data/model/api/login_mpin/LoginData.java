/*
 * Groups the flags and nested objects of one JSON payload: four string keys plus four child
 * objects, each built by Gson from the key named on its field. Only getters are provided, although
 * the fields are public.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {

    @Expose
    @SerializedName("tkn")
    public String tkn;

    @Expose
    @SerializedName("mpindial")
    public String mpindial;

    @Expose
    @SerializedName("mpinflag")
    public String mpinflag;

    @Expose
    @SerializedName("mpinmand")
    public String mpinmand;

    @Expose
    @SerializedName("socialpd")
    public UserSocialInfo socialpd;

    /**
     * A missing or null generalpd key leaves this field null, so callers must check it before
     * reading any GeneralData field.
     */
    @Expose
    @SerializedName("generalpd")
    public GeneralData generalpd;

    /**
     * aadharpd and aadharpdlbl come from different keys and are parsed into different types,
     * AadharData and UserAadharInfo.
     */
    @Expose
    @SerializedName("aadharpd")
    public AadharData aadharpd;

    @Expose
    @SerializedName("aadharpdlbl")
    public UserAadharInfo aadharpdlbl;

    public String getTkn() {
        return tkn;
    }

    public String getMpindial() {
        return mpindial;
    }

    public String getMpinflag() {
        return mpinflag;
    }

    public String getMpinmand() {
        return mpinmand;
    }

    public UserSocialInfo getSocialpd() {
        return socialpd;
    }

    public GeneralData getGeneralpd() {
        return generalpd;
    }

    public AadharData getAadharpd() {
        return aadharpd;
    }

    public UserAadharInfo getAadharpdlbl() {
        return aadharpdlbl;
    }
}
