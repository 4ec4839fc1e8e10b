/*
 * Describes one customer input field a biller expects: a key, a display label and a three-state
 * required flag. It is Parcelable, writing key, then the required byte, then label, in the order
 * the Parcel constructor reads them back.
 */
package app.bbps.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerParamDef implements Parcelable {

    public CustomerParamDef() { }

    public String key, label;
    public Boolean required;

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (required == null ? 0 : required ? 1 : 2));
        dest.writeString(label);
    }

    public CustomerParamDef(Parcel in) {
        key = in.readString();
        byte tmpRequired = in.readByte();
        // Any byte other than 0 or 1 reads back as false, so only 1 restores true.
        required = tmpRequired == 0 ? null : tmpRequired == 1;
        label = in.readString();
    }

    public static final Creator<CustomerParamDef> CREATOR = new Creator<CustomerParamDef>() {
        @Override
        public CustomerParamDef createFromParcel(Parcel in) {
            return new CustomerParamDef(in);
        }

        @Override
        public CustomerParamDef[] newArray(int size) {
            return new CustomerParamDef[size];
        }
    };

    public Boolean getRequired() {
        return required;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    /**
     * Arguments pass through the setters. A null required is kept as unknown and is written as
     * byte 0.
     */
    public CustomerParamDef(String key, Boolean required, String label) {
        this.setKey(key);
        this.setRequired(required);
        this.setLabel(label);
    }

}
