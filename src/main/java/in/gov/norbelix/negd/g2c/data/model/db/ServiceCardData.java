/*
 * One service card: name, description, ldate, link, priority, serviceCard and url as strings, plus
 * a list of service ids. Priority is a string, so ordering cards by it needs parsing first. There
 * are getters only, so values come from Gson or from writing the public fields.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceCardData {
    public ServiceCardData() {
    }

    public String getCardName() {
        return cardName;
    }

    public String getDes() {
        return des;
    }

    public String getLdate() {
        return ldate;
    }

    public String getLink() {
        return link;
    }

    public String getPriority() {
        return priority;
    }

    public String getServiceCard() {
        return serviceCard;
    }

    public List<String> getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    @SerializedName("cardName")
    @Expose
    public String cardName;

    @SerializedName("des")
    @Expose
    public String des;

    @SerializedName("ldate")
    @Expose
    public String ldate;

    @SerializedName("link")
    @Expose
    public String link;


    @SerializedName("priority")
    @Expose
    public String priority;

    @SerializedName("serviceCard")
    @Expose
    public String serviceCard;

    /**
     * The key "ServiceId" is capitalised while the field is serviceId; a JSON array of strings
     * becomes this List, which is null when the key is absent. getServiceId returns this same list
     * object, so changes a caller makes to it show up here.
     */
    @SerializedName(value = "ServiceId")
    @Expose
    public List<String> serviceId;

    @SerializedName(value = "url")
    @Expose
    public String url;


}
