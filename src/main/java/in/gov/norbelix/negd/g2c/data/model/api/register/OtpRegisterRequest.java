/*
 * Builds an OTP registration request on top of CommonParams. The mobile number, country code, ISO
 * value, channel, email, "ort" value and OTP are each set separately. init only defers to the
 * superclass, so it must still be called for the common fields to be set.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class OtpRegisterRequest extends CommonParams {

    /**
     * Sent as "mno", while the setter is named setMobileNumber, so the setter name, field name and
     * key all differ.
     */
    @SerializedName("mno")
    @Expose
    public String mMobileNumber;

    @SerializedName("ort")
    @Expose
    public String mOrt;

    @SerializedName("otp")
    @Expose
    public String mOtp;

    @SerializedName("countryCode")
    @Expose
    public String countryCode;

    @SerializedName("iso")
    @Expose
    public String iso;

    @SerializedName("chnl")
    @Expose
    public String chnl;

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
        // Pure delegation to CommonParams with no extra steps.
        super.init(context, dataManager);
    }

    /**
     * Values are stored unchecked, and a null leaves the key out of default Gson output.
     */
    public void setChnl(String chnl) {
        this.chnl = chnl;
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

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public void setOrt(String ort) {
        mOrt = ort;
    }

    public void setOtp(String otp) {
        mOtp = otp;
    }
}
