/*
 * Empty reply type: deserializing into it keeps nothing from the body.
 */
package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

public class RecoveryOtpResponse {
}
