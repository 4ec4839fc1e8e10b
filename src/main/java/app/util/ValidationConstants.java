package app.util;

/**
 * Request and result codes shared by the screens that start one another for a result. Each value is
 * used as a request code (and versionCode also as the result code of the alternate-mobile OTP
 * screen), so they are distinct from the literal codes the screens use (1021, 2001, 9001) and fit in
 * the 16 bits a fragment's request code may have.
 */
public final class ValidationConstants {

    /** The length of an OTP; AccountSettingActivity's request code for changing mobile or email. */
    public static final int otpLength = 6;

    /** AltMobileActivity's request code for the OTP screen, which also answers with it. */
    public static final int versionCode = 1;

    /** ProfileAccountInfoFragment's request code for ValidateOtpActivity. */
    public static final int REQUEST_CODE_VALIDATE_OTP = 1003;

    private ValidationConstants() {
    }
}
