/*
 * Request body holding current and new mobile and email values together with otp, mpin and a few
 * routing strings: eleven strings added to the CommonParams fields, each written under a short
 * JSON key and filled only through its setter. Nothing here checks format or requires any field,
 * so whatever a caller never sets stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class UpdateMobileRequest extends CommonParams {


    @Expose
    @SerializedName("chnl")
    public String chnl;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("iso")
    public String iso;
    /**
     * The Java name and the wire key differ here: mobileNumber goes out as mno, and
     * newMobileNumber below goes out as nmno.
     */
    @Expose
    @SerializedName("mno")
    public String mobileNumber;
    @Expose
    @SerializedName("mpin")
    public String mpin;
    @Expose
    @SerializedName("nccode")
    public String nccode;
    @Expose
    @SerializedName("nemail")
    public String nemail;
    @Expose
    @SerializedName("nmno")
    public String newMobileNumber;
    @Expose
    @SerializedName("otp")
    public String otp;
    /**
     * The wire key is ort, not the field name, so renaming otpRequestType leaves the JSON
     * unchanged.
     */
    @Expose
    @SerializedName("ort")
    public String otpRequestType;
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Each setter assigns its argument directly, with no check or trimming, so passing null leaves
     * the field null.
     */
    public void setChnl(String chnl) {
        this.chnl = chnl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setNccode(String nccode) {
        this.nccode = nccode;
    }

    public void setNemail(String nemail) {
        this.nemail = nemail;
    }

    public void setNewMobileNumber(String newMobileNumber) {
        this.newMobileNumber = newMobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpRequestType(String otpRequestType) {
        this.otpRequestType = otpRequestType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
