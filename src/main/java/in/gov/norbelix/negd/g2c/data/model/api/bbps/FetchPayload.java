/*
 * Holds the payload of a bill-fetch reply: account holder, amount, dates, biller and reference
 * identifiers, and a list of FetchPayLoadError entries. Gson maps each field from the key in its
 * @SerializedName. Every field has a getter but no setter, although the fields themselves are
 * public.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bbps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchPayload {

    @Expose
    @SerializedName("accountHolderName")
    public String accountHolderName;

    /**
     * The fields amount, dueDate, billDate and requestTimeStamp all stay raw strings; no number or
     * date parsing is done here.
     */
    @Expose
    @SerializedName("amount")
    public String amount;

    @Expose
    @SerializedName("amountDetails")
    public String amountDetails;

    @Expose
    @SerializedName("dueDate")
    public String dueDate;

    @Expose
    @SerializedName("billDate")
    public String billDate;

    /**
     * Starts as null and stays null when the reply has no errors key.
     */
    @SerializedName("errors")
    public List<FetchPayLoadError> errors = null;

    @Expose
    @SerializedName("billerId")
    public String billerId;

    @Expose
    @SerializedName("refId")
    public String refId;

    @Expose
    @SerializedName("requestTimeStamp")
    public String requestTimeStamp;


    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDetails() {
        return amountDetails;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getBillDate() {
        return billDate;
    }

    public List<FetchPayLoadError> getErrors() {
        return errors;
    }

    public String getBillerId() {
        return billerId;
    }

    public String getRefId() {
        return refId;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

}
