package in.gov.norbelix.negd.g2c.data.model.api.jp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * pd is null until assigned; check it and its list before iterating.
 */
public class DeviceListResponse {

    @c("rc")
    @Expose
    public String rc;

    @c("rs")
    @Expose
    public String rs;

    @c("rd")
    @Expose
    public String rd;

    @c("pd")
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
