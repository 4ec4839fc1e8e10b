/*
 * Callbacks for mobile change outcomes; onSubmitted also passes three string values.
 */
package app.accountrecovery.changemobile;

public interface ChangeMobileNavigator {

    void onSuccess();

    void onSubmitted(String userIdType, String otpRequestType, String ccode);

    void onError();
}
