/*
 * Request body that adds stid and type, set through their setters, to the inherited CommonParams
 * fields before Gson turns it into JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class CityRequest extends CommonParams {
    @SerializedName("stid")
    @Expose
    public String stid;

    @SerializedName("type")
    @Expose
    public String type;

    public void setStid(String stid) {
        this.stid = stid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
