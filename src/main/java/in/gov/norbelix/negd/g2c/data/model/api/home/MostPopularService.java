/*
 * Maps one entry with a "serviceId" and a "viewcnt". Both are Strings, so a view count must be
 * parsed before entries can be sorted numerically.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MostPopularService {

    @SerializedName("serviceId")
    @Expose
    public String serviceId;

    @SerializedName("viewcnt")
    @Expose
    public String viewcnt;

    public String getServiceId() {
        return serviceId;
    }

    public String getViewcnt() {
        return viewcnt;
    }
}
