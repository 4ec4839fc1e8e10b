/*
 * Request body that adds the current MPIN, the new MPIN and a mobile number to the device and app
 * fields inherited from CommonParams, serialized by Gson.
 */
package in.gov.norbelix.negd.g2c.data.model.api.change_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ChangeMpinRequest extends CommonParams {

    @SerializedName("mpin")
    @Expose
    public String mpin;

    /**
     * Sent under the key nmpin, not under the field name.
     */
    @SerializedName("nmpin")
    @Expose
    public String newMpin;

    @SerializedName("mno")
    @Expose
    public String mobileNumber;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setNewMpin(String newMpin) {
        this.newMpin = newMpin;
    }
}
