/*
 * Refresh request body adding rtkn and trkr to the inherited CommonParams fields; the setters
 * store values unchecked, and Gson writes them under the keys rtkn and trkr.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DigiRefreshTokenRequest extends CommonParams {

    @SerializedName("rtkn")
    @Expose
    public String rtkn;
    @SerializedName("trkr")
    @Expose
    public String trkr;


    public void setRtkn(String rtkn) {
        this.rtkn = rtkn;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }
}
