/*
 * Wraps the "listMsg" array as Msg objects; the getter returns the parsed list itself, which is
 * null when the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareMessages {

    public ShareMessages() {
    }

    @Expose
    @SerializedName("listMsg")
    public List<Msg> listMsg;


    public List<Msg> getListMsg() {
        return listMsg;
    }
}
