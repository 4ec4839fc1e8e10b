/*
 * Callbacks for the mobile change OTP step; onMobileChanged gives the old and new numbers.
 */
package app.accountrecovery.changemobileotp;

public interface ChangeMobileOtpNavigator {

    void onMobileChanged(String oldMobile, String newMobile);

    void onResendOtp();

    void onError();
}
