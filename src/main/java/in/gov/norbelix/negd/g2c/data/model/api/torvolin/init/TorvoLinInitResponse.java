/*
 * Gson maps an init reply onto this class: the atkn and rtkn tokens, the rs, rd and rc strings,
 * and a pd object parsed as TorvoLinInitData. Each getter returns its field as parsed, so any key
 * missing from the JSON yields null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TorvoLinInitResponse {

    @SerializedName("atkn")
    @Expose
    public String atkn;
    @SerializedName("rs")
    @Expose
    public String mRs;
    @SerializedName("rd")
    @Expose
    public String mRd;
    @SerializedName("rc")
    @Expose
    public String mRc;
    @SerializedName("rtkn")
    @Expose
    public String rtkn;

    /**
     * The "pd" object is parsed as TorvoLinInitData, which holds the url.
     */
    @SerializedName("pd")
    @Expose
    public TorvoLinInitData mPd;


    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    /**
     * Null when the reply has no pd key, so check it before reading the url.
     */
    public TorvoLinInitData getmPd() {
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
