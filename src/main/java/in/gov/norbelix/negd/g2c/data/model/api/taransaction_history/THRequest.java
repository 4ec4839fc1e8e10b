/*
 * Query for one page of transaction history. On top of CommonParams it sends service ids, category
 * ids, a page, a source, a search keyword and a sort key, each as a string under its annotated
 * key. Every field has a getter and a setter that only assigns, with no checks, so a field that is
 * never set stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class THRequest extends CommonParams {

    /**
     * Service ids and category ids are each a single string, so joining several ids into one value
     * is left to the caller.
     */
    @Expose
    @SerializedName("srid")
    public String serviceIds;

    @Expose
    @SerializedName("cgid")
    public String categoryIds;

    @Expose
    @SerializedName("page")
    public String page;

    @Expose
    @SerializedName("source")
    public String source;

    @Expose
    @SerializedName("keywd")
    public String searchKeyword;

    @Expose
    @SerializedName("sortby")
    public String sortby;

    public String getCategoryIds() {
        return categoryIds;
    }

    public String getPage() {
        return page;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public String getSortby() {
        return sortby;
    }

    public String getSource() {
        return source;
    }

    public void setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
    }

    public void setCategoryIds(String categoryIds) {
        this.categoryIds = categoryIds;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setSortby(String sortby) {
        this.sortby = sortby;
    }
}
