/*
 * Shows the screen where the user enters the six-digit one-time code sent to a new mobile number
 * or email. It reads the new value, country code, PIN, request type and channel from the launching
 * intent, and the channel decides whether the header shows the email or a "+code-number" string.
 * The resend timer and the verify button pass their inputs to the view model. The view model
 * answers through the navigator methods: onResendOtp after a resend, onMobileChanged after a
 * verified change, and onError on failure. A verified change writes the new value to preferences,
 * sets the app-wide session-expired flag and shows the session-expired dialog.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.ChangeMobileOtpBinding;
import app.accountrecovery.changemobileotp.ChangeMobileOtpNavigator;
import app.util.AnalyticsHelper;

import java.util.Objects;

public class ChangeMobileOtpActivity extends BaseActivity<ChangeMobileOtpBinding, ChangeMobileOtpViewModel> implements ChangeMobileOtpNavigator {

    /**
     * Both are filled from intent extras in onCreate and passed unchanged into every resend and
     * verify request.
     */
    public String mobile, mpin;

    /**
     * 120000 ms is a two-minute countdown, used for the first start and for each restart after a
     * resend.
     */
    public long otpTimeoutMillis = 120000L; // timeout in milliseconds
    /**
     * This field is never assigned in this class, but onCreate dereferences it, so it must be set
     * before onCreate runs.
     */
    public ChangeMobileOtpViewModel changeMobileOtpViewModel;
    public ChangeMobileOtpBinding mChangeMobileOtpActivityBinding;
    public String otpRequestType;
    public String channel;
    public String countryCode;
    public String email;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile_otp;
    }

    @Override
    public ChangeMobileOtpViewModel getViewModel() {
        return changeMobileOtpViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChangeMobileOtpActivityBinding = getViewDataBinding();
        mChangeMobileOtpActivityBinding.setViewModel(changeMobileOtpViewModel);
        changeMobileOtpViewModel.setNavigator(this);
        mChangeMobileOtpActivityBinding.backButton.setOnClickListener(v -> {
            finish();
        });
        // These keys match the extras that ChangeMobileNumberActivity.onSubmitted puts on the
        // intent.
        mobile = getIntent().getStringExtra("mobile");
        mpin = getIntent().getStringExtra("mpin");
        countryCode = getIntent().getStringExtra("ccode");
        otpRequestType = getIntent().getStringExtra("ort");
        channel = getIntent().getStringExtra("chnl");
        email = getIntent().getStringExtra("email");
        // The "chnl" extra must be present, because a null channel throws here. Email mode changes
        // the header and hides the hint label.
        if (channel.equalsIgnoreCase("email")) {
            mChangeMobileOtpActivityBinding.headerLabel2.setText(getString(R.string.verify_otp_label_email));
            mChangeMobileOtpActivityBinding.headerLabel.setTextSpanned(getResources().getString(R.string.otp_send_to_change_email, email));
            mChangeMobileOtpActivityBinding.hintLabel.setVisibility(View.GONE);
        } else {
            // For example, countryCode "91" and mobile "9876543210" render as "+91-9876543210".
            mChangeMobileOtpActivityBinding.headerLabel.setTextSpanned(getResources().getString(R.string.otp_send_to_change, "+" + countryCode + "-" + mobile));
        }
        // The countdown starts at once because the previous screen has already sent the first
        // code.
        mChangeMobileOtpActivityBinding.timerView.startTimer(otpTimeoutMillis);
        // Tapping the timer asks for a resend and also passes along whatever text is typed at that
        // moment.
        mChangeMobileOtpActivityBinding.timerView.setOnClickListener(v -> {
            if (isNetworkConnected()) {
                changeMobileOtpViewModel.doRetryForOTP(mobile, ChangeMobileOtpActivity.this, mChangeMobileOtpActivityBinding.otpEditText.getText().toString(), mpin, otpRequestType, channel, countryCode, email);
            } else {
                showToast(getString(R.string.no_internet));
            }
        });
        mChangeMobileOtpActivityBinding.verifyButton.setOnClickListener(v -> {
            // Taps are ignored with no message unless exactly six characters are entered, so
            // "12345" does nothing.
            if (mChangeMobileOtpActivityBinding.otpEditText.getText() == null || mChangeMobileOtpActivityBinding.otpEditText.getText().toString().length() != 6)
                return;
            hideKeyboard();
            // Loading is shown before the network check, so the offline branch has to hide it
            // again.
            showLoading();
            AnalyticsHelper.logEvent(ChangeMobileOtpActivity.this, null, "Change Mobile Number OTP Verify Clicked", "clicked", "Change Mobile Number OTP Screen");
            if (isNetworkConnected()) {
                changeMobileOtpViewModel.doCheckForOTP(mobile, ChangeMobileOtpActivity.this, mChangeMobileOtpActivityBinding.otpEditText.getText().toString(), mpin, otpRequestType, channel, countryCode, email);
            } else {
                hideLoading();
                showToast(getString(R.string.no_internet));
            }
        });
    }

    @Override
    public void onResendOtp() {
        hideLoading();
        Toast.makeText(this, R.string.otp_sent_success, Toast.LENGTH_LONG).show();
        // The timer restarts only when it displays the retry label, so a countdown still running
        // is left as it is. requireNonNull throws if the timer has no text.
        if (Objects.requireNonNull(mChangeMobileOtpActivityBinding.timerView.getText()).equalsIgnoreCase(getResources().getString(R.string.retry)))
            mChangeMobileOtpActivityBinding.timerView.startTimer(otpTimeoutMillis);
    }

    @Override
    public void onMobileChanged(String message, String userIdFromServer) {
        // The view model passes the channel here, not a server field. "mobile" stores the new
        // number, "email" stores the new email, and any other value stores nothing.
        if (userIdFromServer.equalsIgnoreCase("mobile")) {
            changeMobileOtpViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobile);
        } else if (userIdFromServer.equalsIgnoreCase("email")) {
            changeMobileOtpViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_USER_EMAIL, email);
        }

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

        // The view model's 403 error path sets this same flag.
        UmangApplication.isSessionExpired = true;

        showSessionExpiredDialog(this);
    }

    @Override
    public void onError() {
        // Clears the loading indicator that the verify button showed.
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this, "Change Mobile Number OTP Verify Screen");
    }
}
