package in.gov.norbelix.negd.g2c.data.model.api.jp;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * pd is null until assigned; check it and its list before iterating.
 */
public class DeviceListResponse {

    @c("rc")
    @a_2
    public String rc;

    @c("rs")
    @a_2
    public String rs;

    @c("rd")
    @a_2
    public String rd;

    @c("pd")
    @a_2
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
