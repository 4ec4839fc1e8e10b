/*
 * One saved search: an int id, 0 until set, and the keyword text. Neither field has
 * @SerializedName, so JSON keys equal the field names.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

public class RecentSearchData {
    public RecentSearchData() {
    }

    @Expose
    public int id;

    @Expose
    public String searchKeyword;

    public int getId() {
        return id;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
