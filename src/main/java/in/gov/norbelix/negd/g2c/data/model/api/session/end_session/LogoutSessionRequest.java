/*
 * Gson sends token as "stkn" and mobileNumber as "mno", next to the inherited common parameters.
 * Both stay null until their setters run.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session.end_session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

/** Ends one login session: the session's token and the user's mobile number. */
public class LogoutSessionRequest extends CommonParams {

    @Expose
    @SerializedName("stkn")
    public String token;

    @Expose
    @SerializedName("mno")
    public String mobileNumber;

    public void setToken(String token) {
        this.token = token;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
