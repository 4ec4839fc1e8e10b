/*
 * Holds twelve string values from an auth reply, each mapped by @SerializedName to a JSON key of
 * the same name, so Gson can fill an instance directly. A single shared instance is also reachable
 * through getInstance, and the setters let code overwrite any value after parsing. Each getter
 * returns whatever the last write left, or null if nothing set that field.
 */
package in.gov.norbelix.negd.g2c.data.model.api.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/*
 * Parsed Response for Auth requests
 */
public class AuthResponse {
    /**
     * Shared instance behind getInstance. It is public and static, so any code can read or replace
     * it, and Gson skips static fields by default when parsing or writing.
     */
    public static AuthResponse authResponse;

    @Expose
    @SerializedName("value")
    public String value;

    @Expose
    @SerializedName("bigq")
    public String bigq;

    @Expose
    @SerializedName("kreq")
    public String kreq;

    @Expose
    @SerializedName("ctrl")
    public String ctrl;

    @Expose
    @SerializedName("kdigi")
    public String kdigi;

    @Expose
    @SerializedName("rdigi")
    public String rdigi;

    @Expose
    @SerializedName("kchat")
    public String kchat;

    @Expose
    @SerializedName("rsalt")
    public String rsalt;

    @Expose
    @SerializedName("msalt")
    public String msalt;

    @Expose
    @SerializedName("webauth")
    public String webauth;

    @Expose
    @SerializedName("dgvalue")
    public String dgvalue;


    @Expose
    @SerializedName("dgctrl")
    public String dgctrl;

    /**
     * Creates the shared instance on the first call, while the field is still null. Every later
     * call returns that same object until something sets the field back to null or replaces it.
     */
    public static AuthResponse getInstance() {
        if (authResponse == null) {
            authResponse = new AuthResponse();
        }
        return authResponse;
    }

    public String getValue() {
        return value;
    }

    public String getBigq() {
        return bigq;
    }

    public String getKreq() {
        return kreq;
    }

    public String getCtrl() {
        return ctrl;
    }

    public String getKdigi() {
        return kdigi;
    }

    public String getRdigi() {
        return rdigi;
    }

    public String getKchat() {
        return kchat;
    }

    public String getRsalt() {
        return rsalt;
    }

    public String getMsalt() {
        return msalt;
    }

    public String getWebauth() {
        return webauth;
    }

    public String getDgvalue() {
        return dgvalue;
    }

    public String getDgctrl() {
        return dgctrl;
    }

    /**
     * Setters write the fields directly, so a value set on the shared instance is seen by every
     * caller that reads it later.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setBigq(String bigq) {
        this.bigq = bigq;
    }

    public void setKreq(String kreq) {
        this.kreq = kreq;
    }

    public void setCtrl(String ctrl) {
        this.ctrl = ctrl;
    }

    public void setKdigi(String kdigi) {
        this.kdigi = kdigi;
    }

    public void setRdigi(String rdigi) {
        this.rdigi = rdigi;
    }

    public void setKchat(String kchat) {
        this.kchat = kchat;
    }

    public void setRsalt(String rsalt) {
        this.rsalt = rsalt;
    }

    public void setMsalt(String msalt) {
        this.msalt = msalt;
    }

    public void setWebauth(String webauth) {
        this.webauth = webauth;
    }

    public void setDgvalue(String dgvalue) {
        this.dgvalue = dgvalue;
    }

    public void setDgctrl(String dgctrl) {
        this.dgctrl = dgctrl;
    }
}
