/*
 * Holds one JSON object of string-valued fields for the login_mpin API model, read and written by
 * Gson through the key given in each @SerializedName annotation. Gson fills the public fields
 * directly by reflection, so the get/set pairs below are a second, equivalent route to the same
 * state rather than a layer over it. No field is validated, defaulted or derived from another, and
 * any key absent from the JSON leaves its field null. The class declares no constructor, so the
 * implicit no-argument one is what Gson uses to create instances.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The key string in each annotation, not the Java field name, decides matching: renaming a field
 * such as consentApprovePicPath is harmless, but editing its "consent_approve_pic_path" string
 * stops that value from being read or written under the old key. Every field is a String, so
 * numeric-looking text such as a pincode "011002" keeps its leading zero instead of becoming
 * 11002.
 */
public class AadharData {

    @SerializedName("aadhr")
    @Expose
    public String aadhr;
    /**
     * adhraddr and adhrmno are stored exactly as received; nothing in the class splits, trims or
     * reformats them, so any parsing of their contents belongs to the caller.
     */
    @SerializedName("adhraddr")
    @Expose
    public String adhraddr;
    @SerializedName("adhrmno")
    @Expose
    public String adhrmno;
    /**
     * Only the path text is held; nothing here opens, loads or checks the file it names.
     */
    @SerializedName("consent_approve_pic_path")
    @Expose
    public String consentApprovePicPath;
    @SerializedName("consent_status")
    @Expose
    public String consentStatus;
    @SerializedName("finger_posh")
    @Expose
    public String fingerPosh;
    /**
     * kyc_action_date_time, log_date_time and update_date_time stay as raw text, so their format
     * is whatever the JSON carries, and ordering two of them by string comparison only matches
     * time order when both use the same fixed, zero-padded layout.
     */
    @SerializedName("kyc_action_date_time")
    @Expose
    public String kycActionDateTime;
    @SerializedName("log_date_time")
    @Expose
    public String logDateTime;
    @SerializedName("mobile_email_consent")
    @Expose
    public String mobileEmailConsent;
    @SerializedName("mod")
    @Expose
    public String mod;
    /**
     * Like every field, npciRespCode can be null when the key is missing, so a comparison should
     * call equals on a constant, for example "00".equals(npciRespCode), rather than on this value,
     * which would throw a NullPointerException.
     */
    @SerializedName("npci_resp_code")
    @Expose
    public String npciRespCode;
    @SerializedName("npci_resp_msg")
    @Expose
    public String npciRespMsg;
    @SerializedName("npci_tid")
    @Expose
    public String npciTid;
    /**
     * Gson's String handling also accepts a bare JSON number or boolean for a field like this and
     * stores its text, so "pincode": 110001 arrives as "110001" and true arrives as "true". A JSON
     * null gives null, while an object or array in this position makes deserialization fail with a
     * JsonSyntaxException.
     */
    @SerializedName("pincode")
    @Expose
    public String pincode;
    /**
     * publicIp and reqip come from two separate keys; nothing here ties them together or checks
     * that either holds a well-formed address.
     */
    @SerializedName("public_ip")
    @Expose
    public String publicIp;
    @SerializedName("remarks")
    @Expose
    public String remarks;
    @SerializedName("reqip")
    @Expose
    public String reqip;
    @SerializedName("resident_auth_type")
    @Expose
    public String residentAuthType;
    @SerializedName("resident_consent")
    @Expose
    public String residentConsent;
    @SerializedName("spice_tid")
    @Expose
    public String spiceTid;
    @SerializedName("srid")
    @Expose
    public String srid;
    /**
     * token has no transient modifier, so Gson writes it back out whenever this object is
     * serialized. toString is not overridden, so printing the object shows only the class name and
     * hash code, not this value.
     */
    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("uidai_actn")
    @Expose
    public String uidaiActn;
    @SerializedName("uidai_auth_err_code")
    @Expose
    public String uidaiAuthErrCode;
    @SerializedName("uidai_auth_err_desc")
    @Expose
    public String uidaiAuthErrDesc;
    @SerializedName("uidai_code")
    @Expose
    public String uidaiCode;
    @SerializedName("uidai_err")
    @Expose
    public String uidaiErr;
    /**
     * The uidai_ldata_ keys and the uidai_poa_ keys further down share most suffixes (co, dist,
     * house, lm, loc, pc, po, state, street, subdist, vtc) but are separate fields; filling one
     * group never copies into the other. Only the ldata group has lang and name, and only the poa
     * group has vtccode.
     */
    @SerializedName("uidai_ldata_co")
    @Expose
    public String uidaiLdataCo;
    @SerializedName("uidai_ldata_dist")
    @Expose
    public String uidaiLdataDist;
    @SerializedName("uidai_ldata_house")
    @Expose
    public String uidaiLdataHouse;
    @SerializedName("uidai_ldata_lang")
    @Expose
    public String uidaiLdataLang;
    @SerializedName("uidai_ldata_lm")
    @Expose
    public String uidaiLdataLm;
    @SerializedName("uidai_ldata_loc")
    @Expose
    public String uidaiLdataLoc;
    @SerializedName("uidai_ldata_name")
    @Expose
    public String uidaiLdataName;
    @SerializedName("uidai_ldata_pc")
    @Expose
    public String uidaiLdataPc;
    @SerializedName("uidai_ldata_po")
    @Expose
    public String uidaiLdataPo;
    @SerializedName("uidai_ldata_state")
    @Expose
    public String uidaiLdataState;
    @SerializedName("uidai_ldata_street")
    @Expose
    public String uidaiLdataStreet;
    @SerializedName("uidai_ldata_subdist")
    @Expose
    public String uidaiLdataSubdist;
    @SerializedName("uidai_ldata_vtc")
    @Expose
    public String uidaiLdataVtc;
    /**
     * uidai_pht is held as the same text Gson reads; nothing in the class decodes, converts or
     * checks it.
     */
    @SerializedName("uidai_pht")
    @Expose
    public String uidaiPht;
    /**
     * The uidai_pia_ fields are independent of the ldata and poa groups; nothing reconciles, for
     * instance, uidai_pia_name with uidai_ldata_name when both are present and differ.
     */
    @SerializedName("uidai_pia_dob")
    @Expose
    public String uidaiPiaDob;
    @SerializedName("uidai_pia_email")
    @Expose
    public String uidaiPiaEmail;
    @SerializedName("uidai_pia_gender")
    @Expose
    public String uidaiPiaGender;
    @SerializedName("uidai_pia_name")
    @Expose
    public String uidaiPiaName;
    @SerializedName("uidai_pia_phone")
    @Expose
    public String uidaiPiaPhone;
    @SerializedName("uidai_poa_co")
    @Expose
    public String uidaiPoaCo;
    @SerializedName("uidai_poa_dist")
    @Expose
    public String uidaiPoaDist;
    @SerializedName("uidai_poa_house")
    @Expose
    public String uidaiPoaHouse;
    @SerializedName("uidai_poa_lm")
    @Expose
    public String uidaiPoaLm;
    @SerializedName("uidai_poa_loc")
    @Expose
    public String uidaiPoaLoc;
    @SerializedName("uidai_poa_pc")
    @Expose
    public String uidaiPoaPc;
    @SerializedName("uidai_poa_po")
    @Expose
    public String uidaiPoaPo;
    @SerializedName("uidai_poa_state")
    @Expose
    public String uidaiPoaState;
    @SerializedName("uidai_poa_street")
    @Expose
    public String uidaiPoaStreet;
    @SerializedName("uidai_poa_subdist")
    @Expose
    public String uidaiPoaSubdist;
    @SerializedName("uidai_poa_vtc")
    @Expose
    public String uidaiPoaVtc;
    @SerializedName("uidai_poa_vtccode")
    @Expose
    public String uidaiPoaVtccode;
    /**
     * uidai_ret, uidai_status and the other uidai_ result fields hold whatever strings the server
     * sends. There are no constants or enums here, so code that branches on them compares raw text
     * and is sensitive to case and surrounding spaces.
     */
    @SerializedName("uidai_ret")
    @Expose
    public String uidaiRet;
    @SerializedName("uidai_status")
    @Expose
    public String uidaiStatus;
    @SerializedName("uidai_tid")
    @Expose
    public String uidaiTid;
    @SerializedName("uidai_ts")
    @Expose
    public String uidaiTs;
    @SerializedName("uidai_ttl")
    @Expose
    public String uidaiTtl;
    @SerializedName("uidai_txn")
    @Expose
    public String uidaiTxn;
    @SerializedName("uidai_uid")
    @Expose
    public String uidaiUid;
    @SerializedName("update_date_time")
    @Expose
    public String updateDateTime;
    /**
     * When this object is written with a default Gson instance, fields still null are left out of
     * the output entirely; they appear as explicit nulls only if serializeNulls is enabled on the
     * builder.
     */
    @SerializedName("user_action")
    @Expose
    public String userAction;

