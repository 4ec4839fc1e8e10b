/*
 * Token pair read from the refresh reply's pd object; Gson maps access_token and refresh_token to
 * camel-case fields, and an absent key leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.refresh_token;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiTokens {

    @SerializedName("access_token")
    @Expose
    public String accessToken;
    @SerializedName("refresh_token")
    @Expose
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}
