/*
 * Receives an OTP registration reply. Most keys are flat Strings, while "pd" nests a LoginData
 * object that is parsed with its own mapping.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

public class OtpRegisterResponse {

    @SerializedName("rs")
    @Expose
    public String rs;

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;

    @SerializedName("node")
    @Expose
    public String node;

    /**
     * Is null when the reply has no "pd" object, so callers should check it before reading its
     * fields.
     */
    @SerializedName("pd")
    @Expose
    public LoginData pd;

    @SerializedName("quesid")
    @Expose
    public String quesid;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("amno")
    @Expose
    public String amno;

    /**
     * Each getter returns the parsed value, or null if its key was absent.
     */
    public String getAmno() {
        return amno;
    }

    public String getEmail() {
        return email;
    }

    public String getNode() {
        return node;
    }

    public LoginData getPd() {
        return pd;
    }

    public String getQuesid() {
        return quesid;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
