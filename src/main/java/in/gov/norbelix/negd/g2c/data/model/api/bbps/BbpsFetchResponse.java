/*
 * Holds a bill-fetch reply in which Gson fills code, status and the nested payload. The fields
 * category, paymentInfo and successInfo have no Gson annotations, and two of them are org.json
 * JSONObject values. Every field has both a getter and a setter, so code can build or amend a
 * response after parsing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class BbpsFetchResponse {
    public String category;

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * Stored as an org.json JSONObject, which is a separate library from Gson, so reading it uses
     * JSONObject methods such as getString.
     */
    public JSONObject paymentInfo;

    @Expose
    @SerializedName("payload")
    public FetchPayload fetchPayload;

    @Expose
    @SerializedName("status")
    public String status;

    public JSONObject successInfo;

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public JSONObject getPaymentInfo() {
        return paymentInfo;
    }

    public FetchPayload getFetchPayload() {
        return fetchPayload;
    }

    public String getStatus() {
        return status;
    }

    public JSONObject getSuccessInfo() {
        return successInfo;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPaymentInfo(JSONObject paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setFetchPayload(FetchPayload fetchPayload) {
        this.fetchPayload = fetchPayload;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccessInfo(JSONObject successInfo) {
        this.successInfo = successInfo;
    }
}
