/*
 * Reply to the feedback upload: only the three status strings rc, rd and rs, each null if missing
 * from the JSON, with getters and no payload field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraiFeedbackResponse {

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;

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
