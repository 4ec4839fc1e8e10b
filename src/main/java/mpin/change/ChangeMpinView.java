/*
 * Callbacks for a change-MPIN screen: show a message, or react to an error.
 */
package mpin.change;

public interface ChangeMpinView {

    void showMessage(String message);

    void onError();
}
