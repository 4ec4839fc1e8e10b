/*
 * Holds one bill payment record and converts it to and from two other forms: a flat JSON object
 * and an Android Parcel. toJson flattens the attached customer and its biller into top-level keys.
 * It also stores the email tag and the customer parameters as JSON text inside string fields. The
 * JSONObject constructor reverses this: it parses those strings with Gson and rebuilds a
 * CustomerModel holding a BillerModel. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package app.bbps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillPayment extends BaseModel implements Parcelable {

    public BillPayment() {
    }

    /**
     * refId is the value exposed through getValue and setValue. userId is not written to the
     * Parcel, so it is null on a copy read back from one.
     */
    public String refId, txnReferenceId, status, modelName = "PaymentModelPayu", userId;
    public Date updatedOn;
    public Double amount;

    public CustomerModel customer;


    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxnReferenceId(String txnReferenceId) {
        this.txnReferenceId = txnReferenceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    /**
     * Returns null instead of throwing when a needed part is missing: a null updatedOn, customer,
     * biller or customer parameter list raises inside the try and falls through to the final
     * return null.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("refId", getValue());
            json.put("txnReferenceId", getTxnReferenceId());
            // Date.toString yields the "EEE MMM dd HH:mm:ss zzz yyyy" text that the JSON
            // constructor parses back from the date key, so the two layouts must stay in step.
            json.put("date", getUpdatedOn().toString());
            json.put("amount", getAmount());
            json.put("status", getStatus());
            json.put("userId", getUserId());
            json.put("billerId", getCustomer().getBiller().getBillerIdByCu());
            json.put("billerName", getCustomer().getBiller().getBillerName());
            // quickPay is true only when the fetch requirements equal NOT_SUPPORTED. The reader
            // maps true back to NOT_SUPPORTED and false to MANDATORY, so any other value, say
            // OPTIONAL, comes back as MANDATORY.
            json.put("quickPay", "NOT_SUPPORTED".equals(getCustomer().getBiller().getFetchRequirements()));
            json.put("agentId", getCustomer().getBiller().getBillerCode());
            json.put("billerId", getCustomer().getBiller().getBillerIdByCu());

            JSONObject customerTags = new JSONObject();
            customerTags.put("EMAIL", getCustomer().getEmail());
            // customerTags, customerParams and customerParamsArray are stored as JSON text rather
            // than nested objects, and the constructor parses them with Gson.
            json.put("customerTags", customerTags.toString());

            json.put("mobile", getCustomer().getMobileNumber());
            json.put("customerName", getCustomer().getCustomerId());

            JSONArray paramNames = new JSONArray();
            JSONObject customerParams = new JSONObject();

            // The array keeps parameter order while the object maps names to values. With
            // duplicate names, for example two params named ID valued 1 then 2, the object keeps 2
            // and the array lists ID twice, so reading back gives both params the value 2.
            for (CustomerParam param : getCustomer().getCustomerParams()) {
                customerParams.put(param.getName(), param.getValue());
                paramNames.put(param.getName());
            }

            json.put("customerParams", customerParams.toString());
            json.put("customerParamsArray", paramNames.toString());

            return json;

        } catch (Exception ex) {
            ex.getMessage();
        }

        return null;
    }

    public String getStatus() {
        return status;
    }

    public String getTxnReferenceId() {
        return txnReferenceId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String getValue() {
        return refId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is refId, txnReferenceId, amount flag and value, status, customer,
     * updatedOn. BillPayment(Parcel) reads the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refId);
        dest.writeString(txnReferenceId);

        // A flag byte precedes the amount because a primitive double cannot carry null: 0 means
        // absent, and 1 means a double follows.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(status);
        dest.writeParcelable(customer, flags);
        dest.writeSerializable(updatedOn);
    }

    public BillPayment(Parcel in) {
        refId = in.readString();
        txnReferenceId = in.readString();
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        status = in.readString();
        // The class loader lets Android instantiate the CustomerModel stored in the parcel.
        customer = in.readParcelable(CustomerModel.class.getClassLoader());
        updatedOn = (Date) in.readSerializable();
    }

    public static final Creator<BillPayment> CREATOR = new Creator<BillPayment>() {
        @Override
        public BillPayment createFromParcel(Parcel in) {
            return new BillPayment(in);
        }

        @Override
        public BillPayment[] newArray(int size) {
            return new BillPayment[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    @Override
    public void setValue(String key) {
        this.refId = key;
    }

    public CustomerModel getCustomer() {
        return customer;
    }


    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }


    public void setAmount(Double amount) {
        this.amount = amount;
    }



    public void setCustomer(CustomerModel customer) {
        this.customer = customer;
    }

    /**
     * Builds the record from JSON, skipping keys that are missing or null. Any exception, such as
     * an unparseable date or malformed customerParams text, stops parsing where it occurs. Because
     * setCustomer is the last step, customer then stays null and later fields keep their defaults.
     */
    public BillPayment(JSONObject json) {
        CustomerModel customerModel = new CustomerModel();
        BillerModel billerModel = new BillerModel();

        // updatedOn uses the minute-precision yyyy-MM-dd HH:mm layout in UTC, while date uses the
        // Date.toString layout that toJson writes.
        SimpleDateFormat billDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        billDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            if (json.has("refId") && !json.isNull("refId"))
                this.setValue(json.getString("refId"));
            if (json.has("updatedOn") && !json.isNull("updatedOn"))
                this.setUpdatedOn(billDateFormat.parse(json.getString("updatedOn")));
            if (json.has("txnReferenceId") && !json.isNull("txnReferenceId"))
                this.setTxnReferenceId(json.getString("txnReferenceId"));
            // This is checked after updatedOn, so when both keys exist the date value wins.
            if (json.has("date") && !json.isNull("date"))
                this.setUpdatedOn(dateFormat.parse(json.getString("date")));

            // A missing or null amount becomes 0.0 here, whereas a parcel without an amount yields
            // null.
            if (json.has("amount") && !json.isNull("amount"))
                this.setAmount(json.getDouble("amount"));
            else
                this.setAmount(Double.parseDouble("0"));

            if (json.has("status") && !json.isNull("status"))
                this.setStatus(json.getString("status"));


            if (json.has("billerId") && !json.isNull("billerId"))
                billerModel.setBillerIdByCu(json.getString("billerId"));
            if (json.has("billerId") && !json.isNull("billerId"))
                billerModel.setBillerId(json.getString("billerId"));
            if (json.has("billerName") && !json.isNull("billerName"))
                billerModel.setBillerName(json.getString("billerName"));
            if (json.has("quickPay") && !json.isNull("quickPay"))
                if (json.getBoolean("quickPay"))
                    billerModel.setFetchRequirements("NOT_SUPPORTED");
                else billerModel.setFetchRequirements("MANDATORY");
            if (json.has("agentId") && !json.isNull("agentId"))
                billerModel.setBillerCode(json.getString("agentId"));

            // Only the names array drives the loop. When it is present, customerParams must be
            // present too, otherwise getString throws and the catch ends parsing. A name that is
            // absent from the object, or mapped to null, gets a null value.
            if (json.has("customerParamsArray") && !json.isNull("customerParamsArray")) {
                JsonArray nm = new JsonParser().parse(json.getString("customerParamsArray")).getAsJsonArray();
                JsonObject m = new JsonParser().parse(json.getString("customerParams")).getAsJsonObject();
                ArrayList<CustomerParamDef> paramDefs = new ArrayList<>();
                ArrayList<CustomerParam> params = new ArrayList<>();

                for (int i = 0; i < nm.size(); i++) {
                    CustomerParamDef paramDef = new CustomerParamDef();
                    CustomerParam param = new CustomerParam();

                    // Each name becomes both a definition label and a parameter name. Key and
                    // required stay null on these definitions.
                    paramDef.setLabel(nm.get(i).getAsString());
                    param.setName(paramDef.getLabel());
                    param.setValue(m.has(param.getName()) && !m.get(param.getName()).isJsonNull() ? m.get(param.getName()).getAsString() : null);

                    paramDefs.add(paramDef);
                    params.add(param);
                }

                billerModel.setCustomerParams(paramDefs);
                customerModel.setCustomerParams(params);
            }

            customerModel.setBiller(billerModel);

            if (json.has("customerTags") && !json.isNull("customerTags")) {
                JsonObject tags = new JsonParser().parse(json.getString("customerTags")).getAsJsonObject();
                if (tags.has("EMAIL") && !tags.get("EMAIL").isJsonNull())
                    customerModel.setEmail(tags.get("EMAIL").getAsString());
            }
            if (json.has("mobile") && !json.isNull("mobile"))
                customerModel.setMobileNumber(json.getString("mobile"));

            // A missing customerName or userId becomes an empty string, not null.
            if (json.has("customerName") && !json.isNull("customerName"))
                customerModel.setCustomerId(json.getString("customerName"));
            else customerModel.setCustomerId("");

            if (json.has("userId") && !json.isNull("userId"))
                this.setUserId(json.getString("userId"));
            else this.setUserId("");

            this.setCustomer(customerModel);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
