/*
 * Lists account recovery options built from the intent extras: the alternate mobile number, the
 * email address and the security question ids. Each option is shown only when its extra is
 * non-empty. The phone and email rows ask SelectAccountRecoveryViewModel for an OTP and then wait
 * for its ErrorCallback reply: onRecoveryOtpSent opens AlterMobileRecoveryActivity, and onError
 * shows a retry toast. The question row needs no network and passes the extras on to
 * ForgotMpinQuestionsActivity before closing this screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.forgot_questions.ForgotMpinQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.select_recovery_screen.alter_otp_screen.AlterMobileRecoveryActivity;

import app.databinding.SelectRecoveryBinding;
import app.ui.recovery.select.ErrorCallback;

public class SelectAccountRecovery extends BaseActivity<SelectRecoveryBinding, SelectAccountRecoveryViewModel> implements ErrorCallback {

    /**
     * The "" defaults last only until loadIntentData, because getStringExtra returns null for a
     * missing key and overwrites them; that is why the checks there test for null as well as
     * empty.
     */
    public String questionIds = "", email = "", amNumber = "", mobileNumber, ort, emailFromIntent, countryCode;
    /**
     * Static, so the last value read from any intent is shared by every instance; this class only
     * reads it back to forward it to the question screen.
     */
    public static boolean fromAccountSetting;
    public SelectRecoveryBinding binding;
    public SelectAccountRecoveryViewModel viewModel;

    /**
     * Must run after binding is assigned in onCreate, because it hides rows through binding. A row
     * hidden with GONE also takes no clicks, so the phone and email handlers only ever run with
     * non-empty values.
     */
    public final void loadIntentData() {

        if (getIntent() != null) {
            fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
            questionIds = getIntent().getStringExtra("quesIds");
            email = getIntent().getStringExtra("email");
            amNumber = getIntent().getStringExtra("amno");
            mobileNumber = getIntent().getStringExtra("mobileNumberStr");
            ort = getIntent().getStringExtra("ort");
            // Reads the same "email" extra as email; this copy is the one forwarded to the
            // question screen.
            emailFromIntent = getIntent().getStringExtra("email");
            countryCode = getIntent().getStringExtra("ccode");
        }

        if ((questionIds == null) || (questionIds.isEmpty())) {
            binding.secondRow.setVisibility(View.GONE);
        }

        if ((email == null) || (email.isEmpty())) {
            binding.thirdRow.setVisibility(View.GONE);
            binding.secondOption.setVisibility(View.GONE);
        }

        if ((amNumber == null) || (amNumber.isEmpty())) {
            binding.firstRow.setVisibility(View.GONE);
            binding.firstOption.setVisibility(View.GONE);
        }

        binding.subtitleView.setText(getResources().getString(R.string.alt_phone_recovery_desc, amNumber));
        binding.titleView.setText(getResources().getString(R.string.email_recovery_desc, email));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model and this activity as its navigator are wired before any click can start a
        // request, since replies arrive only through onError or onRecoveryOtpSent.
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        binding.contentBinding.titleText.setText(getString(R.string.account_recovery_options));
        binding.contentBinding.backButton.setOnClickListener(view -> finish()
        );

        loadIntentData();

        binding.firstRow.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                showLoading();
                // A non-empty amNumber makes the view model choose the mobile flag "M" and later
                // report "phone" to onRecoveryOtpSent.
                viewModel.sendRequest(mobileNumber, amNumber, "");

            } else {
                showToast(getString(R.string.no_internet));
            }

        });

        binding.thirdRow.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                showLoading();
                // Passing "" rather than null as the alternate number steers sendRequest to the
                // email flag, since it calls equalsIgnoreCase on that argument.
                viewModel.sendRequest(mobileNumber, "", email);
            } else {
                showToast(getString(R.string.no_internet));
            }

        });

        // No network check here because this only changes screens; the activity finishes, so back
        // does not return to the options.
        binding.secondRow.setOnClickListener(view -> {
            Intent intent = new Intent(SelectAccountRecovery.this, ForgotMpinQuestionsActivity.class);
            intent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
            intent.putExtra("quesIds", questionIds);
            intent.putExtra("mobileNumberStr", mobileNumber);
            intent.putExtra("ort", ort);
            intent.putExtra("ccode", countryCode);
            intent.putExtra("email", emailFromIntent);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_account_recovery;
    }


    @Override
    public SelectAccountRecoveryViewModel getViewModel() {
        return viewModel;
    }


    @Override
    public void onError() {
        // Ends the loading that the row click started.
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    /** The OTP went to the alternate number or email: its screen checks it. */
    @Override
    public void onRecoveryOtpSent(String recoveryType) {
        hideLoading();
        // Unlike the question route, this screen is not finished, so going back returns the user
        // to the options.
        Intent intent = new Intent(this, AlterMobileRecoveryActivity.class);
        intent.putExtra("mobileNumberStr", mobileNumber);
        intent.putExtra("amno", amNumber);
        intent.putExtra("email", email);
        intent.putExtra("rectype", recoveryType);
        startActivity(intent);
    }

}
