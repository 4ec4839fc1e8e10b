/*
 * Logout request body adding token_type, trkr and utkn to the inherited CommonParams fields; each
 * is set through its own setter and written under a key of the same name.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DigiLogoutRequest extends CommonParams {

    @SerializedName("token_type")
    @Expose
    public String token_type;
    @SerializedName("trkr")
    @Expose
    public String trkr;
    @SerializedName("utkn")
    @Expose
    public String utkn;


    /**
     * Stored as given, with no checks.
     */
    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }
}
