/*
 * Reply to adding a social media account: the "pd" object is parsed as LoginData from the
 * login_mpin package, and "rc" and "rd" are kept as strings. Unlike the other replies here, it
 * maps no "rs" key.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

public class SocialMediaAccountAddResponse {
    public SocialMediaAccountAddResponse() {
    }

    @Expose
    @SerializedName("pd")
    public LoginData pd;

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    public LoginData getPd() {
        return pd;
    }

    /**
     * Setters let code build or change a reply without JSON, for example after parsing.
     */
    public void setPd(LoginData pd) {
        this.pd = pd;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }
}
