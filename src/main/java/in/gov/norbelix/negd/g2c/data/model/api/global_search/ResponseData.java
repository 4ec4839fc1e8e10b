/*
 * Carries the "response" object of a search reply: the "docs" array becomes the result list and
 * "numFound" becomes the count.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseData {
    @SerializedName("docs")
    @Expose
    public List<SearchResult> searchResultList;

    /**
     * This is an int, so a missing "numFound" leaves 0, while a missing "docs" leaves the list
     * null.
     */
    @SerializedName("numFound")
    @Expose
    public int totalResult;

    public List<SearchResult> getSearchResultList() {
        return searchResultList;
    }

    public int getTotalResult() {
        return totalResult;
    }
}
