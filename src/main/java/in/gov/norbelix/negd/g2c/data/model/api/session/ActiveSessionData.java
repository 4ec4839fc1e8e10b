/*
 * Wraps the "sessionList" array of an active-session reply as SessionData items; the getter hands
 * back the parsed list itself, or null if the key was missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveSessionData {

    public ActiveSessionData() {

    }

    @Expose
    @SerializedName("sessionList")
    public List<SessionData> sessionDataList;


    public List<SessionData> getSessionDataList() {
        return sessionDataList;
    }
}
