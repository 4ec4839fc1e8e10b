/*
 * Holds the "services_stats" object of the stats "pd" payload, decoded as a
 * GetServiceStatsResponse.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatsData {
    @SerializedName("services_stats")
    @Expose
    public GetServiceStatsResponse services_stats;

    public GetServiceStatsResponse getServices_stats() {
        return services_stats;
    }
}
