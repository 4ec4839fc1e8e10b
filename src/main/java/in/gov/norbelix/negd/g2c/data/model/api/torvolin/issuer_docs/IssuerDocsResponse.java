package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Shares the atkn, rs, rd, rc, rtkn and pd keys of the other TorvoLin replies. Absent keys leave
 * fields null.
 */
public class IssuerDocsResponse {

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
     * The "pd" object is parsed as IssuerDocsData.
     */
    @SerializedName("pd")
    @Expose
    public IssuerDocsData mPd;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    public IssuerDocsData getmPd() {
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
