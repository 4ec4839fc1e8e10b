/*
 * Holds one trending search entry for Gson: id binds to the JSON key "id" and defaults to 0 when
 * absent, while trendingKeyword binds to the key "alises".
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendingSearchData {

    @Expose
    public int id;

    @Expose
    @SerializedName("alises")
    public String trendingKeyword;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrendingKeyword() {
        return trendingKeyword;
    }

    public void setTrendingKeyword(String trendingKeyword) {
        this.trendingKeyword = trendingKeyword;
    }
}
