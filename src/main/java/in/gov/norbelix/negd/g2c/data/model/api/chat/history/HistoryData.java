/*
 * Groups two message lists from one history entry, the messages under the user key and those under
 * the agent key, each parsed into HistoryMessage items; either list is null when its key is
 * absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HistoryData {

    @SerializedName("user")
    @Expose
    public List<HistoryMessage> userHistoryMessageList;

    @SerializedName("agent")
    @Expose
    public List<HistoryMessage> agentHistoryMessageList;


    public List<HistoryMessage> getAgentHistoryMessageList() {
        return agentHistoryMessageList;
    }

    public List<HistoryMessage> getUserHistoryMessageList() {
        return userHistoryMessageList;
    }
}
