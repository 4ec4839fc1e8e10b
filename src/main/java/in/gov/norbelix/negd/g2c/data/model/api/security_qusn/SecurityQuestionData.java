/*
 * One question-and-answer pair, serialized as "quesId" and "ans" inside the "quesAnsList" array of
 * SecurityQuestionRequest.
 */
package in.gov.norbelix.negd.g2c.data.model.api.security_qusn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestionData {

    @SerializedName("ans")
    @Expose
    public String ans;

    @SerializedName("quesId")
    @Expose
    public String quesId;

    public void setAns(String ans) {
        this.ans = ans;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }
}
