/*
 * Receives the profile reply; the pd object is parsed into LoginData from the login_mpin package,
 * so this reply shares its pd shape with that package's login model.
 */
package in.gov.norbelix.negd.g2c.data.model.api.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

public class ProfileResponse {

    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rs")
    public String rs;
    /**
     * Null when the reply has no pd object, so check it before reading LoginData.
     */
    @Expose
    @SerializedName("pd")
    public LoginData pd;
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

    public LoginData getPd() {
        return pd;
    }

    public String getRd() {
        return rd;
    }

    public String getNode() {
        return node;
    }
}
