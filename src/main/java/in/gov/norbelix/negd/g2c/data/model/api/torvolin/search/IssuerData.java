/*
 * One issuer entry from a search reply: the categories, description, name and orgid strings, read
 * from keys of the same names. Each has a plain getter and is null when its key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IssuerData {


    @SerializedName("categories")
    @Expose
    public String categories;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("orgid")
    @Expose
    public String orgid;

    public String getCategories() {
        return categories;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getOrgid() {
        return orgid;
    }
}
