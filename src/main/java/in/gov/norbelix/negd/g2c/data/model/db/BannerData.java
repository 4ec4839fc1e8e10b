/*
 * Holds one banner record: action type and URL, id, description, image URL and service type. Each
 * is a string that Gson fills from the JSON key named in its annotation. The public no-argument
 * constructor lets Gson or a caller start from an empty instance and fill it through the public
 * fields or the setters.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerData {
    public BannerData() {
    }

    @Expose
    @SerializedName("actionType")
    public String actionType;

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getServiceType() {
        return serviceType;
    }

    /**
     * The JSON key is "actionURL", with URL in capitals, while the field and its accessors use
     * actionUrl; a mismatch in case leaves the field null.
     */
    @Expose
    @SerializedName("actionURL")
    public String actionUrl;

    /**
     * The key "bannerid" is all lower case; Gson matches key names exactly, so "bannerId" in the
     * JSON would not fill this field.
     */
    @Expose
    @SerializedName("bannerid")
    public String bannerId;

    @Expose
    @SerializedName("desc")
    public String desc;

    /**
     * The key "imageUrl" differs from the field name imgUrl, so JSON must use the annotated key.
     */
    @Expose
    @SerializedName("imageUrl")
    public String imgUrl;

    @Expose
    @SerializedName("serviceType")
    public String serviceType;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
