/*
 * Top-level reply for department share messages: the "pd" object becomes ShareMessages, which
 * holds a list of Msg entries, and "rc", "rd" and "rs" are kept as strings. Callers must
 * null-check pd before walking its list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareDeptResponse {

    public ShareDeptResponse(){
    }

    @Expose
    @SerializedName("pd")
    public ShareMessages pd;

    @Expose
    @SerializedName("rc")
    public String rc;

    @Expose
    @SerializedName("rd")
    public String rd;

    @Expose
    @SerializedName("rs")
    public String rs;


    public ShareMessages getPd() {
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
