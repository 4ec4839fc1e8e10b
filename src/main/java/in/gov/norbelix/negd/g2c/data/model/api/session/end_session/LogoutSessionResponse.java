package in.gov.norbelix.negd.g2c.data.model.api.session.end_session;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * With no declared constructor, Java supplies a public no-argument one. Unlike the other
 * responses, this one has no pd field.
 */
public class LogoutSessionResponse {
    @a_2
    @c("rc")
    public String rc;

    @a_2
    @c("rd")
    public String rd;

    @a_2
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
