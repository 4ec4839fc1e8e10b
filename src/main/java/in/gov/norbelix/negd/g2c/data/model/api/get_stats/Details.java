/*
 * One entry of the States "detail" array, pairing a "stateName" with its "stateCount". The count
 * is a string and must be parsed for arithmetic.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("stateName")
    @Expose
    public String stateName;
    @SerializedName("stateCount")
    @Expose
    public String stateCount;

    public String getStateName() {
        return stateName;
    }

    public String getStateCount() {
        return stateCount;
    }
}
