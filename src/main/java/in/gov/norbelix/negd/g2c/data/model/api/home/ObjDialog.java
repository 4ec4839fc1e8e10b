/*
 * Holds the dialog object sent under "objDialog" in HomeData as nine strings, each with a getter
 * and a setter. The "sdate" and "edate" values stay unparsed text, so any check of whether the
 * dialog is current happens in calling code.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjDialog {

    @SerializedName("sdate")
    @Expose
    public String sdate;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("des")
    @Expose
    public String des;

    @SerializedName("edate")
    @Expose
    public String edate;

    /**
     * The accessors for this field are named getbTxt and setbTxt with a lower-case b, so code or
     * tools that look for getBTxt will not find them.
     */
    @SerializedName("bTxt")
    @Expose
    public String bTxt;

    @SerializedName("bimg")
    @Expose
    public String bimg;

    @SerializedName("actionUrl")
    @Expose
    public String actionUrl;

    /**
     * actionType and actionUrl are plain strings. Nothing here checks that they match each other
     * or that the URL is well formed.
     */
    @SerializedName("actionType")
    @Expose
    public String actionType;

    @SerializedName("id")
    @Expose
    public String id;

    public String getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBimg() {
        return bimg;
    }

    public String getDes() {
        return des;
    }

    public String getEdate() {
        return edate;
    }

    public String getId() {
        return id;
    }

    public String getSdate() {
        return sdate;
    }

    public String getTitle() {
        return title;
    }

    public String getbTxt() {
        return bTxt;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBimg(String bimg) {
        this.bimg = bimg;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSdate(String sdate) {
        this.sdate = sdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setbTxt(String bTxt) {
        this.bTxt = bTxt;
    }
}
