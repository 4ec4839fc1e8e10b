/*
 * Reply shape for the question verification call, carrying only the "rc" and "rd" strings with no
 * "pd" payload.
 */
package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotMpinQuestionVerifyResponse {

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
}
