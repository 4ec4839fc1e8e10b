/*
 * Screen where the user enters the six-digit OTP sent for registration or MPIN recovery, with the
 * OTP type from the launching intent deciding which texts show and where success leads. Layout
 * buttons reach this activity through the view model, which calls back through
 * ValidateOtpCallback. Next sends the code for checking. The voice-call option asks for an IVR
 * call once the countdown view has stopped. Retry returns result 1211 to the caller. A successful
 * check opens the home screen for REGISTER, or the MPIN update or account recovery screen for
 * FORGET_MPIN. onCreate has to run first because the later callbacks rely on the fields and
 * handler it sets.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_validate_otp;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import in.gov.norbelix.negd.g2c.data.model.api.customer_care.IvrCallResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.SelectAccountRecovery;
import in.gov.norbelix.negd.g2c.ui.base.update_mpin.UpdateMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.SmsBroadcastReceiver;
import in.gov.norbelix.negd.g2c.utils.MySMSBroadcastReceiver;

import app.databinding.CommonValidateOtpBinding;
import ui.validateotp.di.ValidateOtpCallback;
import app.util.SmsPermissions;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.TypedCipher;

import java.util.Objects;

import javax.inject.Inject;

public class CommonValidateOtpActivity extends BaseActivity<CommonValidateOtpBinding, CommonValidateOtpViewModel> implements ValidateOtpCallback,
        SmsBroadcastReceiver.OtpListener,
        MySMSBroadcastReceiver.SmsListener {

    @Inject
    public CommonValidateOtpViewModel commonValidateOtpViewModel;
    @Inject
    public TypedCipher dataBinder;
    public CommonValidateOtpBinding commonValidateOtpBinding;
    public SmsBroadcastReceiver mSmsReceiver;
    public IntentFilter mSMSIntentFilter;
    /**
     * Launch extras are copied here in onCreate. ort and ccode are passed on to the next screen in
     * onRegisterSuccess, and retryStr is split into Retry and IVRRetry.
     */
    public String mobileNumber, ort, channel, ccode, iso, retryStr, loginTypeStr;
    public Handler handler;
    /**
     * Period in milliseconds at which timerRunnable reposts itself.
     */
    private final int DELAY = 1000;

    public boolean fromAccountSetting = false;
    /**
     * Remaining counts parsed from retryStr. Retry controls the Retry button and IVRRetry controls
     * voice-call requests. A value of 0 or less turns each option off.
     */
    public int Retry = 1;
    public int IVRRetry = 1;
    public OTPTypeEnum otpType;

    /**
     * Reposts itself on handler every DELAY ms from its finally block, so it keeps ticking even if
     * a tick throws, until stopTimer removes it. Each tick hides titleText whether or not the
     * timer view has stopped.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (commonValidateOtpBinding.timerView.isStopped()) {
                    commonValidateOtpBinding.titleText.setVisibility(View.GONE);
                }
                else {
                    commonValidateOtpBinding.titleText.setVisibility(View.GONE);
                }

            } finally {
                // code in the finally block will be executed after every {DELAY} milliseconds
                handler.postDelayed(timerRunnable, DELAY);
            }
        }
    };

    /**
     * Countdown length for the timer view: 2 × 60 × 1000 = 120000 ms, which is two minutes.
     */
    public long mTimeoutInMills = 2 * 60 * 1000;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_validate_otp;
    }

    @Override
    public CommonValidateOtpViewModel getViewModel() {
        return commonValidateOtpViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any view-model action, since every button callback goes
        // through getNavigator().
        commonValidateOtpViewModel.setNavigator(this);
        commonValidateOtpBinding = getViewDataBinding();
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        // Throws IllegalStateException when the caller did not store the type with
        // OTPTypeEnum.putInIntent.
        otpType = OTPTypeEnum.fromIntent(getIntent());
        ort = getIntent().getStringExtra("otp_type");
        channel = getIntent().getStringExtra("chnal");
        ccode = getIntent().getStringExtra("cCode");
        iso = getIntent().getStringExtra("iso");
        mobileNumber = getIntent().getStringExtra("mobileNumberStr");
        retryStr = getIntent().getStringExtra("retryStr");
        getIntent().getStringExtra("timeOutStr");
        getIntent().getStringExtra("manualStr");
        getIntent().getStringExtra("waitMsgStr");
        getIntent().getStringExtra("timeoutMsgStr");
        getIntent().getLongExtra("currentTimeInMillis", 0);
        loginTypeStr = getIntent().getStringExtra("login_type");
        getIntent().getStringExtra("emailStr");


        // Retry comes from the prefix helper and IVRRetry from the suffix helper applied to
        // retryStr. Both parts must parse as integers, and a null or non-numeric part makes
        // onCreate throw NumberFormatException.
        Retry = Integer.parseInt(AppUtils.getPrefixBeforePipe(retryStr));
        IVRRetry = Integer.parseInt(AppUtils.getSuffixAfterPipe(retryStr));

        // REGISTER shows subtitleText and FORGET_MPIN shows descriptionText. Either text is filled
        // in only when loginTypeStr is mobile or mobile_email, and loginTypeStr must not be null.
        switch (otpType) {
            case REGISTER:
                commonValidateOtpBinding.subtitleText.setVisibility(View.VISIBLE);
                commonValidateOtpBinding.descriptionText.setVisibility(View.GONE);
                if (loginTypeStr.equalsIgnoreCase("mobile") || loginTypeStr.equalsIgnoreCase("mobile_email")) {
                    // For example, ccode 91 and mobileNumber 9876543210 produce the format
                    // argument +91-9876543210.
                    commonValidateOtpBinding.subtitleText.setTextSpanned(getResources().getString(R.string.otp_send_to_change, "+" + ccode + "-" + mobileNumber));
                }

                break;

            case FORGET_MPIN:
                commonValidateOtpBinding.subtitleText.setVisibility(View.GONE);
                commonValidateOtpBinding.descriptionText.setVisibility(View.VISIBLE);

                if (loginTypeStr.equalsIgnoreCase("mobile") || loginTypeStr.equalsIgnoreCase("mobile_email")) {
                    commonValidateOtpBinding.descriptionText.setTextSpanned(getResources().getString(R.string.otp_send_to_change, "+" + ccode + "-" + mobileNumber));
                }

                break;
        }
        // Starts the two-minute countdown. onResendStarted and onOtpVerified act only after the
        // timer view reports that it has stopped.
        startIvrCountdown();
        MySMSBroadcastReceiver smsBroadcastReceiver = new MySMSBroadcastReceiver();
        smsBroadcastReceiver.setListener(this);

        // Starts the Play services SMS Retriever. Its success and failure listeners have empty
        // bodies, so neither outcome changes the screen.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
            }
        });

        // The handler must exist before startTimer, because timerRunnable reposts itself on it.
        handler = new Handler();
        startTimer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Removes the pending timerRunnable so it stops reposting after the screen is destroyed.
        stopTimer();
        // The receiver was registered on the application context, so it is unregistered there. The
        // static listener is cleared as well so it no longer points at this activity.
        if (mSmsReceiver != null) {
            getApplicationContext().unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;
            SmsBroadcastReceiver.setListener(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1: the SMS receiver is registered only when the first result is granted
            // and SmsPermissions also confirms the permission.
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (SmsPermissions.hasSmsPermission(this)) {
                        registerSmsReceiver();
                    }
                } else {
                    Toast.makeText(this, "No Permission granted", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(CommonValidateOtpActivity.this, "Validate OTP Screen");
    }


    @Override
    public void onRegisterSuccess(OtpRegisterResponse response) {
        hideLoading();
        switch (otpType) {
            case REGISTER:
                AnalyticsHelper.trackLogin(this, "mobile");
                Intent homeIntent = new Intent(this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return
                // to the OTP screens.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                Toast.makeText(this, R.string.login_success, Toast.LENGTH_LONG).show();
                break;

            case FORGET_MPIN:
                String quesIds = response.getQuesid();

                // An empty quesid goes straight to MPIN update. Otherwise the question ids, amno
                // and email go to the recovery choice screen. quesid must not be null.
                if (quesIds.isEmpty()) {
                    Intent intent = new Intent(CommonValidateOtpActivity.this, UpdateMpinActivity.class);
                    intent.putExtra("mobileNumberStr", mobileNumber);
                    intent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
                    intent.putExtra("mobileNumberStr", mobileNumber);
                    intent.putExtra("ort", ort);
                    intent.putExtra("ccode", ccode);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(CommonValidateOtpActivity.this, SelectAccountRecovery.class);
                    intent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
                    intent.putExtra("quesIds", quesIds);
                    intent.putExtra("amno", response.getAmno());
                    intent.putExtra("email", response.getEmail());
                    intent.putExtra("mobileNumberStr", mobileNumber);
                    intent.putExtra("ort", ort);
                    intent.putExtra("ccode", ccode);
                    startActivity(intent);
                    finish();
                }


                break;
        }
    }


    @Override
    public void onIvrCallSuccess(IvrCallResponse ivrCallResponse) {
        hideLoading();
        if (ivrCallResponse != null && ivrCallResponse.getPd() != null && ivrCallResponse.getPd().getRtry() != null) {
            IVRRetry = Integer.parseInt(AppUtils.getSuffixAfterPipe(ivrCallResponse.getPd().getRtry()));
        }
        startIvrCountdown();
    }

    @Override
    public void showTitle(String Message) {
        try {
            hideLoading();
            showToast(Message);
            setResult(1210);
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
    }

    @Override
    public void showError(String message) {
        hideLoading();
    }

    @Override
    public void showPhone(String Message) {
        hideLoading();
        Toast.makeText(this, Message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showOtpInput() {
        finish();
    }

    @Override
    public void hideProgress() {
        hideLoading();
        Toast.makeText(this, R.string.otp_sent_success, Toast.LENGTH_LONG).show();
        if (Objects.requireNonNull(commonValidateOtpBinding.timerView.getText()).equalsIgnoreCase(getResources().getString(R.string.retry))) {
            showRetryOption();
        }
    }

    @Override
    public void showProgress() {
        AnalyticsHelper.trackEvent(CommonValidateOtpActivity.this, null, "Next Button", "clicked", "On Registration OTP VERIFY Next Button");
        boolean cancel = false;
        if (commonValidateOtpBinding.otpEditText.getText() != null && commonValidateOtpBinding.otpEditText.getText().toString().length() == 6) {
            cancel = true;
        }
        if (cancel) {
            hideKeyboard();
            showLoading();
            commonValidateOtpViewModel.doCheckForOTP(mobileNumber, this, ort, commonValidateOtpBinding.otpEditText.getText().toString(), otpType, channel, ccode, iso);
        }
    }

    @Override
    public void onResendStarted() {
        if (IVRRetry > 0) {
            if (commonValidateOtpBinding.timerView.isStopped()) {
                showLoading();
                commonValidateOtpViewModel.doIVRCall(mobileNumber, ort, "ivr", otpType);
            }
        } else {
            commonValidateOtpBinding.titleText.setTextColor(getResources().getColor(R.color.textColor));
        }
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onSmsReceived(String message) {
    }


    @Override
    public void onOtpVerified() {
        switch (otpType) {

            case REGISTER:
            case FORGET_MPIN:
                if (Retry > 0) {
                    if (commonValidateOtpBinding.timerView.isStopped()) {
                        AnalyticsHelper.trackEvent(CommonValidateOtpActivity.this, null, "Retry Button", "clicked", "On Registration Retry Button");
                        setResult(1211);
                        finish();
                    }
                } else {
                    commonValidateOtpBinding.timerView.setText(getString(R.string.contact_support_txt));
                }
                break;
        }
    }

    @Override
    public void onSmsOtpReceived(final String otp) {
        if (mSmsReceiver != null && mSMSIntentFilter != null) {
            getApplicationContext().unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;
        }
        commonValidateOtpBinding.otpEditText.setText(otp);
    }

    /**
     * Listens for SMS broadcasts on the application context, and the static listener forwards each
     * OTP to onSmsOtpReceived. onSmsOtpReceived and onDestroy undo this registration.
     */
    public void registerSmsReceiver() {
        mSmsReceiver = new SmsBroadcastReceiver();
        SmsBroadcastReceiver.setListener(CommonValidateOtpActivity.this::onSmsOtpReceived);
        mSMSIntentFilter = new IntentFilter();
        mSMSIntentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        mSMSIntentFilter.addCategory("com.umang.sms.read.cat");
        getApplicationContext().registerReceiver(mSmsReceiver, mSMSIntentFilter);
    }


    public void startTimer() {
        // Runs the first tick directly; each tick then schedules the next one.
        timerRunnable.run();
    }

    public void showRetryOption() {
        // Uses the same 120000 ms length as startIvrCountdown.
        commonValidateOtpBinding.timerView.restartTimer(mTimeoutInMills);
    }

    public void startIvrCountdown() {
        commonValidateOtpBinding.titleText.setVisibility(View.GONE);
        commonValidateOtpBinding.timerView.startTimer(mTimeoutInMills);
    }

    public void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }
}
