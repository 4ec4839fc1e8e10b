/*
 * Maps a JSON reply with a status string and a history array; each array entry becomes a
 * HistoryData, and the list stays null when the key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatHistoryResponse {
    @SerializedName("status")
    @Expose
    public String status;

    public List<HistoryData> getHistoryDataList() {
        return historyDataList;
    }

    @SerializedName("history")

    @Expose
    public List<HistoryData> historyDataList;

    public String getStatus() {
        return status;
    }
}
