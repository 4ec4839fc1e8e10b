/*
 * One department message, parsed from the "deptMsg" key of each entry in ShareMessages' listMsg
 * and returned unchanged by getDeptMsg.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Msg {

    public Msg() {

    }
    @Expose
    @SerializedName("deptMsg")
    public String deptMsg;

    public String getDeptMsg() {
        return deptMsg;
    }

}
