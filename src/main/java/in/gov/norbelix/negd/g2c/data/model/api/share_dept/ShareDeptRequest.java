package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import e.f.e.t.a_2;
import e.f.e.t.c;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ShareDeptRequest extends CommonParams {

    public ShareDeptRequest() {
    }

    @a_2
    @c("sid")
    public String serviceId;


    /**
     * Stores the id exactly as given, with no check for null or empty values.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
