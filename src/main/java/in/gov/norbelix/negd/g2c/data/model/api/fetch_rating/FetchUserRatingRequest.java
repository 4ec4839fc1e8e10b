/*
 * Request body that sends "sid" and "mno" with the CommonParams fields. Only setters exist,
 * because the object is written to JSON and never read back here.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class FetchUserRatingRequest extends CommonParams {


    @SerializedName("sid")
    @Expose
    public String serviceId;
    @SerializedName("mno")
    @Expose
    public String mobileNumber;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
