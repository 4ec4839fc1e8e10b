/*
 * Holds one entry of PdData's statesList array, with stateId and stateName read by Gson as
 * strings.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateList {

    @Expose
    @SerializedName("stateId")
    public String stateId;
    @Expose
    @SerializedName("stateName")
    public String stateName;


    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }


}
