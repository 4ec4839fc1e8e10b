/*
 * Reply to the gcmid update, carrying only the rc and rd strings, either of which stays null if
 * its key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_gcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateGCMResponse {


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
