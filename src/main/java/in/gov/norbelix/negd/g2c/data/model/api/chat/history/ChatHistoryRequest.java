/*
 * Request body that adds a mobile number, a state and a request id to the CommonParams fields,
 * filled through three setters before serialization.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ChatHistoryRequest extends CommonParams {
    /**
     * Serialized as msisdn, whereas ChatInitRequest sends its mobile number as mno.
     */
    @SerializedName("msisdn")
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
