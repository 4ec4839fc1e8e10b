/*
 * Refresh reply holding the rs, rd and rc strings and a pd object parsed as DigiTokens; unlike the
 * init reply, the new tokens arrive inside pd rather than as top-level atkn and rtkn.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiRefreshTokenResponse {


    @SerializedName("rs")
    @Expose
    public String mRs;
    @SerializedName("rd")
    @Expose
    public String mRd;
    @SerializedName("rc")
    @Expose
    public String mRc;


    @SerializedName("pd")
    @Expose
    public DigiTokens mPd;


    public DigiTokens getmPd() {
        return mPd;
    }

    public String getmRc() {
        return mRc;
    }

    public String getmRd() {
        return mRd;
    }

    public String getmRs() {
        return mRs;
    }
}
