package app.bbps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.bbps.models.CategoryModelPayu;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One biller of the bill-payment API. Its value is the biller id, which the biller lookups and the
 * saved-contact key of BillService use. billerCode carries the agent id that the screens set after
 * a lookup, and fetchRequirements is the API's fetch requirement ("MANDATORY", "OPTIONAL" or
 * "NOT_SUPPORTED").
 */
public class BillerModel extends BaseModel implements Parcelable {

    public String billerId, billerIdByCu, billerName, billerCode, fetchRequirements, location;
    public CategoryModelPayu category;
    public ArrayList<CustomerParamDef> customerParams = new ArrayList<>();

    public BillerModel() {
    }

    /**
     * Reads one biller object of the API: billerId, billerName, fetchRequirement, billerCoverage
     * and customerParams (a list of {paramName, optional}). Missing keys leave their fields unset,
     * so an error answer gives a biller without id and without parameters.
     */
    public BillerModel(JSONObject json) {
        if (json == null) {
            return;
        }
        String id = json.optString("billerId", null);
        if (id != null && !json.isNull("billerId")) {
            setValue(id);
            setBillerId(id);
            setBillerIdByCu(id);
        }
        if (json.has("billerName") && !json.isNull("billerName")) {
            setBillerName(json.optString("billerName"));
        }
        if (json.has("fetchRequirement") && !json.isNull("fetchRequirement")) {
            setFetchRequirements(json.optString("fetchRequirement"));
        }
        if (json.has("billerCoverage") && !json.isNull("billerCoverage")) {
            setLocation(json.optString("billerCoverage"));
        }
        JSONArray params = json.optJSONArray("customerParams");
        if (params != null) {
            ArrayList<CustomerParamDef> defs = new ArrayList<>();
            for (int i = 0; i < params.length(); i++) {
                JSONObject param = params.optJSONObject(i);
                if (param == null || !param.has("paramName")) {
                    continue;
                }
                String name = param.optString("paramName");
                // The API's parameter name is both the key and the label the customer sees, so a
                // CustomerParam carries it as its name.
                defs.add(new CustomerParamDef(name, !param.optBoolean("optional", false), name));
            }
            setCustomerParams(defs);
        }
    }

    public String getBillerId() {
        return billerId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public String getBillerIdByCu() {
        return billerIdByCu;
    }

    public void setBillerIdByCu(String billerIdByCu) {
        this.billerIdByCu = billerIdByCu;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getFetchRequirements() {
        return fetchRequirements;
    }

    public void setFetchRequirements(String fetchRequirements) {
        this.fetchRequirements = fetchRequirements;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public CategoryModelPayu getCategory() {
        return category;
    }

    public void setCategory(CategoryModelPayu category) {
        this.category = category;
    }

    public ArrayList<CustomerParamDef> getCustomerParams() {
        return customerParams;
    }

    public void setCustomerParams(ArrayList<CustomerParamDef> customerParams) {
        this.customerParams = customerParams;
    }

    /**
     * The labels of the declared parameters in their order: the names under which a customer's
     * values are sent.
     */
    public ArrayList<String> getParamNames() {
        ArrayList<String> names = new ArrayList<>();
        if (customerParams != null) {
            for (CustomerParamDef def : customerParams) {
                names.add(def.getLabel());
            }
        }
        return names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order (value, ids, name, code, fetch requirement, location, category, parameters) must
     * match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(billerId);
        dest.writeString(billerIdByCu);
        dest.writeString(billerName);
        dest.writeString(billerCode);
        dest.writeString(fetchRequirements);
        dest.writeString(location);
        dest.writeParcelable(category, flags);
        dest.writeTypedList(customerParams);
    }

    public BillerModel(Parcel in) {
        value = in.readString();
        billerId = in.readString();
        billerIdByCu = in.readString();
        billerName = in.readString();
        billerCode = in.readString();
        fetchRequirements = in.readString();
        location = in.readString();
        category = in.readParcelable(CategoryModelPayu.class.getClassLoader());
        customerParams = in.createTypedArrayList(CustomerParamDef.CREATOR);
    }

    public static final Creator<BillerModel> CREATOR = new Creator<BillerModel>() {
        @Override
        public BillerModel createFromParcel(Parcel in) {
            return new BillerModel(in);
        }

        @Override
        public BillerModel[] newArray(int size) {
            return new BillerModel[size];
        }
    };
}
