/*
 * Declares message history storage: insert one message, load every stored message and delete them
 * all.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ChatMessageData;

import java.util.List;

public interface ChatMessageDao {

    void insertMessage(ChatMessageData data);

    List<ChatMessageData> loadAllMessages();

    void deleteAllMessages();
}
