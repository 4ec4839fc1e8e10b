/*
 * Verify-email reply with just the rc and rd strings, each left null when its key is missing from
 * the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_email;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyEmailResponse {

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
