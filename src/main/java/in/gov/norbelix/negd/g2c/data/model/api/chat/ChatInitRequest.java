/*
 * Request body that adds a mobile number, a state and a request id, under the JSON keys mno, st
 * and requestId, to the inherited CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ChatInitRequest extends CommonParams{
    /**
     * ChatHistoryRequest sends the same kind of value under msisdn, so the two bodies are not
     * interchangeable.
     */
    @SerializedName("mno")
    @Expose
    public String mobileNumber;

    @SerializedName("st")
    @Expose
    public String state;


    @SerializedName("requestId")
    @Expose
    public String requestId;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
