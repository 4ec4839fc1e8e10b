/*
 * Request body for toggling a favourite on a service. It sends "sid", "mno" and "isfav" in
 * addition to the CommonParams fields, and callers fill all three through the setters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fav_unfav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class LikeUnlikeRequest extends CommonParams {

    @SerializedName("sid")
    @Expose
    public String serviceId;
    @SerializedName("mno")
    @Expose
    public String mobileNumber;
    /**
     * isfav is a String, not a boolean, so the value reaches the JSON exactly as the caller writes
     * it.
     */
    @SerializedName("isfav")
    @Expose
    public String isFav;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setFav(String fav) {
        isFav = fav;
    }
}
