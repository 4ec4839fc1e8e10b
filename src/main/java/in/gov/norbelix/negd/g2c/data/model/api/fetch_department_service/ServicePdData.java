/*
 * Wrapper for the "pd" object of DepartmentServiceResponse. The getter hands back the decoded
 * "serviceDataList" array itself, or null when the key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicePdData {

    @SerializedName("serviceDataList")
    @Expose
    public List<ServiceDataList> serviceDataLists;

    public List<ServiceDataList> getServiceDataLists() {
        return serviceDataLists;
    }

}
