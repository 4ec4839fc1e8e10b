/*
 * Holds the "pd" part of a service directory reply. The reply carries separate lists of entries to
 * add, update and delete, along with "forceUpdate" and "lastFetchDate" strings. The entries are
 * db-model ServiceDirectoryData objects.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.List;

public class DirectoryData {

    /**
     * Each list is null, not empty, when its key is missing, so check before iterating.
     */
    @SerializedName("addServiceList")
    @Expose
    public List<ServiceDirectoryData> addServiceList;

    @SerializedName("deleteServiceList")
    @Expose
    public List<ServiceDirectoryData> deleteServiceList;

    /**
     * Kept as raw text, not a boolean, so callers compare the string themselves.
     */
    @SerializedName("forceUpdate")
    @Expose
    public String forceUpdate;

    @SerializedName("lastFetchDate")
    @Expose
    public String lastFetchDate;

    @SerializedName("updateServiceList")
    @Expose
    public List<ServiceDirectoryData> updateServiceList;

    /**
     * The getters return the stored lists themselves, not copies.
     */
    public List<ServiceDirectoryData> getAddServiceList() {
        return addServiceList;
    }

    public List<ServiceDirectoryData> getDeleteServiceList() {
        return deleteServiceList;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getLastFetchDate() {
        return lastFetchDate;
    }

    public List<ServiceDirectoryData> getUpdateServiceList() {
        return updateServiceList;
    }
}
