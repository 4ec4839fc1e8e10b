/*
 * Runs the OTP step of mobile login. onCreate reads the "UserNumber" extra and restarts a
 * countdown. Verify sends a six-character OTP to ValidateOtpViewModel.verifyOtp, and retry
 * requests a new OTP through doLoginWithOtp once the countdown has stopped. After SMS permission
 * is granted for request code 1, a receiver on the application context fills the OTP field from an
 * incoming message. The view model's callbacks clear loading, show toasts, restart the timer, or
 * on success open the home screen in a fresh task.
 */
package in.gov.norbelix.negd.g2c.ui.base.validateotp_screen;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Telephony;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;

import app.databinding.ValidateOtpBinding;
import app.di.validateotp.ValidateOtpView;
import app.util.AnalyticsHelper;
import app.util.SmsPermissions;
import app.util.TypedCipher;

import java.util.Objects;

public class ValidateOtpActivity extends BaseActivity<ValidateOtpBinding, ValidateOtpViewModel> implements ValidateOtpView, SmsBroadcastReceiver.OtpListener {
    public ValidateOtpViewModel mValidateOtpViewModel;
    public TypedCipher cipher;
    public ValidateOtpBinding mBinding;
    public String userNumber;
    public SmsBroadcastReceiver smsReceiver;
    public IntentFilter intentFilter;
    /**
     * 120000 ms is two minutes, used by both startTimer and resetTimer.
     */
    public long timeoutMillis = 120000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mValidateOtpViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        userNumber = getIntent().getStringExtra("UserNumber");
        resetTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered on the same application context it was registered on.
        // Nulling the field stops a second unregister, since onOtpReceived may already have done
        // one.
        if (smsReceiver != null) {
            this.getApplicationContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        // intentFilter is set only by startSmsListener, so the static listener is cleared only
        // when it was installed.
        if (intentFilter != null) SmsBroadcastReceiver.setListener(null);
        hideLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // Only the first grant result is checked, and the permission is re-checked before
            // listening starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (SmsPermissions.hasSmsPermission(this)) startSmsListener();
            } else
                Toast.makeText(ValidateOtpActivity.this, "No Permission granted", Toast.LENGTH_SHORT).show();
        }
    }


    public void startSmsListener() {
        smsReceiver = new SmsBroadcastReceiver();

        // The listener is static and points at this activity until onDestroy clears it.
        SmsBroadcastReceiver.setListener(this::onOtpReceived);
        intentFilter = new IntentFilter();
        intentFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        intentFilter.addCategory("com.umang.sms.read.cat");
        // Registered on the application context, so it outlives this activity. It is unregistered
        // when an OTP arrives or when this activity is destroyed.
        this.getApplicationContext().registerReceiver(smsReceiver, intentFilter);
    }

    public void startTimer() {
        mBinding.timer.startTimer(timeoutMillis);
    }

    public void resetTimer() {
        mBinding.timer.restartTimer(timeoutMillis);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Validate OTP Screen");
    }

    @Override
    public void onOtpReceived(String message) {
        // After the first OTP arrives, the receiver is unregistered so later messages do not
        // overwrite the field. intentFilter stays set, so onDestroy still clears the listener.
        if (smsReceiver != null && intentFilter != null) {
            this.getApplicationContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        mBinding.otpInput.setText(message);
    }

    @Override
    public void clearOtpFields() {
        hideLoading();
        AnalyticsHelper.trackLogin(this, "mobile_otp");
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        Toast.makeText(this, R.string.login_success, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showTimer() {
        hideLoading();
        // The timer restarts only when its text equals the retry string. requireNonNull throws if
        // the timer text is null.
        if (Objects.requireNonNull(mBinding.timer.getText()).equalsIgnoreCase(getResources().getString(R.string.retry)))
            startTimer();
    }

    @Override
    public void onResendOtp() {
        hideLoading();
        Toast.makeText(this, R.string.login_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_otp;
    }

    @Override
    public ValidateOtpViewModel getViewModel() {
        return mValidateOtpViewModel;
    }

    @Override
    public void showOtpError(String msg) {
        hideLoading();
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateNext() {
        // Retry acts only once the countdown has stopped; taps during the countdown do nothing.
        if (mBinding.timer.isStopped()) {
            showLoading();
            AnalyticsHelper.trackEvent(this,null, "Retry Button", "clicked", "Validate OTP Screen");
            mValidateOtpViewModel.doLoginWithOtp(userNumber, this);
        }
    }

    @Override
    public void hideOtpLoading() {
        AnalyticsHelper.trackEvent(this,null, "Verify Button", "clicked", "Validate OTP Screen");
        if (mBinding.otpInput.getText() != null) {
            // Only input of exactly six characters is sent. Shorter or longer input is ignored
            // without showing loading.
            if (mBinding.otpInput.getText().toString().length() == 6) {
                showLoading();
                mValidateOtpViewModel.verifyOtp(mBinding.otpInput.getText().toString(), userNumber);
            }
        }
    }

    @Override
    public void showOtpLoading() {
        // Despite its role in error paths, this only hides loading.
        hideLoading();
    }

    @Override
    public void onOtpVerified() {
        finish();
    }
}
