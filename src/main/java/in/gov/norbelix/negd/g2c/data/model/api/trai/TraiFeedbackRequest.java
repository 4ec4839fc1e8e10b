/*
 * Feedback upload body: the CommonParams fields plus a parameters array, in which Gson writes each
 * TraiApiData record as one object. A list that is never set stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import java.util.List;

public class TraiFeedbackRequest extends CommonParams {

    @Expose
    @SerializedName("parameters")
    public List<TraiApiData> parameters;

    public void setParameters(List<TraiApiData> parameters) {
        this.parameters = parameters;
    }
}
