/*
 * Holds an app name and package name that Gson reads from the name and pkgName keys and that
 * Android can pass between components as a Parcelable. writeToParcel writes appName then pkgName,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppData implements Parcelable {

    @SerializedName("name")
    @Expose
    public String appName;

    @SerializedName("pkgName")
    @Expose
    public String pkgName;

    /**
     * With only this constructor declared, Gson has no no-argument one and must create instances
     * without calling any constructor.
     */
    public AppData(Parcel in) {
        this.appName = in.readString();
        this.pkgName = in.readString();
    }

    public String getAppName() {
        return appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(pkgName);
    }

    public static final Parcelable.Creator<AppData> CREATOR = new Parcelable.Creator<AppData>() {
        @Override
        public AppData createFromParcel(Parcel in) {
            return new AppData(in);
        }

        @Override
        public AppData[] newArray(int size) {
            return new AppData[size];
        }
    };

}
