package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import java.util.List;

/**
 * What ChatActivityViewModel reports to the chat screen: the stored messages, the history from the
 * server (null when it could not be had), and the outcome of a picture upload.
 */
public interface IChatActivityNavigator {

    void onGetDbMessages(List<ChatMessage> chatMessages);

    void onGetHistory(List<ChatMessage> chatMessages);

    void onUploadSuccess(String data);

    void onUploadError();
}
