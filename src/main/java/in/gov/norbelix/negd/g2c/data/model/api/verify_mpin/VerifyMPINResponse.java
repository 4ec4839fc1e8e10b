/*
 * Reply to MPIN verification, read by Gson from the keys "rc" and "rd". Either field stays null
 * when the reply leaves its key out.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyMPINResponse {
    @SerializedName(value = "rc")
    @Expose
    public String rc;

    @SerializedName(value = "rd")
    @Expose
    public String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
