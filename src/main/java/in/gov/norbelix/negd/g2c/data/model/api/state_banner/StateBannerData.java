/*
 * Holds the single stemblem string that Gson reads from a state banner payload; it stays null if
 * the key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateBannerData {

    @Expose
    @SerializedName("stemblem")
    public String stemblem;

    public String getStemblem() {
        return stemblem;
    }

}
