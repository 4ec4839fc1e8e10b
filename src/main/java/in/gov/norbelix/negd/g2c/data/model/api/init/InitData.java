package in.gov.norbelix.negd.g2c.data.model.api.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitData {

    @c("abbr")
    @Expose
    public String abbr;
    @c("ppol")
    @Expose
    public String ppol;
    @c("tlnk")
    @Expose
    public String tlnk;
    @c("flnk")
    @Expose
    public String flnk;
    @c("glnk")
    @Expose
    public String glnk;
    @c("osrc")
    @Expose
    public String osrc;
    @c("sscr")
    @Expose
    public String sscr;
    @c("tord")
    @Expose
    public String tord;
    @c("nver")
    @Expose
    public String nver;
    /**
     * recint, recdays, mint and mdays are held as text like every other field. Any code that
     * treats them as numbers must parse them itself and must cope with null or non-numeric text.
     */
    @c("recint")
    @Expose
    public String recint;
    @c("recdays")
    @Expose
    public String recdays;
    @c("mint")
    @Expose
    public String mint;
    @c("mdays")
    @Expose
    public String mdays;
    @c("fupd")
    @Expose
    public String fupd;
    @c("adhren")
    @Expose
    public String adhren;
    @c("adharmsg")
    @Expose
    public String adharmsg;
    @c("ver")
    @Expose
    public String ver;
    @c("stemblem")
    @Expose
    public String stemblem;
    @c("stname")
    @Expose
    public String stname;
    @c("ostate")
    @Expose
    public String ostate;
    @c("tndc")
    @Expose
    public String tndc;
    @c("durl")
    @Expose
    public String durl;
    @c("remat")
    @Expose
    public String remat;
    @c("digien")
    @Expose
    public String digien;
    @c("vmsg")
    @Expose
    public String vmsg;
    @c("sertab")
    @Expose
    public String sertab;
    @c("faq")
    @Expose
    public String faq;
    @c("bigq")
    @Expose
    public String bigq;
    @c("itrd")
    @Expose
    public String itrd;
    @c("digiflow")
    @Expose
    public String digiflow;
    @c("digiusername")
    @Expose
    public String digiusername;
    @c("digipassword")
    @Expose
    public String digipassword;
    @c("canrefpol")
    @Expose
    public String canrefpol;
    @c("interCountry")
    @Expose
    public String interCountry;
    @c("usrman")
    @Expose
    public String usrman;
    @c("loginhint")
    @Expose
    public String loginhint;
    @c("jvwadh")
    @Expose
    public String jvwadh;
    @c("notifalarm")
    @Expose
    public String notifalarm;
    @c("infotab")
    @Expose
    public String infotab;

    /**
     * The getters return the public fields directly and add no checks or defaults. Reading a field
     * or calling its getter gives the same value.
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
