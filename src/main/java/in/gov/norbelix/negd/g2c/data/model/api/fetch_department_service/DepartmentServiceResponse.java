/*
 * Top-level Gson target for the department service reply. "rc" and "rd" are strings, while "pd"
 * nests a ServicePdData whose list holds the ServiceDataList entries.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentServiceResponse {

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;

    @SerializedName("pd")
    @Expose
    public ServicePdData pdData;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public ServicePdData getPdData() {
        return pdData;
    }
}
