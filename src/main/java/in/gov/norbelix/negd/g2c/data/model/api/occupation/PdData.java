/*
 * Groups the qualification, state and occupation lists from the pd object of
 * StateQualOccupationResponse.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PdData {

    /**
     * Each list stays null when its key is absent, so check it before iterating; an empty JSON
     * array gives an empty list.
     */
    @Expose
    @SerializedName("qualList")
    public List<QualList> qualList = null;
    @Expose
    @SerializedName("statesList")
    public List<StateList> statesList = null;
    @Expose
    @SerializedName("occuList")
    public List<OccupList> occuList = null;


    public List<OccupList> getOccuList() {
        return occuList;
    }

    public List<QualList> getQualList() {
        return qualList;
    }

    public List<StateList> getStatesList() {
        return statesList;
    }

}
