/*
 * Callbacks for reporting that the account recovery step succeeded or failed.
 */
package app.accountrecovery;

public interface AccountRecoveryNavigator {

    void onSuccess();

    void onError();
}
