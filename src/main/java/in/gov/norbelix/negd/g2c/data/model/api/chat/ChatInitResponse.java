package in.gov.norbelix.negd.g2c.data.model.api.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The chat service's answer to chatinit. Status "0": the chat account is ready, id and password
 * log in to the chat server. Status "2": no chat now, and password carries the message to show.
 */
public class ChatInitResponse {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("password")
    @Expose
    public String password;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
