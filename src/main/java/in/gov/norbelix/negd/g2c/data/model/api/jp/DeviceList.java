/*
 * Wraps the deviceList JSON array as a list of DeviceData; the list is null when the key is absent
 * and is returned without copying.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceList {

    @SerializedName("deviceList")
    @Expose
    public List<DeviceData> deviceList;

    public List<DeviceData> getDeviceList() {
        return deviceList;
    }
}
