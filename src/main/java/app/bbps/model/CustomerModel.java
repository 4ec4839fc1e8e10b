package app.bbps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One customer of a biller: the values typed for the biller's parameters, a mobile number and an
 * e-mail address. customerId names the customer towards the payment (it is sent as the payer's
 * first name). Saved customers travel as Gson JSON, payments carry them as a Parcelable.
 */
public class CustomerModel extends BaseModel implements Parcelable {

    public String customerId, mobileNumber, email;
    public BillerModel biller;
    public ArrayList<CustomerParam> customerParams = new ArrayList<>();

    public CustomerModel() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public BillerModel getBiller() {
        return biller;
    }

    public void setBiller(BillerModel biller) {
        this.biller = biller;
    }

    public ArrayList<CustomerParam> getCustomerParams() {
        return customerParams;
    }

    public void setCustomerParams(ArrayList<CustomerParam> customerParams) {
        this.customerParams = customerParams;
    }

    /**
     * The customer as the bill-fetch request's deviceTags: id, mobile, e-mail, the biller's id and
     * name, and the parameters as an object of name to value. Returns null when it cannot be built.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("customerId", customerId);
            json.put("mobileNumber", mobileNumber);
            json.put("email", email);
            if (biller != null) {
                json.put("billerId", biller.getBillerId());
                json.put("billerName", biller.getBillerName());
            }
            JSONObject params = new JSONObject();
            if (customerParams != null) {
                for (CustomerParam param : customerParams) {
                    params.put(param.getName(), param.getValue());
                }
            }
            json.put("customerParams", params);
            return json;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order (value, id, mobile, e-mail, biller, parameters) must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(customerId);
        dest.writeString(mobileNumber);
        dest.writeString(email);
        dest.writeParcelable(biller, flags);
        dest.writeTypedList(customerParams);
    }

    public CustomerModel(Parcel in) {
        value = in.readString();
        customerId = in.readString();
        mobileNumber = in.readString();
        email = in.readString();
        biller = in.readParcelable(BillerModel.class.getClassLoader());
        customerParams = in.createTypedArrayList(CustomerParam.CREATOR);
    }

    public static final Creator<CustomerModel> CREATOR = new Creator<CustomerModel>() {
        @Override
        public CustomerModel createFromParcel(Parcel in) {
            return new CustomerModel(in);
        }

        @Override
        public CustomerModel[] newArray(int size) {
            return new CustomerModel[size];
        }
    };
}
