/*
 * Wraps an init reply: Gson maps the rc, rs and rd keys to three strings and the pd key to an
 * InitData, which stays null when pd is absent; the getters return the fields unchanged.
 */
package in.gov.norbelix.negd.g2c.data.model.api.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitResponse {

    @SerializedName("rc")
    @Expose
    public String mRc;

    @SerializedName("rs")
    @Expose
    public String mRs;

    @SerializedName("rd")
    @Expose
    public String mRd;

    @SerializedName("pd")
    @Expose
    public InitData mPd;

    public InitData getmPd() {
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
