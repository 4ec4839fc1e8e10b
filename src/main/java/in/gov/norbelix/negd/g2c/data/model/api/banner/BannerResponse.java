/*
 * Top level of a banner reply. Gson puts the pd object into a BannerApiData and the rc, rd and rs
 * keys into strings, which the getters return unchanged.
 */
package in.gov.norbelix.negd.g2c.data.model.api.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * Model class for parsedResponse of Banner data
 */
public class BannerResponse {

    /**
     * Null when the reply has no pd key.
     */
    @Expose
    @SerializedName("pd")
    public BannerApiData data;


    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;

    public BannerApiData getData() {
        return data;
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
