/*
 * Carries the fields of a recovery OTP request on top of CommonParams. It has no init override, so
 * any common setup goes through the inherited method.
 */
package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class RecoveryOtpRequest extends CommonParams {

    @SerializedName("amno")
    @Expose
    public String amno;

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * On the wire the Java name is replaced by its annotation: flag is sent as "amemflag" and
     * mobile, below, as "mno". Renaming a field changes nothing in the JSON, but changing the
     * annotation does.
     */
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
     * Plain assignment with no validation, so nulls are allowed and then omitted by default Gson.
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
}
