/*
 * Trending-search request body: the CommonParams fields plus one string sent under the JSON key
 * type, filled through setType.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trending_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class TrendingSearchRequest extends CommonParams {

    @Expose
    @SerializedName("type")
    public String type;

    public void setType(String type) {
        this.type = type;
    }

}
