/*
 * Receives the reply to the security question request, holding only "rs", "rc" and "rd". The
 * getters return null for any missing key.
 */
package in.gov.norbelix.negd.g2c.data.model.api.security_qusn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestionResponse {

    @SerializedName("rs")
    @Expose
    public String rs;

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
