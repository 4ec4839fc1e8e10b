package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same key set as the other TorvoLin replies. pd parses into SearchData, and any key missing
 * from the JSON leaves its field null.
 */
public class DigiSearchResponse {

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

    @SerializedName("pd")
    @Expose
    public SearchData mPd;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    public SearchData getmPd() {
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
