/*
 * Receives the state, qualification and occupation lookup reply; Gson parses pd into PdData, whose
 * lists the caller reads.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateQualOccupationResponse {

    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rs")
    public String rs;
    /**
     * Null if pd is missing, in which case none of the three lists is available.
     */
    @Expose
    @SerializedName("pd")
    public PdData pd;
    @Expose
    @SerializedName("rd")
    public String rd;



    public String getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public PdData getPd() {
        return pd;
    }

    public String getRd() {
        return rd;
    }


}
