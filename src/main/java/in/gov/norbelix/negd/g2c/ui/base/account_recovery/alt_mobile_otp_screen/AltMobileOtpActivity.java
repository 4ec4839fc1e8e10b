/*
 * Screen where the user enters the OTP sent to the alternate mobile number passed in the "mobile"
 * extra. Button and timer clicks go to AltMobileOtpViewModel, which reports back through the
 * AltMobileOtpNavigator methods here: onOtpTimeout after a resend succeeds, onResendOtp after the
 * OTP is accepted, and onError on failure. An accepted OTP hands ALT_NUM_VERIFY="true" back to the
 * caller under result code ValidationConstants.versionCode and closes the screen. The activity
 * must be set as the view model's navigator in onCreate before any request starts, because every
 * reply reaches the screen through it.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.AltMobileOtpBinding;
import app.accountrecovery.altmobileotp.AltMobileOtpNavigator;
import app.util.ValidationConstants;
import app.util.AnalyticsHelper;

import java.util.Objects;

public class AltMobileOtpActivity extends BaseActivity<AltMobileOtpBinding, AltMobileOtpViewModel> implements AltMobileOtpNavigator {

    public AltMobileOtpBinding mActivityVerifyOtpBinding;
    public AltMobileOtpViewModel mVerifyOtpViewModel;
    public String mMobileNumber;
    /**
     * Countdown length in milliseconds for the resend timer: 120 * 1000 = 120000, two minutes,
     * used both for the first start and for each restart.
     */
    public long mMillisInFuture = 120 * 1000;

    @Override
    public int getBindingVariable() {
        // Binding variable id for the view model
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alt_mobile_otp;
    }

    @Override
    public AltMobileOtpViewModel getViewModel() {
        return mVerifyOtpViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityVerifyOtpBinding = getViewDataBinding();
        mActivityVerifyOtpBinding.setViewModel(mVerifyOtpViewModel);
        mVerifyOtpViewModel.setNavigator(this);
        // If the caller omits the extra this is null, and it is passed on to the view model
        // unchanged for both resend and verify.
        mMobileNumber = getIntent().getStringExtra("mobile");
        mActivityVerifyOtpBinding.backButton.setOnClickListener(v -> finish());

        mActivityVerifyOtpBinding.timer.startTimer(mMillisInFuture);

        // Tapping the timer view asks for a fresh OTP, but only when a network connection is
        // present.
        mActivityVerifyOtpBinding.timer.setOnClickListener(v -> {

            if (isNetworkConnected())
                mVerifyOtpViewModel.doRetryForOTP(mMobileNumber);
            else
                showToast(getString(R.string.no_internet));
        });
        mActivityVerifyOtpBinding.infoText.setText(getResources().getString(R.string.otp_send_to_alternative, mMobileNumber));
        mActivityVerifyOtpBinding.sendButton.setOnClickListener(v -> {

            // Verification starts only when exactly six characters are entered; shorter or longer
            // input is ignored without any message.
            if (mActivityVerifyOtpBinding.otpInput.getText() != null && mActivityVerifyOtpBinding.otpInput.getText().toString().length() == 6) {
                hideKeyboard();

                // Loading is shown before the network check, so the offline branch has to hide it
                // again.
                showLoading();
                AnalyticsHelper.trackEvent(AltMobileOtpActivity.this, null, "Verify OTP Clicked", "clicked", "Alternate Mobile OTP Verify Screen");
                if (isNetworkConnected())
                    mVerifyOtpViewModel.doCheckForOTP(mMobileNumber, AltMobileOtpActivity.this, mActivityVerifyOtpBinding.otpInput.getText().toString());
                else {
                    hideLoading();
                    showToast(getString(R.string.no_internet));
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(AltMobileOtpActivity.this, "Alternate Mobile OTP Verify Screen");
    }

    @Override
    public void onOtpSuccess() {
        hideLoading();
    }

    @Override
    public void onOtpTimeout() {
        hideLoading();
        Toast.makeText(this, getResources().getString(R.string.otp_sent_success), Toast.LENGTH_LONG).show();
        // The countdown restarts only when the timer view currently shows the retry text, for
        // example after the 120 s have run out; requireNonNull throws if the timer text is null.
        if (Objects.requireNonNull(mActivityVerifyOtpBinding.timer.getText()).equalsIgnoreCase(getResources().getString(R.string.retry)))
            mActivityVerifyOtpBinding.timer.restartTimer(mMillisInFuture);

    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));

    }


    /**
     * Reached when verification returns OTP0001; the "true" extra is what
     * AltMobileActivity.onActivityResult reads before forwarding the number.
     */
    @Override
    public void onResendOtp() {
        hideLoading();
        Intent returnIntent = new Intent();

        returnIntent.putExtra("ALT_NUM_VERIFY", "true");
        // The result code is the same constant the caller used as its request code.
        setResult(ValidationConstants.versionCode, returnIntent);
        finish();


    }
}
