/*
 * Same JSON shape as BannerData, with the same six annotated keys. It has getters but no setters,
 * so values come from Gson or from writing the public fields directly.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerInfoData {
    public BannerInfoData() {
    }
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

    @Expose
    @SerializedName("actionType")
    public String actionType;

    /**
     * "actionURL" in the JSON maps to actionUrl; "bannerid" and "imageUrl" below likewise differ
     * from their field names in case or spelling.
     */
    @Expose
    @SerializedName("actionURL")
    public String actionUrl;

    @Expose
    @SerializedName("bannerid")
    public String bannerId;

    @Expose
    @SerializedName("desc")
    public String desc;

    @Expose
    @SerializedName("imageUrl")
    public String imgUrl;

    @Expose
    @SerializedName("serviceType")
    public String serviceType;


}
