/*
 * Trending-search reply as Gson decodes it: pd nests a TrendingData holding the list, while rc and
 * rd are plain strings read through getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trending_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingSearchResponse {

    @Expose
    @SerializedName("pd")
    public TrendingData pd;
    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rd")
    public String rd;

    /**
     * Returns null when the reply has no pd key, so callers must check it before reading the list.
     */
    public TrendingData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
