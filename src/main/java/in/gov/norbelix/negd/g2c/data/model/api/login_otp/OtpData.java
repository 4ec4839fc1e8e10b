/*
 * Holds the object Gson reads from the pd key of an OTP login reply; every value stays a string,
 * so callers parse any numbers themselves.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpData {

    /**
     * A key missing from the reply leaves its field null, and the getter returns that null.
     */
    @Expose
    @SerializedName("tmsg")
    public String tmsg;
    @Expose
    @SerializedName("rtry")
    public String rtry;
    @Expose
    @SerializedName("wmsg")
    public String wmsg;
    @Expose
    @SerializedName("man")
    public String man;
    @Expose
    @SerializedName("tout")
    public String tout;

    public String getTmsg() {
        return tmsg;
    }

    public String getRtry() {
        return rtry;
    }

    public String getWmsg() {
        return wmsg;
    }

    public String getMan() {
        return man;
    }

    public String getTout() {
        return tout;
    }
}
