/*
 * Click handlers for six support actions: email, call, chat, share, help and back.
 */
package app.support.contact;

public interface SupportCallbacks {
    void onEmailClick();
    void onCallClick();
    void onChatClick();
    void onShareClick();
    void onHelpClick();
    void onBackClick();
}
