/*
 * Upload reply holding "rc", "rd" and "rs" strings, a nested UploadData from "pd", and two more
 * strings, "rtkn" and "atkn". The getters keep the m prefix of the fields, as in getmPd, so
 * callers must use those exact names.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiUploadResponse {

    @SerializedName("rc")
    @Expose
    public String mRc;

    @SerializedName("rd")
    @Expose
    public String mRd;

    @SerializedName("rs")
    @Expose
    public String mRs;

    @SerializedName("pd")
    @Expose
    public UploadData mPd;

    /**
     * rtkn and atkn sit at the top level beside pd, not inside UploadData.
     */
    @SerializedName("rtkn")
    @Expose
    public String rtkn;

    @SerializedName("atkn")
    @Expose
    public String atkn;


    public String getRtkn() {
        return rtkn;
    }

    public String getAtkn() {
        return atkn;
    }

    public UploadData getmPd() {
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
