/*
 * Holds one favourite service id, read by Gson from the key "serviceId"; the field is public, so
 * it can be set directly or through setServiceId.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavServiceData {
    public FavServiceData() {
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

}
