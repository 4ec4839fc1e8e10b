/*
 * Holds one flat record of string values that Gson fills from a JSON object, with each field bound
 * to the key in its @SerializedName and not to the Java field name. Every field is a public String
 * with a plain getter and setter, so callers can read or write either way, and nothing validates,
 * converts or cross-checks values. The class is Serializable and every field is a String, so Java
 * serialization can write the whole object with no extra handling. A missing JSON key leaves its
 * field null, and a JSON number or boolean under a key is read into its String form.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and copies serialized before the change will fail to
 * read back.
 */
public class GeneralData implements Serializable {

    @Expose
    @SerializedName("abbr")
    public String abbr;

    /**
     * tkn, datkn and drtkn are three independent keys; the class keeps them as separate strings
     * and never derives one from another.
     */
    @Expose
    @SerializedName("tkn")
    public String tkn;

    @Expose
    @SerializedName("datkn")
    public String datkn;

    @Expose
    @SerializedName("drtkn")
    public String drtkn;

    @Expose
    @SerializedName("lang")
    public String lang;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("nam")
    public String nam;

    /**
     * amno and amnos are separate keys with separate fields. The amnos value is stored exactly as
     * received, as one String with no splitting, so any structure inside it is left to the caller.
     */
    @Expose
    @SerializedName("amno")
    public String amno;

    @Expose
    @SerializedName("mno")
    public String mno;

    @Expose
    @SerializedName("amnos")
    public String amnos;

    @Expose
    @SerializedName("refid")
    public String refid;

    /**
     * email and emails follow the same rule: two unrelated fields, each holding the raw text of
     * its own key.
     */
    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("emails")
    public String emails;

    /**
     * dob is kept as text with no format enforced, so comparing or sorting dates needs a parse
     * first.
     */
    @Expose
    @SerializedName("dob")
    public String dob;

    @Expose
    @SerializedName("gndr")
    public String gndr;

    @Expose
    @SerializedName("addr")
    public String addr;

    @Expose
    @SerializedName("cty")
    public String cty;

    @Expose
    @SerializedName("dist")
    public String dist;

    @Expose
    @SerializedName("st")
    public String st;

    @Expose
    @SerializedName("stemblem")
    public String stemblem;

    @Expose
    @SerializedName("stname")
    public String stname;

    @Expose
    @SerializedName("ostate")
    public String ostate;

    @Expose
    @SerializedName("pc")
    public String pc;

    /**
     * ccode, accode, aciocode and ciocode each map to their own key, and this class keeps no link
     * between them.
     */
    @Expose
    @SerializedName("ccode")
    public String ccode;

    @Expose
    @SerializedName("accode")
    public String accode;

    @Expose
    @SerializedName("aciocode")
    public String aciocode;

    @Expose
    @SerializedName("ciocode")
    public String ciocode;

    @Expose
    @SerializedName("qual")
    public String qual;

    @Expose
    @SerializedName("occup")
    public String occup;

    @Expose
    @SerializedName("pic")
    public String pic;

    @Expose
    @SerializedName("dlink")
    public String dlink;

    @Expose
    @SerializedName("sid")
    public String sid;

    @Expose
    @SerializedName("srid")
    public String srid;

    @Expose
    @SerializedName("uid")
    public String uid;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("dgt")
    public String dgt;

    /**
     * cdate, pctime and pcdtime are held as raw text with no parsing applied.
     */
    @Expose
    @SerializedName("cdate")
    public String cdate;

    /**
     * gcmid, ntft and ntfp also appear as top-level keys of LoginResponse. Those are separate
     * fields in a separate object, and filling one never fills the other.
     */
    @Expose
    @SerializedName("gcmid")
    public String gcmid;

    @Expose
    @SerializedName("pctime")
    public String pctime;

    @Expose
    @SerializedName("ntft")
    public String ntft;

    @Expose
    @SerializedName("pcdtime")
    public String pcdtime;

    @Expose
    @SerializedName("ntfp")
    public String ntfp;

    @Expose
    @SerializedName("dbg")
    public String dbg;

    @Expose
    @SerializedName("psprt")
    public String psprt;

    @Expose
    @SerializedName("aadhr")
    public String aadhr;

    @Expose
    @SerializedName("recflag")
    public String recflag;

    @Expose
    @SerializedName("cid")
    public String cid;

    @Expose
    @SerializedName("mod")
    public String mod;

    @Expose
    @SerializedName("opid")
    public String opid;

    @Expose
    @SerializedName("omode")
    public String omode;

    @Expose
    @SerializedName("ivrlang")
    public String ivrlang;

    @Expose
    @SerializedName("mpin")
    public String mpin;

