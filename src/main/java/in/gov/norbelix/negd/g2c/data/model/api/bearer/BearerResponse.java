/*
 * Holds a token reply read from the keys access_token, token_type, expires_in and scope. The
 * expires_in value is kept as a string, so callers must convert it before doing time arithmetic.
 */
package in.gov.norbelix.negd.g2c.data.model.api.bearer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BearerResponse {
    @Expose
    @SerializedName("access_token")
    public String mAccessToken;

    @Expose
    @SerializedName("token_type")
    public String mTokenType;

    @Expose
    @SerializedName("expires_in")
    public String mExpiresin;

    @Expose
    @SerializedName("scope")
    public String mScope;


    /**
     * Getter names keep the field's m prefix, as in getmAccessToken.
     */
    public String getmAccessToken() {
        return mAccessToken;
    }

    public String getmTokenType() {
        return mTokenType;
    }

    public String getmExpiresin() {
        return mExpiresin;
    }

    public String getmScope() {
        return mScope;
    }
}
