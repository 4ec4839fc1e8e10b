/*
 * Though named a response, this is the object nested under "services_stats" inside StatsData. It
 * groups the Departments, Services and States sections, and each getter returns null if its
 * section is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetServiceStatsResponse {
    @SerializedName("departments")
    @Expose
    public Departments departments;
    @SerializedName("services")
    @Expose
    public Services services;
    @SerializedName("states")
    @Expose
    public States states;

    public Departments getDepartments() {
        return departments;
    }

    public Services getServices() {
        return services;
    }

    public States getStates() {
        return states;
    }
}
