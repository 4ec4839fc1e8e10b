/*
 * Gson fills url from the init reply's pd object; an absent key leaves url null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TorvoLinInitData {

    @SerializedName("url")
    @Expose
    public String url;


    public String getUrl() {
        return url;
    }
}
