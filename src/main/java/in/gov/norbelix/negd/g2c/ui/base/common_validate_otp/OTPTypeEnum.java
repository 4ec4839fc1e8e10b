/*
 * The two flows this OTP screen serves, passed between activities as the constant's ordinal under
 * an extra named after the enum class.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import android.content.Intent;

public enum OTPTypeEnum {
    REGISTER,
    FORGET_MPIN;

    public static final String EXTRA_OTP_TYPE = OTPTypeEnum.class.getName();


    public static OTPTypeEnum fromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_OTP_TYPE))
            throw new IllegalStateException();
        return OTPTypeEnum.values()[intent.getIntExtra(EXTRA_OTP_TYPE, -1)];
    }

    public void putInIntent(Intent intent) {
        intent.putExtra(EXTRA_OTP_TYPE, ordinal());
    }
}
