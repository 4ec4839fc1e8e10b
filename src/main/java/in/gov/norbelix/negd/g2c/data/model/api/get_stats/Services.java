/*
 * Service counts from the stats reply under "serviceplus", "utility_bill", "state", "central" and
 * "total". Every value is a raw string. The underscore of "utility_bill" is kept in both field and
 * getter, so callers use getUtility_bill.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Services {
    @SerializedName("serviceplus")
    @Expose
    public String serviceplus;
    @SerializedName("utility_bill")
    @Expose
    public String utility_bill;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("central")
    @Expose
    public String central;

    public String getServiceplus() {
        return serviceplus;
    }

    public String getUtility_bill() {
        return utility_bill;
    }

    public String getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }

    public String getCentral() {
        return central;
    }
}
