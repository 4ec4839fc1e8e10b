/*
 * Builds the home request body: on top of CommonParams, it sends a mobile number under "mno" and a
 * date string under "ldate". Both are set through the setters and stay null if never set.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class HomeRequest extends CommonParams {

    @SerializedName("ldate")
    @Expose
    public String lastDate;

    @SerializedName("mno")
    @Expose
    public String mobileNumber;

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
