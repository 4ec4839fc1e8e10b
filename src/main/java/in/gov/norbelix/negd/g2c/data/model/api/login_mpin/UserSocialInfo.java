/*
 * Maps twelve string keys from one JSON object into public fields with matching getters and
 * setters. Nine of them form three parallel triples, fbid/fbname/fbimg, twitid/twitname/twitimg
 * and goid/goname/goimg, followed by cdate, mdate and status. No field is derived from another and
 * nothing is validated, so any part of a triple may be null when its key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSocialInfo {

    /**
     * Each triple is independent: setting fbid does not touch fbname or fbimg, so code that needs
     * a complete set must check all three.
     */
    @Expose
    @SerializedName("fbid")
    public String fbid;

    @Expose
    @SerializedName("fbname")
    public String fbname;

    @Expose
    @SerializedName("fbimg")
    public String fbimg;

    @Expose
    @SerializedName("twitid")
    public String twitid;

    @Expose
    @SerializedName("twitname")
    public String twitname;

    @Expose
    @SerializedName("twitimg")
    public String twitimg;

    @Expose
    @SerializedName("goid")
    public String goid;

    @Expose
    @SerializedName("goname")
    public String goname;

    @Expose
    @SerializedName("goimg")
    public String goimg;

    /**
     * cdate and mdate are plain text, so ordering them needs a parse first. GeneralData also has a
     * cdate key, but that is a separate field in a separate object.
     */
    @Expose
    @SerializedName("cdate")
    public String cdate;

    @Expose
    @SerializedName("mdate")
    public String mdate;

    /**
     * status is a free string, and no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("status")
    public String status;


    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public String getFbname() {
        return fbname;
    }

    public void setFbname(String fbname) {
        this.fbname = fbname;
    }

    public String getFbimg() {
        return fbimg;
    }

    public void setFbimg(String fbimg) {
        this.fbimg = fbimg;
    }

    public String getTwitid() {
        return twitid;
    }

    public void setTwitid(String twitid) {
        this.twitid = twitid;
    }

    public String getTwitname() {
        return twitname;
    }

    public void setTwitname(String twitname) {
        this.twitname = twitname;
    }

    public String getTwitimg() {
        return twitimg;
    }

    public void setTwitimg(String twitimg) {
        this.twitimg = twitimg;
    }

    public String getGoid() {
        return goid;
    }

    public void setGoid(String goid) {
        this.goid = goid;
    }

    public String getGoname() {
        return goname;
    }

    public void setGoname(String goname) {
        this.goname = goname;
    }

    public String getGoimg() {
        return goimg;
    }

    public void setGoimg(String goimg) {
        this.goimg = goimg;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
