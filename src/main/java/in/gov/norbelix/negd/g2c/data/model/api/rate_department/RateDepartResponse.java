/*
 * Receives the rating reply, keeping only the rc and rd keys; Gson's default parsing ignores any
 * other key.
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateDepartResponse {
    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rd")
    public String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
