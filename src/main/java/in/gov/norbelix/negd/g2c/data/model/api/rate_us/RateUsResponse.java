/*
 * Receives a rate-us reply from Gson, keeping the "rc" and "rd" keys and dropping any other key.
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_us;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateUsResponse {

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;

    /**
     * Returns null when the reply lacked the key.
     */
    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
