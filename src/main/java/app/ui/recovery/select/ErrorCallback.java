/*
 * Reports a failure, or that a recovery OTP was sent for the given recovery type.
 */
package app.ui.recovery.select;

public interface ErrorCallback{
    void onError();
    void onRecoveryOtpSent(String recoveryType);
}
