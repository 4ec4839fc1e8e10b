/*
 * Gson reads the search reply's pd issuers array into a list of IssuerData, returned as parsed, or
 * null if the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchData {


    @SerializedName("issuers")
    @Expose
    public List<IssuerData> issuers;

    public List<IssuerData> getIssuers() {
        return issuers;
    }
}
