/*
 * Request body for a profile update: fifteen strings added to the CommonParams fields, each
 * written under its own short JSON key and set through a matching setter. Every field is optional
 * as far as this class is concerned, and nothing validates content, so whatever the caller passes,
 * including null, is stored as given.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_profile;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class UpdateProfileRequest extends CommonParams {

    @Expose
    @SerializedName("addr")
    public String addr;
    @Expose
    @SerializedName("pic")
    public String pic;
    @Expose
    @SerializedName("dob")
    public String dob;
    /**
     * mno and amno are separate keys, and setting one never fills the other.
     */
    @Expose
    @SerializedName("mno")
    public String mno;
    @Expose
    @SerializedName("amno")
    public String amno;
    @Expose
    @SerializedName("mpin")
    public String mpin;
    @Expose
    @SerializedName("gndr")
    public String gndr;
    @Expose
    @SerializedName("st")
    public String st;
    @Expose
    @SerializedName("dist")
    public String dist;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("nam")
    public String nam;
    @Expose
    @SerializedName("occup")
    public String occup;
    @Expose
    @SerializedName("qual")
    public String qual;
    @Expose
    @SerializedName("flag")
    public String flag;
    /**
     * The only field here with an m-prefixed Java name; it still serialises as ans, and its setter
     * is setmAns.
     */
    @Expose
    @SerializedName("ans")
    public String mAns;

    /**
     * Only forwards to CommonParams.init with the same arguments.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }

    /**
     * Each setter below assigns its argument directly, with no check or trimming.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setAmno(String amno) {
        this.amno = amno;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setGndr(String gndr) {
        this.gndr = gndr;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNam(String nam) {
        this.nam = nam;
    }

    public void setOccup(String occup) {
        this.occup = occup;
    }

    public void setQual(String qual) {
        this.qual = qual;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setmAns(String mAns) {
        this.mAns = mAns;
    }
}
