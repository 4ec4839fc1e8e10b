/*
 * Plain request body of fourteen string fields, each sent under its own JSON key. Unlike the other
 * request classes here, it does not extend CommonParams and has no init. Every value, including
 * tkn, utkn, userid and pltfrm, must therefore be supplied by the caller through the setters or
 * the public fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiDownloadRequest {

    @SerializedName("deptid")
    @Expose
    public String deptid;
    @SerializedName("did")
    @Expose
    public String did;
    @SerializedName("lang")
    @Expose
    public String lang;
    @SerializedName("srvid")
    @Expose
    public String srvid;
    @SerializedName("subsid")
    @Expose
    public String subsid;
    @SerializedName("trkr")
    @Expose
    public String trkr;
    @SerializedName("userid")
    @Expose
    public String userid;
    /**
     * tkn and utkn are two separate values held side by side, and neither setter touches the
     * other.
     */
    @SerializedName("tkn")
    @Expose
    public String tkn;
    @SerializedName("utkn")
    @Expose
    public String utkn;
    /**
     * txn has a setter but no getter. It is still serialized, because Gson reads the field
     * directly.
     */
    @SerializedName("txn")
    @Expose
    public String txn;
    @SerializedName("pltfrm")
    @Expose
    public String pltfrm;
    @SerializedName("uri")
    @Expose
    public String uri;
    /**
     * filename and uri are kept exactly as given, with no path or format checks in this class.
     */
    @SerializedName("filename")
    @Expose
    public String filename;
    @SerializedName("mod")
    @Expose
    public String mod;

    /**
     * Each getter returns the stored reference unchanged, so a getter on an unset field returns
     * null.
     */
    public String getDeptid() {
        return deptid;
    }

    public String getDid() {
        return did;
    }

    public String getFilename() {
        return filename;
    }

    public String getLang() {
        return lang;
    }

    public String getMod() {
        return mod;
    }

    public String getPltfrm() {
        return pltfrm;
    }

    public String getSrvid() {
        return srvid;
    }

    public String getSubsid() {
        return subsid;
    }

    public String getTkn() {
        return tkn;
    }

    public String getTrkr() {
        return trkr;
    }

    public String getUri() {
        return uri;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtkn() {
        return utkn;
    }

    /**
     * Each setter replaces one field and returns void, so calls cannot be chained. Their order
     * does not matter, since no setter reads another field.
     */
    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setPltfrm(String pltfrm) {
        this.pltfrm = pltfrm;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public void setSubsid(String subsid) {
        this.subsid = subsid;
    }

    public void setTkn(String tkn) {
        this.tkn = tkn;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }
}
