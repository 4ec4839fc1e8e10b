/*
 * Nested pd payload of the profile update reply, holding four strings, ostate, pc, stemblem and
 * stname, which Gson fills by key and the getters return unchanged.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfilePd {

    @Expose
    @SerializedName("ostate")
    public String ostate;
    @Expose
    @SerializedName("pc")
    public String pc;
    @Expose
    @SerializedName("stemblem")
    public String stemblem;
    @Expose
    @SerializedName("stname")
    public String stname;

    public String getOstate() {
        return ostate;
    }

    public String getPc() {
        return pc;
    }

    public String getStemblem() {
        return stemblem;
    }

    public String getStname() {
        return stname;
    }
}
