/*
 * Wraps a single CountryEnableData under the pd key together with the rs string. The setters let
 * code build or change the wrapper after Gson has parsed it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.country_enable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryEnableResponse {

    @SerializedName("pd")
    @Expose
    public CountryEnableData data;
    @SerializedName("rs")
    @Expose
    public String rs;

    public CountryEnableData getData() {
        return data;
    }

    public String getRs() {
        return rs;
    }

    public void setData(CountryEnableData data) {
        this.data = data;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
