/*
 * Carries seven Aadhaar values as a nested JSON object. Each field is marked @Expose with a
 * @SerializedName key identical to the field name, so renaming a Java field leaves the wire key
 * unchanged. HeaderRequest stores an instance of it as its adhrinfo entry. Only setters are
 * provided; the fields are public, so they are also read directly.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadharInfoWeb {
    @Expose
    @SerializedName("adhr_dob")
    public String adhr_dob;
    @Expose
    @SerializedName("adhr_co")
    public String adhr_co;
    @Expose
    @SerializedName("adhr_gndr")
    public String adhr_gndr;
    @Expose
    @SerializedName("adhr_name")
    public String adhr_name;
    @Expose
    @SerializedName("adhr_state")
    public String adhr_state;
    @Expose
    @SerializedName("adhr_dist")
    public String adhr_dist;
    @Expose
    @SerializedName("adhr_imgurl")
    public String adhr_imgurl;

    /**
     * Each setter overwrites its field with the argument, null included.
     */
    public void setAdhr_dob(String adhr_dob) {
        this.adhr_dob = adhr_dob;
    }

    public void setAdhr_co(String adhr_co) {
        this.adhr_co = adhr_co;
    }

    public void setAdhr_gndr(String adhr_gndr) {
        this.adhr_gndr = adhr_gndr;
    }

    public void setAdhr_name(String adhr_name) {
        this.adhr_name = adhr_name;
    }

    public void setAdhr_state(String adhr_state) {
        this.adhr_state = adhr_state;
    }

    public void setAdhr_dist(String adhr_dist) {
        this.adhr_dist = adhr_dist;
    }

    public void setAdhr_imgurl(String adhr_imgurl) {
        this.adhr_imgurl = adhr_imgurl;
    }

}
