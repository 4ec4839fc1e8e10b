/*
 * Lets the user enter the OTP sent to the alternate mobile number or to the email. Once the server
 * accepts it, the activity stores the registered mobile number and opens UpdateMpinActivity. The
 * "rectype" extra, "email" or anything else for phone, chooses both the texts shown and which
 * value goes to AlterMobileRecoveryViewModel for resend and validation. The view model reports
 * back through onError, onOtpVerified, showOtpScreen and navigateBack.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;

import app.databinding.AlterMobileRecoveryBinding;
import app.ui.recovery.alterotp.AlterMobileRecoveryView;

import java.util.Objects;

public class AlterMobileRecoveryActivity extends BaseActivity<AlterMobileRecoveryBinding, AlterMobileRecoveryViewModel> implements AlterMobileRecoveryView {
    /**
     * Resend countdown in milliseconds: 120000 is two minutes.
     */
    public long resendTimeout = 120000L;
    public String mobileNumber, amNumber, email, recoveryType;
    public AlterMobileRecoveryViewModel viewModel;
    public AlterMobileRecoveryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);

        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        amNumber = getIntent().getStringExtra("amno");
        email = getIntent().getStringExtra("email");
        recoveryType = getIntent().getStringExtra("rectype");


        // recoveryType is compared case-insensitively, and any value other than "email" takes the
        // phone branch.
        if (recoveryType.equalsIgnoreCase("email")) {

            binding.infoText.setText(getResources().getString(R.string.otp_send_to_alternative, email));
            findViewById(R.id.enter_otp_manual_txt).setVisibility(View.GONE);
            binding.descriptionText.setText(getResources().getString(R.string.email_address));
        } else {
            binding.descriptionText.setText(getResources().getString(R.string.alt_mobile_num));
            // Only the phone text goes through Html.fromHtml, so its string resource may carry
            // markup.
            binding.infoText.setText(Html.fromHtml(getResources().getString(R.string.otp_send_to, amNumber)));

        }

        binding.backButton.setOnClickListener(view -> finish());

        // The countdown starts once, at creation; navigateBack restarts it after a successful
        // resend.
        binding.timerView.startTimer(resendTimeout);

        // A click on the timer resends at any time without showing loading; the reply comes back
        // through navigateBack or onError.
        binding.timerView.setOnClickListener(view -> {
            if (recoveryType.equalsIgnoreCase("email")) {
                viewModel.resendRequest(mobileNumber, "", email);
            } else {
                viewModel.resendRequest(mobileNumber, amNumber, "");
            }
        });

        binding.submitButton.setOnClickListener(view -> {
            // The input must be exactly six characters; shorter or longer input is ignored with no
            // message.
            if ((binding.otpEditText.getText() != null) && (binding.otpEditText.getText().toString().length() == 6)) {
                hideKeyboard();
                showLoading();
                if (recoveryType.equalsIgnoreCase("email")) {
                    viewModel.doCheckForOTP(mobileNumber, binding.otpEditText.getText().toString(), "email", email);
                } else {
                    viewModel.doCheckForOTP(mobileNumber, binding.otpEditText.getText().toString(), "phone", amNumber);
                }
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alter_mobile_recovery;
    }


    @Override
    public AlterMobileRecoveryViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public void onError() {
        hideLoading();
    }

    @Override
    public void onOtpVerified() {
        hideLoading();
        // Saves the original mobile number to preferences before moving on; on this route
        // FROM_ACCOUNT_SETTING is always false.
        viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, mobileNumber);
        Intent intent = new Intent(AlterMobileRecoveryActivity.this, UpdateMpinActivity.class);
        intent.putExtra("FROM_ACCOUNT_SETTING", false);
        intent.putExtra("mobileNumberStr", mobileNumber);
        intent.putExtra("rectype", recoveryType);
        startActivity(intent);
        finish();

    }

    @Override
    public void showOtpScreen() {
        // Reached after an IVR call reply; it only ends loading and asks the user to try again.
        hideLoading();
        showToast(getString(R.string.please_try_again));

    }

    @Override
    public void navigateBack() {
        hideLoading();
        Toast.makeText(AlterMobileRecoveryActivity.this, R.string.otp_sent_success, Toast.LENGTH_LONG).show();

        // Restarts the countdown only when the timer text equals the retry string, that is, after
        // the countdown has run out; a resend during the countdown leaves it running.
        if (Objects.requireNonNull(binding.timerView.getText()).equalsIgnoreCase(getResources().getString(R.string.retry))) {
            binding.timerView.restartTimer(resendTimeout);
        }
    }
}
