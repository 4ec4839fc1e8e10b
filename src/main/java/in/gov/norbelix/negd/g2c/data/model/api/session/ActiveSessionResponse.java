package in.gov.norbelix.negd.g2c.data.model.api.session;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * All four fields start as null, so check pd before reading its session list.
 */
public class ActiveSessionResponse {

    public ActiveSessionResponse(){
    }

    @a_2
    @c("pd")
    public ActiveSessionData pd;

    @a_2
    @c("rc")
    public String rc;

    @a_2
    @c("rd")
    public String rd;

    @a_2
    @c("rs")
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
