/*
 * One entry of the active-session list, filled from the JSON keys ip, logdev, logdevimgurl, sdate
 * and tkn, with the date kept as a raw string. The isCurrentSession flag has no serialized-key
 * annotation and is changed in code through setCurrentSession, while setIp lets code overwrite the
 * parsed ip.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SessionData {

    public SessionData() {
    }


    @Expose
    @SerializedName("ip")
    public String ip;

    public boolean isCurrentSession;

    @Expose
    @SerializedName("logdev")
    public String logdev;

    @Expose
    @SerializedName("logdevimgurl")
    public String logdevimgurl;

    @Expose
    @SerializedName("sdate")
    public String sdate;

    @Expose
    @SerializedName("tkn")
    public String tkn;


    public String getIp() {
        return ip;
    }

    public boolean isCurrentSession() {
        return isCurrentSession;
    }

    public String getLogdev() {
        return logdev;
    }

    public String getLogdevimgurl() {
        return logdevimgurl;
    }

    public String getSdate() {
        return sdate;
    }

    public String getTkn() {
        return tkn;
    }


    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setCurrentSession(boolean currentSession) {
        isCurrentSession = currentSession;
    }
}
