/*
 * Callbacks for the AltMobile step: success, failure, or moving on to OTP.
 */
package app.accountrecovery.altmobile;

public interface AltMobileNavigator {

    void onSuccess();

    void onError();

    void navigateToOtp();
}
