package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All four fields start as null, so check pd before reading its list.
 */
public class SubServiceResponse {


    public SubServiceResponse(){
    }

    @Expose
    @c("pd")
    public SubServiceData pd;

    @Expose
    @c("rc")
    public String rc;

    @Expose
    @c("rd")
    public String rd;

    @Expose
    @c("rs")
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
