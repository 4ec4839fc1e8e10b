/*
 * One district entry shaped like Cities, with did and dnam strings read from JSON and returned
 * unchanged by two getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Districts {
    @SerializedName("did")
    @Expose
    public String did;

    @SerializedName("dnam")
    @Expose
    public String dnam;

    public String getDid() {
        return did;
    }

    public String getDnam() {
        return dnam;
    }
}
