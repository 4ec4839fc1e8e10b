/*
 * One city entry read from JSON, holding the cid and cnam strings as they arrive, returned
 * unchanged by two getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cities {
    @SerializedName("cid")
    @Expose
    public String cid;

    @SerializedName("cnam")
    @Expose
    public String cnam;

    public String getCid() {
        return cid;
    }

    public String getCnam() {
        return cnam;
    }
}
