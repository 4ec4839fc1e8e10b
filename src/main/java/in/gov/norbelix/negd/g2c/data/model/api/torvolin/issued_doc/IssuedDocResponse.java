package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same atkn, rs, rd, rc, rtkn and pd keys as the other TorvoLin replies. Absent keys
 * leave fields null.
 */
public class IssuedDocResponse {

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
     * The "pd" object is parsed as IssuedDocData.
     */
    @SerializedName("pd")
    @Expose
    public IssuedDocData mPd;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    public IssuedDocData getmPd() {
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
