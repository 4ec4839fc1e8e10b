/*
 * Builds a request header object on top of CommonParams. Callers fill its public fields through
 * setters, and Gson writes every @Expose field under its short @SerializedName key, with userinfo,
 * torvolin and adhrinfo emitted as nested objects. init adds nothing of its own and only hands off
 * to CommonParams.init, so any inherited values come from there.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;

public class HeaderRequest extends CommonParams {

    /**
     * The JSON key comes from the annotation, not the field name, so the Java fields can be
     * renamed freely, but changing a key string changes what the receiver sees.
     */
    @Expose
    @SerializedName("mno")
    public String mobileNumber;
    @Expose
    @SerializedName("rtkn")
    public String digiRtkn;
    @Expose
    @SerializedName("utkn")
    public String digiUtkn;
    /**
     * userinfo, torvolin and adhrinfo become nested JSON objects. Their setters store the
     * reference, so later changes to those objects appear in the output.
     */
    @Expose
    @SerializedName("userinfo")
    public GeneralData userinfo;
    @Expose
    @SerializedName("torvolin")
    public DigiParam torvolin;
    @Expose
    @SerializedName("service_id")
    public String service_id;
    @Expose
    @SerializedName("source_state")
    public String source_state;
    @Expose
    @SerializedName("source_banner")
    public String source_banner;
    @Expose
    @SerializedName("source_section")
    public String source_section;
    @Expose
    @SerializedName("source_tab")
    public String source_tab;
    @Expose
    @SerializedName("tab_state_id")
    public String tab_state_id;
    @Expose
    @SerializedName("tab_state_name")
    public String tab_state_name;

    public void setTab_state_name(String tab_state_name) {
        this.tab_state_name = tab_state_name;
    }

    public void setTab_state_id(String tab_state_id) {
        this.tab_state_id = tab_state_id;
    }

    public void setSource_tab(String source_tab) {
        this.source_tab = source_tab;
    }

    public void setSource_banner(String source_banner) {
        this.source_banner = source_banner;
    }

    public void setSource_section(String source_section) {
        this.source_section = source_section;
    }

    public void setSource_state(String source_state) {
        this.source_state = source_state;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    /**
     * Sent under key "ms" as a String, not a boolean; whatever text the caller passes is written
     * unchanged.
     */
    @Expose
    @SerializedName("ms")
    public String mpinSet;

    /**
     * Where this setter sits in the class has no effect on output; Gson reads the annotated field
     * below.
     */
    public void setAdhrinfo(AadharInfoWeb adhrinfo) {
        this.adhrinfo = adhrinfo;
    }

    @Expose
    @SerializedName("adhrinfo")
    public AadharInfoWeb adhrinfo;

    @Expose
    @SerializedName("network_type")
    public String network_type;

    /**
     * Passes the same context and DataManager straight to CommonParams.init; the override changes
     * no behaviour on its own.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    /**
     * Stored verbatim; this class neither detects the network nor restricts the value to a fixed
     * set.
     */
    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setMpinSet(String mpinSet) {
        this.mpinSet = mpinSet;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setDigiRtkn(String digiRtkn) {
        this.digiRtkn = digiRtkn;
    }

    public void setDigiUtkn(String digiUtkn) {
        this.digiUtkn = digiUtkn;
    }

    public void setUserinfo(GeneralData userinfo) {
        this.userinfo = userinfo;
    }

    public void setTorvolin(DigiParam torvolin) {
        this.torvolin = torvolin;
    }
}
