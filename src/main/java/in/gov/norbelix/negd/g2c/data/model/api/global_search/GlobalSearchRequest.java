/*
 * Builds the body of a global search request: callers fill the five string fields through the
 * setters, and Gson writes each field under its short JSON key, along with whatever CommonParams
 * adds.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class GlobalSearchRequest extends CommonParams {

    /**
     * Gson leaves out null fields by default, so a field that is never set is missing from the
     * JSON unless the Gson instance serializes nulls.
     */
    @SerializedName("q")
    @Expose
    public String query;

    /**
     * Sent under "fq". The setter stores the caller's value as given, with no default.
     */
    @SerializedName("fq")
    @Expose
    public String fq;

    @SerializedName("catid")
    @Expose
    public String categoryId;

    @SerializedName("st")
    @Expose
    public String stateId;

    @SerializedName("wt")
    @Expose
    public String type;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFq(String fq) {
        this.fq = fq;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
