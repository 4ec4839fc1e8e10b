/*
 * Sends an "mpin" value together with a list of SecurityQuestionData pairs, on top of
 * CommonParams. The list becomes a JSON array, with each item written through its own annotations.
 */
package in.gov.norbelix.negd.g2c.data.model.api.security_qusn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import java.util.List;

public class SecurityQuestionRequest extends CommonParams {


    @SerializedName("quesAnsList")
    @Expose
    public List<SecurityQuestionData> quesAnsList;

    @SerializedName("mpin")
    @Expose
    public String mpin;

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list before
     * serialization appear in the request. An empty list is sent as [] and a null list is omitted.
     */
    public void setQuesAnsList(List<SecurityQuestionData> quesAnsList) {
        this.quesAnsList = quesAnsList;
    }
}
