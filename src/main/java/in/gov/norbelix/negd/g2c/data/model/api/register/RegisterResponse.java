/*
 * Receives a registration reply: "rc", "rd" and "node" as Strings, plus "pd" parsed as OtpData.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class RegisterResponse {

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;

    /**
     * Nested OtpData object. It is null when the reply omits "pd".
     */
    @SerializedName("pd")
    @Expose
    public OtpData pd;

    @SerializedName("node")
    @Expose
    public String node;

    public String getNode() {
        return node;
    }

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
