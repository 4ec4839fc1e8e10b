/*
 * Top-level reply of the active-session call: the "pd" object becomes ActiveSessionData, whose
 * list holds one SessionData per session, while "rc", "rd" and "rs" stay raw strings for the
 * caller to check.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveSessionResponse {

    public ActiveSessionResponse(){
    }

    @Expose
    @SerializedName("pd")
    public ActiveSessionData pd;

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;

    public ActiveSessionData getPd() {
        return pd;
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
