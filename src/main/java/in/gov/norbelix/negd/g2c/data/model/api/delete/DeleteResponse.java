/*
 * Reads only the rc and rd keys from the reply. Gson skips any other keys in the JSON and leaves
 * missing ones null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteResponse {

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
