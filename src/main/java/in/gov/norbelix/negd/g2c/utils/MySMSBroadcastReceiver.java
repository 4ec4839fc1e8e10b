package in.gov.norbelix.negd.g2c.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.SmsBroadcastReceiver;

/**
 * Receives the SMS Retriever API's broadcast (declared in the manifest): after an OTP screen has
 * started the retriever, the one SMS addressed to this app, or the timeout after five minutes.
 * The listener is kept statically, since the system makes a new receiver for each broadcast.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    /**
     * What an OTP screen hears from the retriever. It is also an SmsBroadcastReceiver.OtpListener:
     * an OTP from either receiver arrives at onSmsOtpReceived.
     */
    public interface SmsListener extends SmsBroadcastReceiver.OtpListener {
        /** The six-digit code found in the retrieved SMS. */
        void onSmsOtpReceived(String otp);

        /** The whole retrieved SMS. */
        void onSmsReceived(String message);

        /** No SMS came within the retriever's five minutes. */
        void onTimeout();

        @Override
        default void onOtpReceived(String otp) {
            onSmsOtpReceived(otp);
        }
    }

    private static SmsListener listener;

    public void setListener(SmsListener smsListener) {
        listener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        SmsListener current = listener;
        if (extras == null || current == null) {
            return;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(status instanceof Status)) {
            return;
        }
        switch (((Status) status).getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                current.onSmsReceived(message);
                String otp = SmsBroadcastReceiver.findOtp(message);
                if (otp != null) {
                    current.onSmsOtpReceived(otp);
                }
                break;
            case CommonStatusCodes.TIMEOUT:
                current.onTimeout();
                break;
            default:
                break;
        }
    }
}
