/*
 * Same shape as GlobalSearchResponse: strings under "rc", "rd" and "rs", plus a "pd" object parsed
 * into HomeData. getPd returns null when the reply has no "pd" key.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeResponse {
    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;


    @SerializedName("rs")
    @Expose
    public String rs;

    @SerializedName("pd")
    @Expose
    public HomeData pd;

    public HomeData getPd() {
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
