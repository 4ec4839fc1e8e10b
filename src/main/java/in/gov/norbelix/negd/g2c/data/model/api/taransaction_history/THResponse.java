/*
 * Transaction history reply: Gson fills rc, rd and rs as strings and puts the nested THData under
 * pd, which carries the page and the THDbData list. Absent keys give null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class THResponse {

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;

    @Expose
    @SerializedName("pd")
    public THData pd;

    public THData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
