/*
 * Reply to the mpin request: pd reuses OtpData from the login_otp package, rc and rd are plain
 * strings, and any key missing from the JSON leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class UpdateMPINResponse {

    @Expose
    @SerializedName("pd")
    public OtpData pd;
    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rd")
    public String rd;

    public OtpData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
