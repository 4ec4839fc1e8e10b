/*
 * Gson target for the favourite toggle reply, holding "rc" and "rd" as plain strings. A getter
 * returns null when its key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fav_unfav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeUnlikeResponse {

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
