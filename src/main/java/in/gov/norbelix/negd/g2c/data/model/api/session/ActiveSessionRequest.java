/*
 * Request that asks for the active sessions of one mobile number, sent as "mno" next to the shared
 * CommonParams fields; setMobileNumber must run before serialising, or the value stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ActiveSessionRequest extends CommonParams {

    public ActiveSessionRequest() {

    }

    @Expose
    @SerializedName("mno")
    public String mobileNumber;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
