package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

/**
 * The chat connection's events for the chat screen: logged in, closed, failed to connect, and
 * support starting or stopping to type. RoosterConnectionService delivers them on the main thread.
 */
public interface XampConnectionListener {

    void onConnected();

    void onDisconnected();

    void onError();

    void onAgentType(boolean isTyping);
}
