/*
 * Callbacks for the email OTP validation screen. They cover resend, IVR call and OTP registration
 * responses, verification start and success, email or OTP errors, changes to the typed email and
 * OTP, and navigating back.
 */
package emailotp.inject;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;

public interface CommonValidateEmailOtpNavigator {
    void onResendRequested();

    void onIvrCallResponse(IvrCallResponse response);

    void onOtpRegistered(OtpRegisterResponse data);

    void onEmailError(String message);

    void onVerifyStarted();

    void onOtpError(String message);

    void onVerifySucceeded();

    void onEmailChanged(String s);

    void onOtpEntered(String s);

    void navigateBack();
}
