/*
 * Holds the rc and rd strings from a JSON reply, read through two getters; either stays null when
 * its key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.change_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeMpinResponse {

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
