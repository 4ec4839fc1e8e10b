/*
 * Top-level reply for a sub-service lookup: Gson maps the nested object under "pd" into
 * SubServiceData and keeps the keys "rc", "rd" and "rs" as plain strings. Each field stays null
 * when its key is absent, so callers check pd before reading its list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubServiceResponse {


    public SubServiceResponse(){
    }

    @Expose
    @SerializedName("pd")
    public SubServiceData pd;

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;


    public SubServiceData getPd() {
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
