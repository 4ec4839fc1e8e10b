/*
 * Request body that sends a gcmid value and an mno value on top of the CommonParams fields, both
 * filled through the setters before serialising.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_gcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class UpdateGCMRequest extends CommonParams {

    @Expose
    @SerializedName("gcmid")
    public String mGCMid;
    /**
     * Held in mMNO but written under the key mno, so only the annotation fixes the wire name.
     */
    @Expose
    @SerializedName("mno")
    public String mMNO;

    public void setGCMid(String mGCMid) {
        this.mGCMid = mGCMid;
    }

    public void setMNO(String mMNO) {
        this.mMNO = mMNO;
    }
}
