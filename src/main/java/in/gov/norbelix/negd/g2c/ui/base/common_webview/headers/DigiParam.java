package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The document-locker account of the signed-in user, sent to the department's page inside the
 * web view header as "torvolin": both empty when the user has not linked a locker account.
 */
public class DigiParam {
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("password")
    public String password;

    /**
     * There are only setters; read the public fields directly.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
