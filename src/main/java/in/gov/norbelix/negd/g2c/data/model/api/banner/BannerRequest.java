/*
 * Adds to CommonParams three strings that Gson writes under the keys size, mno and st. Each setter
 * is named after the Java field rather than the key.
 */
package in.gov.norbelix.negd.g2c.data.model.api.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class BannerRequest extends CommonParams {

    @Expose
    @SerializedName("size")
    public String bannerSize;

    /**
     * Maps to the key mno, and nothing here checks the number's format.
     */
    @Expose
    @SerializedName("mno")
    public String mobileNumber;

    @Expose
    @SerializedName("st")
    public String stateId;

    public void setBannerSize(String bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
