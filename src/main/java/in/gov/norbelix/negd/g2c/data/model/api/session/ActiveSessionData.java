package in.gov.norbelix.negd.g2c.data.model.api.session;

import e.f.e.t.a_2;
import e.f.e.t.c;

import java.util.List;

public class ActiveSessionData {

    public ActiveSessionData() {

    }

    @a_2
    @c("sessionList")
    public List<SessionData> sessionDataList;


    /**
     * Returns the stored list itself, not a copy, and stays null until assigned.
     */
    public List<SessionData> getSessionDataList() {
        return sessionDataList;
    }
}
