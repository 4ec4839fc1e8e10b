/*
 * Upload request body. It adds ten string fields, each under its own JSON key, to the CommonParams
 * fields, and reads or writes them through plain getter and setter pairs with no checks. Nothing
 * links one field to another, so the caller must set each one the call needs, and any left unset
 * stay null. The init override only hands its arguments to the parent, so any defaults come from
 * CommonParams, not from this class.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DigiUploadRequest extends CommonParams
{

    /**
     * The JSON key comes from each annotation value, not from the field name. Renaming a field
     * here leaves the sent key unchanged, while editing an annotation changes the wire format.
     */
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("userid")
    @Expose
    public String userid;
    @SerializedName("filename")
    @Expose
    public String filename;
    @SerializedName("ctype")
    @Expose
    public String ctype;
    /**
     * clength is a String, so a numeric value must be converted by the caller; for example, 2048
     * is set as "2048".
     */
    @SerializedName("clength")
    @Expose
    public String clength;
    @SerializedName("trkr")
    @Expose
    public String trkr;
    @SerializedName("deptid")
    @Expose
    public String deptid;
    @SerializedName("srvid")
    @Expose
    public String srvid;
    @SerializedName("utkn")
    @Expose
    public String utkn;
    @SerializedName("subsid")
    @Expose
    public String subsid;

    /**
     * Forwards both arguments unchanged to CommonParams.init and adds nothing, so removing it
     * would not alter behaviour.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getClength() {
        return clength;
    }

    public void setClength(String clength) {
        this.clength = clength;
    }

    public String getTrkr() {
        return trkr;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getSrvid() {
        return srvid;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public String getUtkn() {
        return utkn;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }

    public String getSubsid() {
        return subsid;
    }

    public void setSubsid(String subsid) {
        this.subsid = subsid;
    }
}
