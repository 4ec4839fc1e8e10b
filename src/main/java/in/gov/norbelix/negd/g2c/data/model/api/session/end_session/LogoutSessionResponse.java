package in.gov.norbelix.negd.g2c.data.model.api.session.end_session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, Java supplies a public no-argument one. Unlike the other
 * responses, this one has no pd field.
 */
public class LogoutSessionResponse {
    @Expose
    @c("rc")
    public String rc;

    @Expose
    @c("rd")
    public String rd;

    @Expose
    @c("rs")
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
