/*
 * Builds the request body for the NpsLogout call as a standalone object. Unlike the other requests
 * here, it does not extend CommonParams, so the caller must fill every one of its twenty keys
 * through the setters. Gson serializes the public fields directly, using each @SerializedName as
 * the JSON key, and by default skips any field that is still null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.nps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NpsLogoutRequest {

    @Expose
    @SerializedName("imei")
    public String imei;
    /**
     * Coordinates travel as strings; lat and lon are separate keys with no shared check or format.
     */
    @Expose
    @SerializedName("lat")
    public String lat;
    /**
     * userid, uid and usrid are three distinct keys, each with its own field and setter; setting
     * one does not fill the others.
     */
    @Expose
    @SerializedName("userid")
    public String userid;
    @Expose
    @SerializedName("srvid")
    public String srvid;
    @Expose
    @SerializedName("uid")
    public String uid;
    @Expose
    @SerializedName("did")
    public String did;
    @Expose
    @SerializedName("maver")
    public String maver;
    @Expose
    @SerializedName("tkn")
    public String tkn;
    @Expose
    @SerializedName("lac")
    public String lac;
    @Expose
    @SerializedName("usag")
    public String usag;
    @Expose
    @SerializedName("pltfrm")
    public String pltfrm;
    /**
     * Gson matches the key string acesstkn character for character, so changing the annotation
     * changes the field the server receives.
     */
    @Expose
    @SerializedName("acesstkn")
    public String acesstkn;
    @Expose
    @SerializedName("mode")
    public String mode;
    @Expose
    @SerializedName("uan")
    public String uan;
    @Expose
    @SerializedName("trkr")
    public String trkr;
    @Expose
    @SerializedName("usrid")
    public String usrid;
    @Expose
    @SerializedName("lon")
    public String lon;
    @Expose
    @SerializedName("os")
    public String os;
    @Expose
    @SerializedName("lang")
    public String lang;
    @Expose
    @SerializedName("mosver")
    public String mosver;


    /**
     * Each setter assigns its argument as it is, with no validation, trimming or null check.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setMaver(String maver) {
        this.maver = maver;
    }

    public void setTkn(String tkn) {
        this.tkn = tkn;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setUsag(String usag) {
        this.usag = usag;
    }

    public void setPltfrm(String pltfrm) {
        this.pltfrm = pltfrm;
    }

    public void setAcesstkn(String acesstkn) {
        this.acesstkn = acesstkn;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setUan(String uan) {
        this.uan = uan;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMosver(String mosver) {
        this.mosver = mosver;
    }


}
