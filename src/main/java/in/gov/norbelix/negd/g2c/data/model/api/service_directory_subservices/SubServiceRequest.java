/*
 * Request body naming one parent service by id under the key "sid", sent next to the shared
 * CommonParams fields; setServiceId assigns it, and it stays null until called.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class SubServiceRequest extends CommonParams {

    public SubServiceRequest() {
    }

    @Expose
    @SerializedName("sid")
    public String serviceId;



    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
