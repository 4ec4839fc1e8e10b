/*
 * State banner request: the CommonParams fields plus one stid string, written under the stid key.
 * No value is checked here.
 */
package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class StateBannerRequest extends CommonParams {

    @Expose
    @SerializedName("stid")
    public String stid;

    public void setStid(String stid) {
        this.stid = stid;
    }
}
