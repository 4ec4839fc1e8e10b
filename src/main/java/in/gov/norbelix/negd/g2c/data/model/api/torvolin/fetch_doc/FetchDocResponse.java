/*
 * Reply holding the rc, rs and rd strings and the atkn and rtkn strings. It has no pd field, so
 * Gson ignores any pd key in the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchDocResponse {
    @SerializedName("rc")
    @Expose
    public String mRc;
    @SerializedName("rs")
    @Expose
    public String mRs;
    @SerializedName("rd")
    @Expose
    public String mRd;
    @SerializedName("atkn")
    @Expose
    public String atkn;
    @SerializedName("rtkn")
    @Expose
    public String rtkn;

    /**
     * Both token getters return null when the matching key is absent from the reply.
     */
    public String getAtkn() {
        return atkn;
    }

    public String getRtkn() {
        return rtkn;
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
