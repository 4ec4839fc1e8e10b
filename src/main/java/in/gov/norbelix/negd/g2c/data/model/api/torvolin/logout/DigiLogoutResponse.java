/*
 * Logout reply holding only the rs, rd and rc strings; unlike the other replies here it has no
 * token or pd fields, and absent keys leave fields null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiLogoutResponse {

    @SerializedName("rs")
    @Expose
    public String mRs;
    @SerializedName("rd")
    @Expose
    public String mRd;
    @SerializedName("rc")
    @Expose
    public String mRc;


    public String getmRc() {
        return mRc;
    }

    public String getmRd() {
        return mRd;
    }

    public String getmRs() {
        return mRs;
    }
}
