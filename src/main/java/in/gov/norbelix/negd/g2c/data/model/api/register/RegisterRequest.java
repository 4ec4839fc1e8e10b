/*
 * Builds a registration request on top of CommonParams, carrying the mobile number, "ort", "st",
 * channel, country code, ISO value and email. Its init only calls the superclass.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class RegisterRequest extends CommonParams {

    @SerializedName("mno")
    @Expose
    public String mMobileNumber;

    @SerializedName("ort")
    @Expose
    public String mOrt;

    @SerializedName("st")
    @Expose
    public String st;

    /**
     * Sent as "chnl", so the same key used by OtpRegisterRequest goes out here under a different
     * field name.
     */
    @SerializedName("chnl")
    @Expose
    public String channel;

    @SerializedName("countryCode")
    @Expose
    public String countryCode;

    @SerializedName("iso")
    @Expose
    public String iso;

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * Initializes the common request parameters.
     *
     * @param context     Application context
     * @param dataManager Data Manager Instance
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        // Delegates to CommonParams without additions.
        super.init(context, dataManager);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setSt(String st) {
        this.st = st;
    }

    /**
     * These two setters keep the "m" prefix in their names, unlike the other setters in this
     * class, and callers must use these exact names.
     */
    public void setmMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public void setmOrt(String ort) {
        mOrt = ort;
    }
}
