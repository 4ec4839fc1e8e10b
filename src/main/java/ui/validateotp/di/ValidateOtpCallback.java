/*
 * Callbacks for an OTP validation flow: showing and hiding progress, messages and errors,
 * switching to phone or OTP input, resend start, title, and success results for IVR calls,
 * verification and registration.
 */
package ui.validateotp.di;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;

public interface ValidateOtpCallback {

    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    void showError(String msg);

    void onIvrCallSuccess(IvrCallResponse response);

    void onOtpVerified();

    void showPhone(String lang);

    void showOtpInput();

    void onResendStarted();

    void showTitle(String title);

    void onRegisterSuccess(OtpRegisterResponse response);
}
