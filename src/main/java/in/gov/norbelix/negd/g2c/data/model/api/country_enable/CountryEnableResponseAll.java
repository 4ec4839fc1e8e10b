/*
 * Uses the same envelope as CountryEnableResponse, but pd is parsed as a list of entries.
 */
package in.gov.norbelix.negd.g2c.data.model.api.country_enable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryEnableResponseAll {

    /**
     * Stays null rather than empty when the response has no pd key, so callers must check it
     * before iterating; there is no setter for it.
     */
    @SerializedName("pd")
    @Expose
    public List<CountryEnableData> data = null;
    @SerializedName("rs")
    @Expose
    public String rs;

    public List<CountryEnableData> getData() {
        return data;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
