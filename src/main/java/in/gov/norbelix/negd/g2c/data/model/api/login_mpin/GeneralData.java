package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Flat holder of String fields. Every field is public, so code can write them directly and bypass
 * the setters. The getters and setters only read and assign, with no check, trim or copy, and null
 * passes straight through. The class is Serializable but declares no serialVersionUID, so Java
 * derives one from the class shape. Adding, removing or retyping a field therefore makes earlier
 * serialized instances fail to read back.
 */
public class GeneralData implements Serializable {

    @Expose
    @c("abbr")
    public String abbr;

    /**
     * tkn, datkn and drtkn are separate values, and setting one leaves the others unchanged.
     * LoginData has its own tkn, and nothing here copies between the two.
     */
    @Expose
    @c("tkn")
    public String tkn;

    @Expose
    @c("datkn")
    public String datkn;

    @Expose
    @c("drtkn")
    public String drtkn;

    @Expose
    @c("lang")
    public String lang;

    @Expose
    @c("type")
    public String type;

    @Expose
    @c("nam")
    public String nam;

    /**
     * amno, mno and amnos are three independent fields, as are email and emails below. No setter
     * updates its neighbour, so code reading one must not assume another holds the same value.
     */
    @Expose
    @c("amno")
    public String amno;

    @Expose
    @c("mno")
    public String mno;

    @Expose
    @c("amnos")
    public String amnos;

    @Expose
    @c("refid")
    public String refid;

    @Expose
    @c("email")
    public String email;

    @Expose
    @c("emails")
    public String emails;

    @Expose
    @c("dob")
    public String dob;

    @Expose
    @c("gndr")
    public String gndr;

    @Expose
    @c("addr")
    public String addr;

    @Expose
    @c("cty")
    public String cty;

    @Expose
    @c("dist")
    public String dist;

    /**
     * st, stname, stemblem and ostate are stored independently, and nothing keeps them consistent
     * with each other.
     */
    @Expose
    @c("st")
    public String st;

    @Expose
    @c("stemblem")
    public String stemblem;

    @Expose
    @c("stname")
    public String stname;

    @Expose
    @c("ostate")
    public String ostate;

    @Expose
    @c("pc")
    public String pc;

    /**
     * LoginResponse also carries a ccode, as well as gcmid, ntft and ntfp. Those copies are not
     * linked to the fields here, so writing one side leaves the other unchanged.
     */
    @Expose
    @c("ccode")
    public String ccode;

    @Expose
    @c("accode")
    public String accode;

    @Expose
    @c("aciocode")
    public String aciocode;

    @Expose
    @c("ciocode")
    public String ciocode;

    @Expose
    @c("qual")
    public String qual;

    @Expose
    @c("occup")
    public String occup;

    @Expose
    @c("pic")
    public String pic;

    @Expose
    @c("dlink")
    public String dlink;

    @Expose
    @c("sid")
    public String sid;

    @Expose
    @c("srid")
    public String srid;

    @Expose
    @c("uid")
    public String uid;

    @Expose
    @c("status")
    public String status;

    @Expose
    @c("dgt")
    public String dgt;

    @Expose
    @c("cdate")
    public String cdate;

    @Expose
    @c("gcmid")
    public String gcmid;

    @Expose
    @c("pctime")
    public String pctime;

    @Expose
    @c("ntft")
    public String ntft;

    @Expose
    @c("pcdtime")
    public String pcdtime;

    @Expose
    @c("ntfp")
    public String ntfp;

    @Expose
    @c("dbg")
    public String dbg;

    @Expose
    @c("psprt")
    public String psprt;

    @Expose
    @c("aadhr")
    public String aadhr;

    @Expose
    @c("recflag")
    public String recflag;

    @Expose
    @c("cid")
    public String cid;

    @Expose
    @c("mod")
    public String mod;

    @Expose
    @c("opid")
    public String opid;

    @Expose
    @c("omode")
    public String omode;

    @Expose
    @c("ivrlang")
    public String ivrlang;

    /**
     * Like every field in this class, mpin is not transient, so default Java serialization writes
     * it along with the rest of the object.
     */
    @Expose
    @c("mpin")
    public String mpin;

    @Expose
    @c("mstatus")
    public String mstatus;

    /**
     * Accessor pairs do not follow field order, so look them up by name rather than by position.
     */
    public String getMpin() {
        return mpin;
    }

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
     * getDlink and setDlink are split by the pic and occup accessors. Likewise, getCcode and
     * setCcode are split by the accode and aciocode accessors.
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