    /**
     * The accessors read and write the same public fields Gson uses, with no copying or checks: a
     * setter accepts null or an empty string, and getAadhr returns exactly what setAadhr or
     * deserialization last stored.
     */
    public String getAadhr() {
        return aadhr;
    }

    /**
     * Gson deserialization bypasses these setters, so any logic later added to a setter would run
     * only for calls made from code, never for values parsed from JSON.
     */
    public void setAadhr(String aadhr) {
        this.aadhr = aadhr;
    }

    public String getAdhraddr() {
        return adhraddr;
    }

    public void setAdhraddr(String adhraddr) {
        this.adhraddr = adhraddr;
    }

    public String getAdhrmno() {
        return adhrmno;
    }

    public void setAdhrmno(String adhrmno) {
        this.adhrmno = adhrmno;
    }

    public String getConsentApprovePicPath() {
        return consentApprovePicPath;
    }

    public void setConsentApprovePicPath(String consentApprovePicPath) {
        this.consentApprovePicPath = consentApprovePicPath;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public String getFingerPosh() {
        return fingerPosh;
    }

    public void setFingerPosh(String fingerPosh) {
        this.fingerPosh = fingerPosh;
    }

    public String getKycActionDateTime() {
        return kycActionDateTime;
    }

    public void setKycActionDateTime(String kycActionDateTime) {
        this.kycActionDateTime = kycActionDateTime;
    }

    public String getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(String logDateTime) {
        this.logDateTime = logDateTime;
    }

    public String getMobileEmailConsent() {
        return mobileEmailConsent;
    }

    public void setMobileEmailConsent(String mobileEmailConsent) {
        this.mobileEmailConsent = mobileEmailConsent;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getNpciRespCode() {
        return npciRespCode;
    }

    public void setNpciRespCode(String npciRespCode) {
        this.npciRespCode = npciRespCode;
    }

    public String getNpciRespMsg() {
        return npciRespMsg;
    }

    public void setNpciRespMsg(String npciRespMsg) {
        this.npciRespMsg = npciRespMsg;
    }

    public String getNpciTid() {
        return npciTid;
    }

    public void setNpciTid(String npciTid) {
        this.npciTid = npciTid;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getReqip() {
        return reqip;
    }

    public void setReqip(String reqip) {
        this.reqip = reqip;
    }

    public String getResidentAuthType() {
        return residentAuthType;
    }

    public void setResidentAuthType(String residentAuthType) {
        this.residentAuthType = residentAuthType;
    }

    public String getResidentConsent() {
        return residentConsent;
    }

    public void setResidentConsent(String residentConsent) {
        this.residentConsent = residentConsent;
    }

    public String getSpiceTid() {
        return spiceTid;
    }

    public void setSpiceTid(String spiceTid) {
        this.spiceTid = spiceTid;
    }

    public String getSrid() {
        return srid;
    }

    public void setSrid(String srid) {
        this.srid = srid;
    }

    /**
     * Returns the stored token as is, null when the response had no token key; callers must check
     * for null before using it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUidaiActn() {
        return uidaiActn;
    }

    public void setUidaiActn(String uidaiActn) {
        this.uidaiActn = uidaiActn;
    }

    /**
     * getUidaiAuthErrCode and getUidaiAuthErrDesc read two independent fields, so a response can
     * fill one and leave the other null; neither getter falls back to the other.
     */
    public String getUidaiAuthErrCode() {
        return uidaiAuthErrCode;
    }

    public void setUidaiAuthErrCode(String uidaiAuthErrCode) {
        this.uidaiAuthErrCode = uidaiAuthErrCode;
    }

    public String getUidaiAuthErrDesc() {
        return uidaiAuthErrDesc;
    }

    public void setUidaiAuthErrDesc(String uidaiAuthErrDesc) {
        this.uidaiAuthErrDesc = uidaiAuthErrDesc;
    }

    public String getUidaiCode() {
        return uidaiCode;
    }

    public void setUidaiCode(String uidaiCode) {
        this.uidaiCode = uidaiCode;
    }

    public String getUidaiErr() {
        return uidaiErr;
    }

    public void setUidaiErr(String uidaiErr) {
        this.uidaiErr = uidaiErr;
    }

    public String getUidaiLdataCo() {
        return uidaiLdataCo;
    }

    public void setUidaiLdataCo(String uidaiLdataCo) {
        this.uidaiLdataCo = uidaiLdataCo;
    }

    public String getUidaiLdataDist() {
        return uidaiLdataDist;
    }

    public void setUidaiLdataDist(String uidaiLdataDist) {
        this.uidaiLdataDist = uidaiLdataDist;
    }

    public String getUidaiLdataHouse() {
        return uidaiLdataHouse;
    }

    public void setUidaiLdataHouse(String uidaiLdataHouse) {
        this.uidaiLdataHouse = uidaiLdataHouse;
    }

    public String getUidaiLdataLang() {
        return uidaiLdataLang;
    }

    public void setUidaiLdataLang(String uidaiLdataLang) {
        this.uidaiLdataLang = uidaiLdataLang;
    }

    public String getUidaiLdataLm() {
        return uidaiLdataLm;
    }

    public void setUidaiLdataLm(String uidaiLdataLm) {
        this.uidaiLdataLm = uidaiLdataLm;
    }

    public String getUidaiLdataLoc() {
        return uidaiLdataLoc;
    }

    public void setUidaiLdataLoc(String uidaiLdataLoc) {
        this.uidaiLdataLoc = uidaiLdataLoc;
    }

    /**
     * getUidaiLdataName returns only the ldata value; it does not consult uidaiPiaName when this
     * one is null.
     */
    public String getUidaiLdataName() {
        return uidaiLdataName;
    }

    public void setUidaiLdataName(String uidaiLdataName) {
        this.uidaiLdataName = uidaiLdataName;
    }

    public String getUidaiLdataPc() {
        return uidaiLdataPc;
    }

    public void setUidaiLdataPc(String uidaiLdataPc) {
        this.uidaiLdataPc = uidaiLdataPc;
    }

    public String getUidaiLdataPo() {
        return uidaiLdataPo;
    }

    public void setUidaiLdataPo(String uidaiLdataPo) {
        this.uidaiLdataPo = uidaiLdataPo;
    }

    public String getUidaiLdataState() {
        return uidaiLdataState;
    }

    public void setUidaiLdataState(String uidaiLdataState) {
        this.uidaiLdataState = uidaiLdataState;
    }

    public String getUidaiLdataStreet() {
        return uidaiLdataStreet;
    }

    public void setUidaiLdataStreet(String uidaiLdataStreet) {
        this.uidaiLdataStreet = uidaiLdataStreet;
    }

    public String getUidaiLdataSubdist() {
        return uidaiLdataSubdist;
    }

    public void setUidaiLdataSubdist(String uidaiLdataSubdist) {
        this.uidaiLdataSubdist = uidaiLdataSubdist;
    }

    public String getUidaiLdataVtc() {
        return uidaiLdataVtc;
    }

    public void setUidaiLdataVtc(String uidaiLdataVtc) {
        this.uidaiLdataVtc = uidaiLdataVtc;
    }

    public String getUidaiPht() {
        return uidaiPht;
    }

    public void setUidaiPht(String uidaiPht) {
        this.uidaiPht = uidaiPht;
    }

    public String getUidaiPiaDob() {
        return uidaiPiaDob;
    }

    public void setUidaiPiaDob(String uidaiPiaDob) {
        this.uidaiPiaDob = uidaiPiaDob;
    }

    public String getUidaiPiaEmail() {
        return uidaiPiaEmail;
    }

    public void setUidaiPiaEmail(String uidaiPiaEmail) {
        this.uidaiPiaEmail = uidaiPiaEmail;
    }

    public String getUidaiPiaGender() {
        return uidaiPiaGender;
    }

    public void setUidaiPiaGender(String uidaiPiaGender) {
        this.uidaiPiaGender = uidaiPiaGender;
    }

    public String getUidaiPiaName() {
        return uidaiPiaName;
    }

    public void setUidaiPiaName(String uidaiPiaName) {
        this.uidaiPiaName = uidaiPiaName;
    }

    public String getUidaiPiaPhone() {
        return uidaiPiaPhone;
    }

    public void setUidaiPiaPhone(String uidaiPiaPhone) {
        this.uidaiPiaPhone = uidaiPiaPhone;
    }

    public String getUidaiPoaCo() {
        return uidaiPoaCo;
    }

    public void setUidaiPoaCo(String uidaiPoaCo) {
        this.uidaiPoaCo = uidaiPoaCo;
    }

    public String getUidaiPoaDist() {
        return uidaiPoaDist;
    }

    public void setUidaiPoaDist(String uidaiPoaDist) {
        this.uidaiPoaDist = uidaiPoaDist;
    }

    public String getUidaiPoaHouse() {
        return uidaiPoaHouse;
    }

    public void setUidaiPoaHouse(String uidaiPoaHouse) {
        this.uidaiPoaHouse = uidaiPoaHouse;
    }

    public String getUidaiPoaLm() {
        return uidaiPoaLm;
    }

    public void setUidaiPoaLm(String uidaiPoaLm) {
        this.uidaiPoaLm = uidaiPoaLm;
    }

    public String getUidaiPoaLoc() {
        return uidaiPoaLoc;
    }

    public void setUidaiPoaLoc(String uidaiPoaLoc) {
        this.uidaiPoaLoc = uidaiPoaLoc;
    }

    public String getUidaiPoaPc() {
        return uidaiPoaPc;
    }

    public void setUidaiPoaPc(String uidaiPoaPc) {
        this.uidaiPoaPc = uidaiPoaPc;
    }

    public String getUidaiPoaPo() {
        return uidaiPoaPo;
    }

    public void setUidaiPoaPo(String uidaiPoaPo) {
        this.uidaiPoaPo = uidaiPoaPo;
    }

    public String getUidaiPoaState() {
        return uidaiPoaState;
    }

    public void setUidaiPoaState(String uidaiPoaState) {
        this.uidaiPoaState = uidaiPoaState;
    }

    public String getUidaiPoaStreet() {
        return uidaiPoaStreet;
    }

    public void setUidaiPoaStreet(String uidaiPoaStreet) {
        this.uidaiPoaStreet = uidaiPoaStreet;
    }

    public String getUidaiPoaSubdist() {
        return uidaiPoaSubdist;
    }

    public void setUidaiPoaSubdist(String uidaiPoaSubdist) {
        this.uidaiPoaSubdist = uidaiPoaSubdist;
    }

    public String getUidaiPoaVtc() {
        return uidaiPoaVtc;
    }

    public void setUidaiPoaVtc(String uidaiPoaVtc) {
        this.uidaiPoaVtc = uidaiPoaVtc;
    }

    /**
     * uidaiPoaVtccode has no ldata counterpart, so code that copies the poa group into the ldata
     * group field by field has no target for this value.
     */
    public String getUidaiPoaVtccode() {
        return uidaiPoaVtccode;
    }

    public void setUidaiPoaVtccode(String uidaiPoaVtccode) {
        this.uidaiPoaVtccode = uidaiPoaVtccode;
    }

    public String getUidaiRet() {
        return uidaiRet;
    }

    public void setUidaiRet(String uidaiRet) {
        this.uidaiRet = uidaiRet;
    }

    public String getUidaiStatus() {
        return uidaiStatus;
    }

    public void setUidaiStatus(String uidaiStatus) {
        this.uidaiStatus = uidaiStatus;
    }

    public String getUidaiTid() {
        return uidaiTid;
    }

    public void setUidaiTid(String uidaiTid) {
        this.uidaiTid = uidaiTid;
    }

    /**
     * uidaiTs and uidaiTtl are returned as text; a caller needing a time or a number must parse
     * them itself and handle null or malformed input.
     */
    public String getUidaiTs() {
        return uidaiTs;
    }

    public void setUidaiTs(String uidaiTs) {
        this.uidaiTs = uidaiTs;
    }

    public String getUidaiTtl() {
        return uidaiTtl;
    }

    public void setUidaiTtl(String uidaiTtl) {
        this.uidaiTtl = uidaiTtl;
    }

    public String getUidaiTxn() {
        return uidaiTxn;
    }

    public void setUidaiTxn(String uidaiTxn) {
        this.uidaiTxn = uidaiTxn;
    }

    public String getUidaiUid() {
        return uidaiUid;
    }

    public void setUidaiUid(String uidaiUid) {
        this.uidaiUid = uidaiUid;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public String getUserAction() {
        return userAction;
    }

    /**
     * setUserAction, like every setter here, returns void, so calls cannot be chained; filling an
     * instance takes one statement per field, or direct assignment to the public field, which has
     * the same effect.
     */
    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }
}
