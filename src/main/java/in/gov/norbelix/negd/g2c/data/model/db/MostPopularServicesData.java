/*
 * Pairs a service id with its view count, read from the JSON keys "serviceId" and "viewcnt". The
 * count is a String, so sorting by it needs parsing first: as text, "10" sorts before "9".
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MostPopularServicesData {
    public MostPopularServicesData() {
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getViewcnt() {
        return viewcnt;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setViewcnt(String viewcnt) {
        this.viewcnt = viewcnt;
    }

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    @Expose
    @SerializedName("viewcnt")
    public String viewcnt;

}
