/*
 * Request body that adds a mobile number, country code, email, an "ort" value and a list of
 * SecurityQuestionData answers to the CommonParams fields. Each setter stores its argument
 * directly. The list is kept by reference, so edits the caller makes to it after setQuestionList
 * still show when Gson serializes the object.
 */
package in.gov.norbelix.negd.g2c.data.model.api.forgot_qustn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.security_qusn.SecurityQuestionData;

import java.util.List;

public class ForgotMpinQuestionVerifyRequest extends CommonParams {
    @SerializedName("mno")
    @Expose
    public String mobileNumber;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("ort")
    @Expose
    public String ort;
    /**
     * Serialized under "quesAnsList", not the field name. Renaming the field leaves the JSON
     * unchanged, but editing the annotation changes the key sent.
     */
    @SerializedName("quesAnsList")
    @Expose
    public List<SecurityQuestionData> questionList;


    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQuestionList(List<SecurityQuestionData> questionList) {
        this.questionList = questionList;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }
}
