/*
 * Department counts from the stats reply, split into "localBodies", "state" and "central", plus a
 * "total". All four stay strings as sent, and nothing here checks that total matches the sum of
 * the others.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Departments {
    @SerializedName("localBodies")
    @Expose
    public String localBodies;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("central")
    @Expose
    public String central;

    public String getLocalBodies() {
        return localBodies;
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
