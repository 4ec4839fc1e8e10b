/*
 * Request body that adds a filename and a user id, under the keys filename and userid, to the
 * CommonParams fields; unlike the other requests here it also offers getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ChatImageUploadRequest extends CommonParams{

    @SerializedName("filename")
    @Expose
    public String filename;

    @SerializedName("userid")
    @Expose

    public String userid;

    public String getFilename() {
        return filename;
    }

    public String getUserid() {
        return userid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
