/*
 * Pairs a name with a value for one customer input field and makes the pair Parcelable. The Parcel
 * constructor reads name then value, the order writeToParcel writes them, so both must change
 * together. Either field may be null, and BillPayment sets the value to null when its stored
 * parameter map lacks the name.
 */
package app.bbps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerParam implements Parcelable {

    public CustomerParam() { }

    public String name, value;

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public CustomerParam(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<CustomerParam> CREATOR = new Creator<CustomerParam>() {
        @Override
        public CustomerParam createFromParcel(Parcel in) {
            return new CustomerParam(in);
        }

        @Override
        public CustomerParam[] newArray(int size) {
            return new CustomerParam[size];
        }
    };


    public CustomerParam(String name, String value) {
        this.setName(name);
        this.setValue(value);
    }

}
