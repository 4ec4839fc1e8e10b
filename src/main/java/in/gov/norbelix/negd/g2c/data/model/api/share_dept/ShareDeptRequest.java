/*
 * Request for department share messages tied to one service id, sent as "sid" next to the
 * CommonParams fields; setServiceId assigns it before the request is sent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ShareDeptRequest extends CommonParams {

    public ShareDeptRequest() {
    }

    @Expose
    @SerializedName("sid")
    public String serviceId;


    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
