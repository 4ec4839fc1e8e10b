/*
 * Callbacks for OTP outcomes: success, resend request, timeout or error.
 */
package app.accountrecovery.altmobileotp;

public interface AltMobileOtpNavigator {

    void onOtpSuccess();

    void onResendOtp();

    void onOtpTimeout();

    void onError();
}
