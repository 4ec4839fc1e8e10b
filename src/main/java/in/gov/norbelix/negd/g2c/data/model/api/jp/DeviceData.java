/*
 * Carries one device record from the parsed list into the UI and from screen to screen through a
 * Parcel. Gson fills the public fields from the JSON keys named in their annotations. The Parcel
 * constructor and writeToParcel copy the same fifteen fields (fourteen strings, then the app list)
 * in one fixed order, so a field added to one of them must be added to the other at the same
 * position.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One biometric device of the life-certificate device list: what the list row shows (name, make,
 * image), the texts and contacts of its detail screen, the RD service apps it works with, and its
 * type, which names the result the web view gets when the device is chosen ("MORPHO" gives
 * MORPHO_SELECTED). Parcelable, so the chosen device travels to the detail screen as "bioDevice".
 */
public class DeviceData implements Parcelable {

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("make")
    @Expose
    public String make;

    @SerializedName("img")
    @Expose
    public String img;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("appHeading")
    @Expose
    public String appHeading;

    @SerializedName("appDesc")
    @Expose
    public String appDesc;

    @SerializedName("helpHeading")
    @Expose
    public String helpHeading;

    @SerializedName("helpDesc")
    @Expose
    public String helpDesc;

    @SerializedName("regDevHeading")
    @Expose
    public String regDevHeading;

    @SerializedName("regDevDesc")
    @Expose
    public String regDevDesc;

    @SerializedName("note")
    @Expose
    public String note;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("userManual")
    @Expose
    public String userManual;

    @SerializedName("apps")
    @Expose
    public List<AppData> apps;

    /**
     * Leaves every field null. After parsing, any field whose key was absent from the JSON is
     * still null, and the getters hand that null on, except getApps.
     */
    public DeviceData() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public DeviceData(Parcel in) {
        this.name = in.readString();
        this.make = in.readString();
        this.img = in.readString();
        this.type = in.readString();
        this.appHeading = in.readString();
        this.appDesc = in.readString();
        this.helpHeading = in.readString();
        this.helpDesc = in.readString();
        this.regDevHeading = in.readString();
        this.regDevDesc = in.readString();
        this.note = in.readString();
        this.email = in.readString();
        this.phone = in.readString();
        this.userManual = in.readString();
        // createTypedArrayList reads back what writeTypedList wrote. A null list goes in and comes
        // back as null, which getApps then turns into an empty list.
        this.apps = in.createTypedArrayList(AppData.CREATOR);
    }

    public String getName() {
        return name;
    }

    public String getMake() {
        return make;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getAppHeading() {
        return appHeading;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getHelpHeading() {
        return helpHeading;
    }

    public String getHelpDesc() {
        return helpDesc;
    }

    public String getRegDevHeading() {
        return regDevHeading;
    }

    public String getRegDevDesc() {
        return regDevDesc;
    }

    public String getNote() {
        return note;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserManual() {
        return userManual;
    }

    /**
     * Never null: an empty list when the device names no app.
     */
    public List<AppData> getApps() {
        // The fallback is a new list on each call and is not stored, so items added to it are lost
        // and two calls give two different lists.
        return apps != null ? apps : new ArrayList<>();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(make);
        dest.writeString(img);
        dest.writeString(type);
        dest.writeString(appHeading);
        dest.writeString(appDesc);
        dest.writeString(helpHeading);
        dest.writeString(helpDesc);
        dest.writeString(regDevHeading);
        dest.writeString(regDevDesc);
        dest.writeString(note);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(userManual);
        // Must stay the last write, to match the constructor reading the list last. AppData has to
        // be Parcelable with a CREATOR for the read side to work.
        dest.writeTypedList(apps);
    }

    /**
     * Used by Parcel and Intent readers to rebuild the object. newArray only sizes an array,
     * filled with nulls.
     */
    public static final Parcelable.Creator<DeviceData> CREATOR = new Parcelable.Creator<DeviceData>() {
        @Override
        public DeviceData createFromParcel(Parcel in) {
            return new DeviceData(in);
        }

        @Override
        public DeviceData[] newArray(int size) {
            return new DeviceData[size];
        }
    };
}
