package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has getters only. Every value, pd included, is whatever was written into the public fields and
 * may be null. Callers must check pd before reading generalpd or the other nested parts. The
 * ccode, gcmid, ntft and ntfp here are distinct from the same-named fields in GeneralData.
 */
public class LoginResponse {

    @Expose
    @c("pd")
    public LoginData pd;

    @Expose
    @c("ccode")
    public String ccode;

    @Expose
    @c("plang")
    public String plang;

    @Expose
    @c("gcmid")
    public String gcmid;

    @Expose
    @c("quesid")
    public String quesid;

    @Expose
    @c("ntft")
    public String ntft;

    @Expose
    @c("ntfp")
    public String ntfp;

    @Expose
    @c("emailflag")
    public String emailflag;

    @Expose
    @c("rs")
    public String rs;

    @Expose
    @c("rc")
    public String rc;

    @Expose
    @c("node")
    public String node;

    @Expose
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
