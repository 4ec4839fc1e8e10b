/*
 * State banner reply: Gson fills the status strings rc, rd and rs and nests StateBannerData under
 * pd. Any missing key leaves its field null, so getPd can return null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateBannerResponse {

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
    public StateBannerData pd;

    public StateBannerData getPd() {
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
