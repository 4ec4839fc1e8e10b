/*
 * Pairs one error code with its reason, mapped from the JSON keys errorCode and reason.
 * FetchPayload holds a list of these, and both fields have plain getters and setters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchPayLoadError {

    @Expose
    @SerializedName("errorCode")
    public String errorCode;

    @Expose
    @SerializedName("reason")
    public String reason;

    public String getErrorCode() {
        return errorCode;
    }

    public String getReason() {
        return reason;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
