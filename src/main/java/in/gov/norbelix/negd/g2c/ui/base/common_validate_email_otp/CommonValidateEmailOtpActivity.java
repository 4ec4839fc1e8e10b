package in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;

import app.databinding.ValidateEmailOtpBinding;
import emailotp.inject.CommonValidateEmailOtpNavigator;
import app.util.AnalyticsHelper;
import app.util.AppUtils;

/**
 * OTP entry for an email address, the email counterpart of CommonValidateOtpActivity: at
 * registration by email (or the email step of the combined mobile and email registration), and
 * for a forgotten MPIN of an email account. It takes the same extras as that screen.
 */
public class CommonValidateEmailOtpActivity extends BaseActivity<ValidateEmailOtpBinding, CommonValidateEmailOtpViewModel>
        implements CommonValidateEmailOtpNavigator {

    /** Set by CommonValidateEmailOtpActivity_MembersInjector. */
    public CommonValidateEmailOtpViewModel viewModel;
    public ValidateEmailOtpBinding binding;
    public String email, mobileNumber, ort, channel, ccode, iso, loginTypeStr;
    public OTPTypeEnum otpType;
    public boolean fromAccountSetting = false;
    public int retry = 1;
    public int ivrRetry = 1;
    /** Two minutes before another OTP may be asked for. */
    public long timeoutInMillis = 2 * 60 * 1000;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_validate_email_otp;
    }

    @Override
    public CommonValidateEmailOtpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        otpType = OTPTypeEnum.fromIntent(getIntent());
        ort = getIntent().getStringExtra("otp_type");
        channel = getIntent().getStringExtra("chnal");
        ccode = getIntent().getStringExtra("cCode");
        iso = getIntent().getStringExtra("iso");
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        email = getIntent().getStringExtra("emailStr");
        loginTypeStr = getIntent().getStringExtra("login_type");
        String retryStr = getIntent().getStringExtra("retryStr");
        if (retryStr != null && retryStr.contains("|")) {
            retry = Integer.parseInt(AppUtils.getPrefixBeforePipe(retryStr));
            ivrRetry = Integer.parseInt(AppUtils.getSuffixAfterPipe(retryStr));
        }

        onEmailChanged(email);
        // A call can only bring the OTP to a mobile number, which the email-only flows do not have.
        if (mobileNumber == null || mobileNumber.isEmpty()) {
            binding.ivrText.setVisibility(View.GONE);
        }
        binding.otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onOtpEntered(s.toString());
            }
        });
        binding.retryTimer.startTimer(timeoutInMillis);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Validate Email OTP Screen");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        binding.retryTimer.stopTimer();
    }

    /** The IVR text: a call with the OTP, while calls are left and the countdown has ended. */
    @Override
    public void onResendRequested() {
        if (ivrRetry > 0) {
            if (binding.retryTimer.isStopped() && mobileNumber != null && !mobileNumber.isEmpty()) {
                showLoading();
                viewModel.doIVRCall(mobileNumber, ort);
            }
        } else {
            binding.ivrText.setTextColor(getResources().getColor(R.color.textColor));
        }
    }

    @Override
    public void onIvrCallResponse(IvrCallResponse response) {
        hideLoading();
        if (response != null && response.getPd() != null && response.getPd().getRtry() != null) {
            ivrRetry = Integer.parseInt(AppUtils.getSuffixAfterPipe(response.getPd().getRtry()));
        }
        binding.retryTimer.restartTimer(timeoutInMillis);
    }

    /** The OTP is right: home after a registration, the MPIN reset after a forgotten MPIN. */
    @Override
    public void onOtpRegistered(OtpRegisterResponse response) {
        hideLoading();
        switch (otpType) {
            case REGISTER:
                AnalyticsHelper.trackLogin(this, "email");
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                Toast.makeText(this, R.string.login_success, Toast.LENGTH_LONG).show();
                finish();
                break;

            case FORGET_MPIN:
                String quesIds = response.getQuesid() == null ? "" : response.getQuesid();
                Intent intent = new Intent(this, quesIds.isEmpty() ? UpdateMpinActivity.class : SelectAccountRecovery.class);
                intent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
                intent.putExtra("quesIds", quesIds);
                intent.putExtra("mobileNumberStr", mobileNumber);
                intent.putExtra("email", email);
                intent.putExtra("ort", ort);
                intent.putExtra("ccode", ccode);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void onEmailError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Next: a six-digit OTP is sent for checking; anything else is ignored. */
    @Override
    public void onVerifyStarted() {
        AnalyticsHelper.trackEvent(this, null, "Next Button", "clicked", "On Email OTP VERIFY Next Button");
        if (binding.otpInput.getText() != null && binding.otpInput.getText().toString().length() == 6) {
            hideKeyboard();
            showLoading();
            viewModel.doCheckForOTP(email, mobileNumber, ort, binding.otpInput.getText().toString(), otpType, channel, ccode, iso);
        }
    }

    @Override
    public void onOtpError(String message) {
        hideLoading();
        binding.otpInput.setText("");
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The retry text: with retries left and the countdown over, returns 1211 so that the caller
     * sends a new OTP; with none left, the user is pointed to support.
     */
    @Override
    public void onVerifySucceeded() {
        if (retry > 0) {
            if (binding.retryTimer.isStopped()) {
                AnalyticsHelper.trackEvent(this, null, "Retry Button", "clicked", "On Email OTP Retry Button");
                setResult(1211);
                finish();
            }
        } else {
            binding.numberTitleWithoutClick.setText(getString(R.string.contact_support_txt));
        }
    }

    /** Shows where the OTP went. */
    @Override
    public void onEmailChanged(String s) {
        binding.numberTitle.setText(getString(R.string.otp_sent_to_email, s == null ? "" : s));
    }

    /** Six digits in: the keyboard makes way for the next button. */
    @Override
    public void onOtpEntered(String s) {
        if (s != null && s.length() == 6) {
            hideKeyboard();
        }
    }

    @Override
    public void navigateBack() {
        finish();
    }
}
