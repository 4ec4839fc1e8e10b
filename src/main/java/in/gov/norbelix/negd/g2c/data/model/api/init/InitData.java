/*
 * Holds the payload of an init reply as flat String fields that Gson fills from JSON, with each
 * field's @SerializedName giving the exact key it reads. InitResponse carries one instance in its
 * pd slot, so a parsed reply reaches these values through getmPd(). Every field is a String, so
 * any number, flag or list sent under these keys arrives as text and the caller must parse it. The
 * fields are public and have no setters, and each getter only returns the current field value.
 */
package in.gov.norbelix.negd.g2c.data.model.api.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and then sets the fields by reflection; any key missing from the JSON leaves its
 * field null.
 */
public class InitData {

    @SerializedName("abbr")
    @Expose
    public String abbr;
    @SerializedName("ppol")
    @Expose
    public String ppol;
    @SerializedName("tlnk")
    @Expose
    public String tlnk;
    @SerializedName("flnk")
    @Expose
    public String flnk;
    @SerializedName("glnk")
    @Expose
    public String glnk;
    @SerializedName("osrc")
    @Expose
    public String osrc;
    @SerializedName("sscr")
    @Expose
    public String sscr;
    @SerializedName("tord")
    @Expose
    public String tord;
    @SerializedName("nver")
    @Expose
    public String nver;
    /**
     * Values like these come in as strings even when they look numeric, so Integer.parseInt on
     * them throws if the text is null or not digits, and callers need to guard for that.
     */
    @SerializedName("recint")
    @Expose
    public String recint;
    @SerializedName("recdays")
    @Expose
    public String recdays;
    @SerializedName("mint")
    @Expose
    public String mint;
    @SerializedName("mdays")
    @Expose
    public String mdays;
    @SerializedName("fupd")
    @Expose
    public String fupd;
    @SerializedName("adhren")
    @Expose
    public String adhren;
    @SerializedName("adharmsg")
    @Expose
    public String adharmsg;
    @SerializedName("ver")
    @Expose
    public String ver;
    @SerializedName("stemblem")
    @Expose
    public String stemblem;
    @SerializedName("stname")
    @Expose
    public String stname;
    @SerializedName("ostate")
    @Expose
    public String ostate;
    @SerializedName("tndc")
    @Expose
    public String tndc;
    @SerializedName("durl")
    @Expose
    public String durl;
    @SerializedName("remat")
    @Expose
    public String remat;
    @SerializedName("digien")
    @Expose
    public String digien;
    @SerializedName("vmsg")
    @Expose
    public String vmsg;
    @SerializedName("sertab")
    @Expose
    public String sertab;
    @SerializedName("faq")
    @Expose
    public String faq;
    @SerializedName("bigq")
    @Expose
    public String bigq;
    @SerializedName("itrd")
    @Expose
    public String itrd;
    @SerializedName("digiflow")
    @Expose
    public String digiflow;
    @SerializedName("digiusername")
    @Expose
    public String digiusername;
    @SerializedName("digipassword")
    @Expose
    public String digipassword;
    @SerializedName("canrefpol")
    @Expose
    public String canrefpol;
    /**
     * Gson matches keys case-sensitively, so this key must arrive with exactly this mixed casing
     * or the field stays null.
     */
    @SerializedName("interCountry")
    @Expose
    public String interCountry;
    @SerializedName("usrman")
    @Expose
    public String usrman;
    @SerializedName("loginhint")
    @Expose
    public String loginhint;
    @SerializedName("jvwadh")
    @Expose
    public String jvwadh;
    @SerializedName("notifalarm")
    @Expose
    public String notifalarm;
    @SerializedName("infotab")
    @Expose
    public String infotab;

    /**
     * Each getter returns the field as it is, with no default and no copy, so a missing key gives
     * back null and reading the public field gives the same value.
     */
    public String getAbbr() {
        return abbr;
    }

    public String getPpol() {
        return ppol;
    }

    public String getTlnk() {
        return tlnk;
    }

    public String getFlnk() {
        return flnk;
    }

    public String getGlnk() {
        return glnk;
    }

    public String getOsrc() {
        return osrc;
    }

    public String getSscr() {
        return sscr;
    }

    public String getTord() {
        return tord;
    }

    public String getNver() {
        return nver;
    }

    public String getRecint() {
        return recint;
    }

    public String getRecdays() {
        return recdays;
    }

    public String getMint() {
        return mint;
    }

    public String getMdays() {
        return mdays;
    }

    public String getFupd() {
        return fupd;
    }

    public String getAdhren() {
        return adhren;
    }

    public String getAdharmsg() {
        return adharmsg;
    }

    public String getVer() {
        return ver;
    }

    public String getStemblem() {
        return stemblem;
    }

    public String getStname() {
        return stname;
    }

    public String getOstate() {
        return ostate;
    }

    public String getTndc() {
        return tndc;
    }

    public String getDurl() {
        return durl;
    }

    public String getRemat() {
        return remat;
    }

    public String getDigien() {
        return digien;
    }

    public String getVmsg() {
        return vmsg;
    }

    public String getSertab() {
        return sertab;
    }

    public String getFaq() {
        return faq;
    }

    public String getBigq() {
        return bigq;
    }

    public String getItrd() {
        return itrd;
    }

    public String getDigiflow() {
        return digiflow;
    }

    public String getDigiusername() {
        return digiusername;
    }

    public String getDigipassword() {
        return digipassword;
    }

    public String getCanrefpol() {
        return canrefpol;
    }

    public String getInterCountry() {
        return interCountry;
    }

    public String getUsrman() {
        return usrman;
    }

    public String getLoginhint() {
        return loginhint;
    }

    public String getJvwadh() {
        return jvwadh;
    }

    public String getNotifalarm() {
        return notifalarm;
    }

    public String getInfotab() {
        return infotab;
    }
}
