/*
 * Receives a service directory reply, with the status strings "rc", "rd" and "rs" and a nested
 * DirectoryData under "pd".
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDirectoryResponse {

    /**
     * Null when the reply has no "pd" object, for example in a reply that carries only status
     * fields.
     */
    @SerializedName("pd")
    @Expose
    public DirectoryData pd;

    @SerializedName("rc")
    @Expose
    public String rc;

    @SerializedName("rd")
    @Expose
    public String rd;

    @SerializedName("rs")
    @Expose
    public String rs;

    public DirectoryData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
