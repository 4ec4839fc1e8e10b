/*
 * One chat message read from msg, time and contentType; the time is kept as the raw string from
 * the reply, with no parsing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.chat.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryMessage {
    @SerializedName("msg")
    @Expose
    public String msg;

    @SerializedName("time")
    @Expose
    public String time;

    @SerializedName("contentType")
    @Expose
    public String msgContentType;

    public String getMsg() {
        return msg;
    }

    public String getMsgContentType() {
        return msgContentType;
    }

    public String getTime() {
        return time;
    }
}
