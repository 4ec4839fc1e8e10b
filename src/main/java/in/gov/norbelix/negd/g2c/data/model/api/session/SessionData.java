package in.gov.norbelix.negd.g2c.data.model.api.session;

import e.f.e.t.a_2;
import e.f.e.t.c;

public class SessionData {

    public SessionData() {
    }


    @a_2
    @c("ip")
    public String ip;

    /**
     * Unlike the other fields, this one carries no annotations. It starts false and changes only
     * through setCurrentSession.
     */
    public boolean isCurrentSession;

    @a_2
    @c("logdev")
    public String logdev;

    @a_2
    @c("logdevimgurl")
    public String logdevimgurl;

    @a_2
    @c("sdate")
    public String sdate;

    @a_2
    @c("tkn")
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

    /**
     * The setter name drops the "is" prefix, while the getter keeps it as isCurrentSession.
     */
    public void setCurrentSession(boolean currentSession) {
        isCurrentSession = currentSession;
    }
}
