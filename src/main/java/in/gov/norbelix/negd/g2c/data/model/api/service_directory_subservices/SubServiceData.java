/*
 * Holds the list parsed from the JSON key "services" of a sub-service reply, as SubServiceInfo
 * entries that SubServiceResponse carries under its "pd" object.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubServiceData {

    public SubServiceData() {

    }

    @Expose
    @SerializedName("services")
    public List<SubServiceInfo> deleteServiceList;


    /**
     * Returns the parsed list itself, not a copy, and gives null when the reply had no "services"
     * key.
     */
    public List<SubServiceInfo> getDeleteServiceList() {
        return deleteServiceList;
    }

}
