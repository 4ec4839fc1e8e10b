/*
 * Uses the same five keys as RecoveryOtpRequest and adds "otp", so both requests send matching
 * identifiers for the same recovery. It inherits init from CommonParams without overriding it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class RecoveryOtpValidateRequest extends CommonParams {

    @SerializedName("amno")
    @Expose
    public String amno;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("amemflag")
    @Expose
    public String flag;

    @SerializedName("mno")
    @Expose
    public String mobile;

    @SerializedName("ort")
    @Expose
    public String ort;

    /**
     * The entered code, kept as a String so that leading zeros survive, for example "012345".
     */
    @SerializedName("otp")
    @Expose
    public String otp;

    /**
     * Setters assign directly. Unset fields stay null and, with Gson defaults, are left out of the
     * JSON.
     */
    public void setAmno(String amno) {
        this.amno = amno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
