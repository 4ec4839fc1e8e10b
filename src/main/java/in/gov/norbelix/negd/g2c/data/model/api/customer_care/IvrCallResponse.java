/*
 * Parsed reply in which rc, rd and node stay raw strings. pd is read into an OtpData object from
 * the login OTP model, so that class's fields decide which nested keys are taken in here.
 */
package in.gov.norbelix.negd.g2c.data.model.api.customer_care;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

public class IvrCallResponse {


    @SerializedName("rc")
    @Expose
    public String rc;
    @SerializedName("rd")
    @Expose
    public String rd;
    @SerializedName("node")
    @Expose
    public String node;
    @SerializedName("pd")
    @Expose
    public OtpData pd;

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
