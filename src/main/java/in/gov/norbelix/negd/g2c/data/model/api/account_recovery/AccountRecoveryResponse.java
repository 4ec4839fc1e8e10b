/*
 * Holds a parsed reply: Gson fills each public String field from the JSON key named in its
 * @SerializedName, and the getters return the values unchanged. A key missing from the reply
 * leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.account_recovery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRecoveryResponse {

    @Expose
    @SerializedName("quesid")
    public String quesid;

    /**
     * The JSON key amno lands in altMobile, so callers read it through getAltMobile rather than a
     * getter named after the key.
     */
    @Expose
    @SerializedName("amno")
    public String altMobile;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("emailflag")
    public String emailflag;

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

    public String getQuesid() {
        return quesid;
    }

    public String getAltMobile() {
        return altMobile;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailflag() {
        return emailflag;
    }
}
