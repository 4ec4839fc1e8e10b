package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * Has getters only. Every value, pd included, is whatever was written into the public fields and
 * may be null. Callers must check pd before reading generalpd or the other nested parts. The
 * ccode, gcmid, ntft and ntfp here are distinct from the same-named fields in GeneralData.
 */
public class LoginResponse {

    @a_2
    @c("pd")
    public LoginData pd;

    @a_2
    @c("ccode")
    public String ccode;

    @a_2
    @c("plang")
    public String plang;

    @a_2
    @c("gcmid")
    public String gcmid;

    @a_2
    @c("quesid")
    public String quesid;

    @a_2
    @c("ntft")
    public String ntft;

    @a_2
    @c("ntfp")
    public String ntfp;

    @a_2
    @c("emailflag")
    public String emailflag;

    @a_2
    @c("rs")
    public String rs;

    @a_2
    @c("rc")
    public String rc;

    @a_2
    @c("node")
    public String node;

    @a_2
    @c("rd")
    public String rd;


    public LoginData getPd() {
        return pd;
    }

    public String getCcode() {
        return ccode;
    }

    public String getRc() {
        return rc;
    }


    public String getNode() {
        return node;
    }


    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }

    public String getGcmid() {
        return gcmid;
    }

    public String getQuesid() {
        return quesid;
    }

    public String getNtfp() {
        return ntfp;
    }

    public String getPlang() {
        return plang;
    }

    public String getNtft() {
        return ntft;
    }


    public String getEmailflag() {
        return emailflag;
    }

}
