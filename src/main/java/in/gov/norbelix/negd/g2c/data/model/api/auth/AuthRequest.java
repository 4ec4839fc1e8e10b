/*
 * Adds to CommonParams two strings that Gson maps to the JSON keys khash and rType. The Java names
 * keyHash and rtype differ from those keys.
 */
package in.gov.norbelix.negd.g2c.data.model.api.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class AuthRequest extends CommonParams {

    @Expose
    @SerializedName("khash")
    public String keyHash;

    @Expose
    @SerializedName("rType")
    public String rtype;

    public void setKeyHash(String keyHash) {
        this.keyHash = keyHash;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }
}
