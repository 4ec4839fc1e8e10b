/*
 * Top-level shape of a JSON reply, read by Gson and exposed through getters only: a nested pd
 * object parsed as LoginData, plus a set of string keys. Every value is kept as received, and
 * nothing here interprets codes or flags, so callers decide what each one means.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * This field is null when the reply lacks the pd key, so check it before reaching into it.
     */
    @Expose
    @SerializedName("pd")
    public LoginData pd;

    /**
     * ccode, gcmid, ntft and ntfp also exist inside GeneralData. These top-level copies are filled
     * independently and may differ from the nested ones, or be null while the nested ones are set.
     */
    @Expose
    @SerializedName("ccode")
    public String ccode;

    @Expose
    @SerializedName("plang")
    public String plang;

    @Expose
    @SerializedName("gcmid")
    public String gcmid;

    @Expose
    @SerializedName("quesid")
    public String quesid;

    @Expose
    @SerializedName("ntft")
    public String ntft;

    @Expose
    @SerializedName("ntfp")
    public String ntfp;

    @Expose
    @SerializedName("emailflag")
    public String emailflag;

    @Expose
    @SerializedName("rs")
    public String rs;

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("node")
    public String node;

    @Expose
    @SerializedName("rd")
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
