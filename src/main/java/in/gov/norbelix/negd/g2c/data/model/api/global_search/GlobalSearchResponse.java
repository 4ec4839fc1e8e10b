/*
 * Holds a parsed global search reply: three top-level strings under "rc", "rd" and "rs", plus the
 * "pd" object, which nests SearchData, then ResponseData, then the SearchResult list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalSearchResponse {
    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;


    @SerializedName("rs")
    @Expose
    public String rs;

    /**
     * Null when the reply has no "pd" key, so callers walking getPd().getResponse() must check
     * each level.
     */
    @SerializedName("pd")
    @Expose
    public SearchData pd;

    public SearchData getPd() {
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
