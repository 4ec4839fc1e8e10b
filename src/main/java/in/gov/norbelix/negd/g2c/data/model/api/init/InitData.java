package in.gov.norbelix.negd.g2c.data.model.api.init;

import e.f.e.t.a_2;
import e.f.e.t.c;

public class InitData {

    @c("abbr")
    @a_2
    public String abbr;
    @c("ppol")
    @a_2
    public String ppol;
    @c("tlnk")
    @a_2
    public String tlnk;
    @c("flnk")
    @a_2
    public String flnk;
    @c("glnk")
    @a_2
    public String glnk;
    @c("osrc")
    @a_2
    public String osrc;
    @c("sscr")
    @a_2
    public String sscr;
    @c("tord")
    @a_2
    public String tord;
    @c("nver")
    @a_2
    public String nver;
    /**
     * recint, recdays, mint and mdays are held as text like every other field. Any code that
     * treats them as numbers must parse them itself and must cope with null or non-numeric text.
     */
    @c("recint")
    @a_2
    public String recint;
    @c("recdays")
    @a_2
    public String recdays;
    @c("mint")
    @a_2
    public String mint;
    @c("mdays")
    @a_2
    public String mdays;
    @c("fupd")
    @a_2
    public String fupd;
    @c("adhren")
    @a_2
    public String adhren;
    @c("adharmsg")
    @a_2
    public String adharmsg;
    @c("ver")
    @a_2
    public String ver;
    @c("stemblem")
    @a_2
    public String stemblem;
    @c("stname")
    @a_2
    public String stname;
    @c("ostate")
    @a_2
    public String ostate;
    @c("tndc")
    @a_2
    public String tndc;
    @c("durl")
    @a_2
    public String durl;
    @c("remat")
    @a_2
    public String remat;
    @c("digien")
    @a_2
    public String digien;
    @c("vmsg")
    @a_2
    public String vmsg;
    @c("sertab")
    @a_2
    public String sertab;
    @c("faq")
    @a_2
    public String faq;
    @c("bigq")
    @a_2
    public String bigq;
    @c("itrd")
    @a_2
    public String itrd;
    @c("digiflow")
    @a_2
    public String digiflow;
    @c("digiusername")
    @a_2
    public String digiusername;
    @c("digipassword")
    @a_2
    public String digipassword;
    @c("canrefpol")
    @a_2
    public String canrefpol;
    @c("interCountry")
    @a_2
    public String interCountry;
    @c("usrman")
    @a_2
    public String usrman;
    @c("loginhint")
    @a_2
    public String loginhint;
    @c("jvwadh")
    @a_2
    public String jvwadh;
    @c("notifalarm")
    @a_2
    public String notifalarm;
    @c("infotab")
    @a_2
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
