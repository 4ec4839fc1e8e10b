/*
 * State-level section of the stats: a "total" string and a "detail" list of Details, one per
 * element of the JSON array, or null if the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class States {

    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("detail")
    @Expose
    public List<Details> detail;

    public String getTotal() {
        return total;
    }

    public List<Details> getDetail() {
        return detail;
    }
}
