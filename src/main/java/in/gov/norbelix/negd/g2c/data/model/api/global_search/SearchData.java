/*
 * Wraps the single "response" object found under "pd". getResponse returns it, or null if the key
 * is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchData {
    @SerializedName("response")
    @Expose
    public ResponseData response;

    public ResponseData getResponse() {
        return response;
    }
}
