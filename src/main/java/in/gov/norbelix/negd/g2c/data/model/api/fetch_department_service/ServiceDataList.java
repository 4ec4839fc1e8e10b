/*
 * Despite its name, one element of a list, not a list. It maps a single JSON object's "serviceID"
 * and "serverName" strings.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDataList {
    @SerializedName("serviceID")
    @Expose
    public String serviceID;
    @SerializedName("serverName")
    @Expose
    public String serverName;

    public String getServiceID() {
        return serviceID;
    }

    public String getServerName() {
        return serverName;
    }
}
