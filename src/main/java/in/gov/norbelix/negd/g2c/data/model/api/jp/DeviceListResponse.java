/*
 * Maps a device-list reply, with rc, rs and rd as strings and pd as a DeviceList, so devices are
 * reached through getPd().getDeviceList(), and either step can give null when its key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceListResponse {

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rs")
    @Expose
    public String rs;

    @SerializedName("rd")
    @Expose
    public String rd;

    @SerializedName("pd")
    @Expose
    public DeviceList pd;

    public String getRc() {
        return rc;
    }

    public String getRs() {
        return rs;
    }

    public String getRd() {
        return rd;
    }

    public DeviceList getPd() {
        return pd;
    }
}
