/*
 * Describes one sub-service entry from the "services" list, with every value kept as a string
 * exactly as sent. Gson fills the public fields by their serialized keys, and each getter only
 * returns its field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubServiceInfo {

    public SubServiceInfo() {
    }

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("img")
    public String img;

    /**
     * The rating is kept as a string, so callers that sort by it or draw it must parse it
     * themselves and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("desc")
    public String desc;

    @Expose
    @SerializedName("shortdesc")
    public String shortdesc;

    @Expose
    @SerializedName("url")
    public String url;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getRating() {
        return rating;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getShortdesc() {
        return shortdesc;
    }
}
