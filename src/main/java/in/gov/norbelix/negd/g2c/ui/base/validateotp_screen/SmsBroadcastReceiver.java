package in.gov.norbelix.negd.g2c.ui.base.validateotp_screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS messages (registered by an OTP screen for SMS_RECEIVED once the SMS
 * permissions are granted) and hands the first six-digit code it finds to the listener.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /** Receives the OTP read from an SMS. */
    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    /** A six-digit number standing on its own. */
    static final Pattern OTP_PATTERN = Pattern.compile("(?<!\\d)(\\d{6})(?!\\d)");

    private static OtpListener listener;

    public static void setListener(OtpListener otpListener) {
        listener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        String otp = findOtp(body.toString());
        OtpListener current = listener;
        if (otp != null && current != null) {
            current.onOtpReceived(otp);
        }
    }

    /** The first six-digit code in the text, or null. */
    public static String findOtp(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = OTP_PATTERN.matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }
}
