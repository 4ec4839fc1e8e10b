/*
 * Reply model whose pd field nests a CityPdData with the city and district lists, next to three
 * flat strings rc, rd and rs; every member is read back through a getter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityResponse{

    @SerializedName("pd")
    @Expose
    public CityPdData pd;

    @SerializedName("rc")
    @Expose
 public String rc;

    @SerializedName("rd")
    @Expose
 public String rd;

    @SerializedName("rs")
    @Expose
 public String rs;

    public CityPdData getPd() {
        return pd;
    }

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
