/*
 * Reply to ending a session, mapping only the keys "rc", "rd" and "rs" as strings with no payload
 * object; Gson builds it through the implicit default constructor.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session.end_session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutSessionResponse {
    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;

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
