/*
 * Top-level stats reply: "rc", "rd" and "rs" strings plus "pd". The nesting runs StatsData, then
 * GetServiceStatsResponse, then Departments, Services and States. Unlike the other reply classes,
 * it also has setters, so code can build or alter an instance before reading it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStatsResponse {
    @SerializedName("rc")
    @Expose
    public String rc;
    @SerializedName("rd")
    @Expose
    public String rd;
    @SerializedName("rs")
    @Expose
    public String rs;
    @SerializedName("pd")
    @Expose
    public StatsData pd;

    public StatsData getPd() {
        return pd;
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

    public void setPd(StatsData pd) {
        this.pd = pd;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
