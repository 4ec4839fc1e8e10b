/*
 * Carries the decoded trending-search payload: Gson fills the list from the JSON key alisesList.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trending_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.List;

public class TrendingData {

    /**
     * The Java field name and the wire key differ, so renaming the field is harmless, but changing
     * the annotation changes which JSON key fills the list.
     */
    @Expose
    @SerializedName("alisesList")
    public List<TrendingSearchData> trendingSearchDataList;

    public List<TrendingSearchData> getTrendingSearchDataList() {
        return trendingSearchDataList;
    }
}
