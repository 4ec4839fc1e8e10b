/*
 * Receives the OTP login reply; Gson fills each field from the JSON key in its annotation and
 * parses the pd object into OtpData.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpLoginResponse {

    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rs")
    public String rs;
    /**
     * Null when the reply has no pd object, so check it before calling OtpData getters.
     */
    @Expose
    @SerializedName("pd")
    public OtpData pd;
    @Expose
    @SerializedName("rd")
    public String rd;
    @Expose
    @SerializedName("node")
    public String node;

    public String getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public OtpData getPd() {
        return pd;
    }

    public String getRd() {
        return rd;
    }

    public String getNode() {
        return node;
    }
}
