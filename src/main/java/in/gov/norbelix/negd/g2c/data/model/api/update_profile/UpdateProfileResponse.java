/*
 * Profile update reply: pd nests an UpdateProfilePd, and rc and rd are plain strings.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {


    @Expose
    @SerializedName("pd")
    public UpdateProfilePd pd;
    @Expose
    @SerializedName("rc")
    public String rc;
    @Expose
    @SerializedName("rd")
    public String rd;

    /**
     * Null when the reply has no pd key, so check it before reading its fields.
     */
    public UpdateProfilePd getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
