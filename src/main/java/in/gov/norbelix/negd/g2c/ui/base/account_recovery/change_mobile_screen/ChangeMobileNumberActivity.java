/*
 * Handles the first step of changing the account's mobile number or email. The "screen_for" extra
 * picks which input is visible, and submit validates that input and asks the view model to send a
 * one-time code. In mobile mode, the dial code and ISO code come from the country spinner; in
 * email mode they come from stored preferences. When the view model calls onSubmitted, this screen
 * starts ChangeMobileOtpActivity with request code 101. When that screen returns data, this screen
 * may store the number, returns result code 12 with a NEW_NUM extra, and finishes.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen;

import java.util.Locale;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpActivity;

import com.lamudi.phonefield.Countries;
import app.databinding.ChangeMobileNumberBinding;
import app.accountrecovery.changemobile.ChangeMobileNavigator;
import app.util.AnalyticsHelper;

public class ChangeMobileNumberActivity extends BaseActivity<ChangeMobileNumberBinding, ChangeMobileNumberViewModel> implements ChangeMobileNavigator {

    /**
     * This value is replaced in onCreate by the "mpin" extra.
     */
    public String mpin = "";
    /**
     * screenFor stays null when the intent has no "screen_for" extra, and both submit and
     * isMobileInputValid would then throw. Launchers must always supply it.
     */
    public String screenFor = null;
    /**
     * This field is not assigned in this class but is dereferenced in onCreate, so it must be set
     * first.
     */
    public ChangeMobileNumberViewModel viewModel;
    public ChangeMobileNumberBinding binding;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile_number;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        if (getIntent().hasExtra("screen_for")) {
            screenFor = getIntent().getStringExtra("screen_for");
            // Any value other than "mobile", ignoring case, is treated as email mode, which hides
            // all the mobile widgets.
            if (screenFor.equalsIgnoreCase("mobile")) {
                viewModel.setScreenForMobile(true);
                binding.iconImage.setImageResource(R.drawable.ic_mobile);
                binding.emailEditText.setVisibility(View.GONE);
            } else {
                viewModel.setScreenForMobile(false);
                binding.iconImage.setImageResource(R.drawable.ic_email);
                binding.mobileLabel.setVisibility(View.GONE);
                binding.mobileInput.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.GONE);
            }
        }


        binding.backButton.setOnClickListener(v -> finish());
        binding.titleText.setText(getIntent().getStringExtra("titletext"));
        binding.subtitleText.setText(getIntent().getStringExtra("titletext2"));
        mpin = getIntent().getStringExtra("mpin");

        binding.submitButton.setOnClickListener(v -> {

            // The network check comes before validation, so no field errors appear while offline.
            if (!isNetworkConnected()) {
                showToast(getString(R.string.please_check_network_and_try_again));
                return;
            }

            if (!isMobileInputValid())
                return;

            AnalyticsHelper.logEvent(this, null, "Next Clicked", "clicked", "Change Mobile Number Screen");
            if (isNetworkConnected()) {
                showLoading();
                String email = binding.emailEditText.getEditText();
                String mobile = binding.mobileInput.getRawInput();

                if (screenFor.equalsIgnoreCase("mobile")) {
                    // The spinner's selected item id, cast to int, is used as an index into
                    // Countries.COUNTRIES, and both the dial code and the lower-cased ISO code are
                    // read from that entry.
                    String ccode = String.valueOf(Countries.COUNTRIES.get((int) binding.mobileInput.getSpinner().getSelectedItemId()).getDialCode());
                    String ccodeIso = String.valueOf(Countries.COUNTRIES.get((int) binding.mobileInput.getSpinner().getSelectedItemId()).getCode().toLowerCase(Locale.ROOT));

                    // Email is null here, and the request type "updtmobintl" is sent to the server
                    // and later forwarded to the OTP screen.
                    viewModel.updateMobile(mpin, mobile, null, "mobile", "updtmobintl", ccode, ccodeIso);
                } else {
                    // In email mode the country comes from preferences, with empty-string
                    // defaults. An empty code is not "91", so the stored ISO code is used.
                    String ccode = viewModel.getDataManager().getStringPreference("PrefCountryCode", "");
                    String ccodeIso = viewModel.getDataManager().getStringPreference("PrefUserCountryIso", "");
                    viewModel.updateMobile(mpin, null, email, "email", "updtemailintl", ccode, ccodeIso);
                }
            } else {
                showToast(getString(R.string.no_internet));
            }
        });

    }

    /**
     * In mobile mode, the result follows the phone field's own isValid check, and a failure shows
     * the error text. In email mode, the email check is used instead.
     */
    public final boolean isMobileInputValid() {
        if (screenFor.equalsIgnoreCase("mobile")) {
            String mobile, countryCode;
            mobile = binding.mobileInput.getRawInput();
            countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.mobileInput.getSpinner().getSelectedItemId()).getDialCode());

            if (binding.mobileInput.isValid()) {
                return true;
            } else if (!binding.mobileInput.isValid()) {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(getString(R.string.please_complete_enter_correct_mob_num));
                return false;
            }
        } else {
            return isEmailInputValid();
        }

        return false;
    }

    /**
     * Empty input and a malformed address show the same error message on the email field.
     */
    public final boolean isEmailInputValid() {
        if (binding.emailEditText.getEditText().isEmpty()) {
            binding.emailEditText.setEditTextError(getString(R.string.enter_correct_email));
            return false;
        } else if (!AnalyticsHelper.isValidEmail(binding.emailEditText.getEditText())) {
            binding.emailEditText.setEditTextError(getString(R.string.enter_correct_email));
            return false;
        }

        return true;
    }

    @Override
    public void onSubmitted(String userIdType, String otpRequestType, String ccode) {
        hideLoading();
        Toast.makeText(this, R.string.otp_sent_success, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(ChangeMobileNumberActivity.this, ChangeMobileOtpActivity.class);
        intent.putExtra("mobile", binding.mobileInput.getRawInput());
        intent.putExtra("mpin", mpin);
        intent.putExtra("ort", otpRequestType);
        intent.putExtra("chnl", userIdType);
        intent.putExtra("ccode", ccode);
        intent.putExtra("email", binding.emailEditText.getEditText());
        // Request code 101 is the code matched in onActivityResult.
        startActivityForResult(intent, 101);

    }

    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public ChangeMobileNumberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from request 101 that carries data is handled, and the result code is not
        // checked.
        if (data != null && requestCode == 101) {
            String newMobile = "";
            // NEW_NUM gets the raw mobile input only when ALT_NUM_VERIFY equals "true", ignoring
            // case. Otherwise it stays "". Either way the screen finishes with result 12.
            if ("true".equalsIgnoreCase(data.getStringExtra("ALT_NUM_VERIFY"))) {
                // save to local preference

                newMobile = newMobile + binding.mobileInput.getRawInput();

                viewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, binding.mobileInput.getRawInput());
            }

            Intent intent = new Intent();
            intent.putExtra("NEW_NUM", newMobile);
            setResult(12, intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this, "Change Mobile Number Screen");
    }
}
