package in.gov.norbelix.negd.g2c.data.model.api.jp;

import e.f.e.t.a_2;
import e.f.e.t.c;

import java.util.List;

/**
 * getDeviceList returns the field itself, which may be null, not a copy.
 */
public class DeviceList {

    @c("deviceList")
    @a_2
    public List<DeviceData> deviceList;

    public List<DeviceData> getDeviceList() {
        return deviceList;
    }
}
