/*
 * Reply that carries the rc, rs and rd strings and the atkn and rtkn strings. Its pd is parsed as
 * a list of FormData, with one entry for each paramname and label record.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DigiIssuerFormResponse {

    @SerializedName("rc")
    @Expose
    public String mRc;
    @SerializedName("rs")
    @Expose
    public String mRs;
    @SerializedName("rd")
    @Expose
    public String mRd;
    /**
     * Is null rather than an empty list when pd is absent from the JSON, so getmPd can return
     * null. Each element is a FormData built from one JSON object in the array.
     */
    @SerializedName("pd")
    @Expose
    public List<FormData> mPd = null;
    @SerializedName("atkn")
    @Expose
    public String atkn;
    @SerializedName("rtkn")
    @Expose
    public String rtkn;

    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
    }

    public List<FormData> getmPd() {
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
