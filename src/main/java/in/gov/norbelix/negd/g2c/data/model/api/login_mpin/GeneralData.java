package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import e.f.e.t.a_2;
import e.f.e.t.c;

import java.io.Serializable;

/**
 * Flat holder of String fields. Every field is public, so code can write them directly and bypass
 * the setters. The getters and setters only read and assign, with no check, trim or copy, and null
 * passes straight through. The class is Serializable but declares no serialVersionUID, so Java
 * derives one from the class shape. Adding, removing or retyping a field therefore makes earlier
 * serialized instances fail to read back.
 */
public class GeneralData implements Serializable {

    @a_2
    @c("abbr")
    public String abbr;

    /**
     * tkn, datkn and drtkn are separate values, and setting one leaves the others unchanged.
     * LoginData has its own tkn, and nothing here copies between the two.
     */
    @a_2
    @c("tkn")
    public String tkn;

    @a_2
    @c("datkn")
    public String datkn;

    @a_2
    @c("drtkn")
    public String drtkn;

    @a_2
    @c("lang")
    public String lang;

    @a_2
    @c("type")
    public String type;

    @a_2
    @c("nam")
    public String nam;

    /**
     * amno, mno and amnos are three independent fields, as are email and emails below. No setter
     * updates its neighbour, so code reading one must not assume another holds the same value.
     */
    @a_2
    @c("amno")
    public String amno;

    @a_2
    @c("mno")
    public String mno;

    @a_2
    @c("amnos")
    public String amnos;

    @a_2
    @c("refid")
    public String refid;

    @a_2
    @c("email")
    public String email;

    @a_2
    @c("emails")
    public String emails;

    @a_2
    @c("dob")
    public String dob;

    @a_2
    @c("gndr")
    public String gndr;

    @a_2
    @c("addr")
    public String addr;

    @a_2
    @c("cty")
    public String cty;

    @a_2
    @c("dist")
    public String dist;

    /**
     * st, stname, stemblem and ostate are stored independently, and nothing keeps them consistent
     * with each other.
     */
    @a_2
    @c("st")
    public String st;

    @a_2
    @c("stemblem")
    public String stemblem;

    @a_2
    @c("stname")
    public String stname;

    @a_2
    @c("ostate")
    public String ostate;

    @a_2
    @c("pc")
    public String pc;

    /**
     * LoginResponse also carries a ccode, as well as gcmid, ntft and ntfp. Those copies are not
     * linked to the fields here, so writing one side leaves the other unchanged.
     */
    @a_2
    @c("ccode")
    public String ccode;

    @a_2
    @c("accode")
    public String accode;

    @a_2
    @c("aciocode")
    public String aciocode;

    @a_2
    @c("ciocode")
    public String ciocode;

    @a_2
    @c("qual")
    public String qual;

    @a_2
    @c("occup")
    public String occup;

    @a_2
    @c("pic")
    public String pic;

    @a_2
    @c("dlink")
    public String dlink;

    @a_2
    @c("sid")
    public String sid;

    @a_2
    @c("srid")
    public String srid;

    @a_2
    @c("uid")
    public String uid;

    @a_2
    @c("status")
    public String status;

    @a_2
    @c("dgt")
    public String dgt;

    @a_2
    @c("cdate")
    public String cdate;

    @a_2
    @c("gcmid")
    public String gcmid;

    @a_2
    @c("pctime")
    public String pctime;

    @a_2
    @c("ntft")
    public String ntft;

    @a_2
    @c("pcdtime")
    public String pcdtime;

    @a_2
    @c("ntfp")
    public String ntfp;

    @a_2
    @c("dbg")
    public String dbg;

    @a_2
    @c("psprt")
    public String psprt;

    @a_2
    @c("aadhr")
    public String aadhr;

    @a_2
    @c("recflag")
    public String recflag;

    @a_2
    @c("cid")
    public String cid;

    @a_2
    @c("mod")
    public String mod;

    @a_2
    @c("opid")
    public String opid;

    @a_2
    @c("omode")
    public String omode;

    @a_2
    @c("ivrlang")
    public String ivrlang;

    /**
     * Like every field in this class, mpin is not transient, so default Java serialization writes
     * it along with the rest of the object.
     */
    @a_2
    @c("mpin")
    public String mpin;

    @a_2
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