    @Expose
    @SerializedName("mstatus")
    public String mstatus;

    /**
     * Getters and setters are plain pass-throughs. Because the fields are public, code that
     * assigns them directly skips the setters, so a check added only in a setter would not cover
     * every write.
     */
    public String getMpin() {
        return mpin;
    }

    /**
     * Passing null clears the field. Under Gson's default settings, a null field is left out of
     * serialized JSON rather than written as null.
     */
    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public String getMstatus() {
        return mstatus;
    }

    public void setMstatus(String mstatus) {
        this.mstatus = mstatus;
    }

    public String getIvrlang() {
        return ivrlang;
    }

    public void setIvrlang(String ivrlang) {
        this.ivrlang = ivrlang;
    }

    public String getOmode() {
        return omode;
    }

    public void setOmode(String omode) {
        this.omode = omode;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRecflag() {
        return recflag;
    }

    public void setRecflag(String recflag) {
        this.recflag = recflag;
    }

    public String getAadhr() {
        return aadhr;
    }

    public void setAadhr(String aadhr) {
        this.aadhr = aadhr;
    }

    public String getPsprt() {
        return psprt;
    }

    public void setPsprt(String psprt) {
        this.psprt = psprt;
    }

    public String getDbg() {
        return dbg;
    }

    public void setDbg(String dbg) {
        this.dbg = dbg;
    }

    public String getNtfp() {
        return ntfp;
    }

    public void setNtfp(String ntfp) {
        this.ntfp = ntfp;
    }

    public String getPcdtime() {
        return pcdtime;
    }

    public void setPcdtime(String pcdtime) {
        this.pcdtime = pcdtime;

    }

    public String getNtft() {
        return ntft;
    }

    public void setNtft(String ntft) {
        this.ntft = ntft;
    }

    public String getPctime() {
        return pctime;
    }

    public void setPctime(String pctime) {
        this.pctime = pctime;
    }

    public String getGcmid() {
        return gcmid;
    }

    public void setGcmid(String gcmid) {
        this.gcmid = gcmid;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getDgt() {
        return dgt;
    }

    public void setDgt(String dgt) {
        this.dgt = dgt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSrid() {
        return srid;
    }

    public void setSrid(String srid) {
        this.srid = srid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * getDlink and setDlink are separated by the pic and occup accessors. Several pairs in this
     * class are not adjacent, so find both halves by name before changing one.
     */
    public String getDlink() {
        return dlink;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOccup() {
        return occup;
    }

    public void setOccup(String occup) {
        this.occup = occup;
    }

    public void setDlink(String dlink) {
        this.dlink = dlink;
    }

    public String getCiocode() {
        return ciocode;
    }

    public void setCiocode(String ciocode) {
        this.ciocode = ciocode;
    }

    public String getQual() {
        return qual;
    }

    public void setQual(String qual) {
        this.qual = qual;
    }

    public String getOstate() {
        return ostate;
    }

    public void setOstate(String ostate) {
        this.ostate = ostate;
    }

    /**
     * setCcode sits below the accode and aciocode accessors, not next to this getter.
     */
    public String getCcode() {
        return ccode;
    }

    public String getAccode() {
        return accode;
    }

    public void setAccode(String accode) {
        this.accode = accode;
    }

    public String getAciocode() {
        return aciocode;
    }

    public void setAciocode(String aciocode) {
        this.aciocode = aciocode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public String getTkn() {
        return tkn;
    }

    public void setTkn(String tkn) {
        this.tkn = tkn;
    }

    public String getDatkn() {
        return datkn;
    }

    public void setDatkn(String datkn) {
        this.datkn = datkn;
    }

    public String getDrtkn() {
        return drtkn;
    }

    public void setDrtkn(String drtkn) {
        this.drtkn = drtkn;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getNam() {
        return nam;
    }

    public void setNam(String nam) {
        this.nam = nam;
    }

    public String getAmno() {
        return amno;
    }

    public void setAmno(String amno) {
        this.amno = amno;
    }

    public String getAmnos() {
        return amnos;
    }

    public void setAmnos(String amnos) {
        this.amnos = amnos;
    }

    public String getMno() {
        return mno;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGndr() {
        return gndr;
    }

    public void setGndr(String gndr) {
        this.gndr = gndr;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCty() {
        return cty;
    }

    public void setCty(String cty) {
        this.cty = cty;
    }

    public String getDist() {
        return dist;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getStemblem() {
        return stemblem;
    }

    public void setStemblem(String stemblem) {
        this.stemblem = stemblem;
    }

    public String getStname() {
        return stname;
    }

    public void setStname(String stname) {
        this.stname = stname;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
