/*
 * Registration screen that collects a mobile number, an email address or both, depending on a
 * stored login mode, and then starts OTP verification. onCreate connects the view model's
 * navigator to this activity, sets the phone field's country from preferences and calls
 * setupLoginModeUi, which sets loginMode and hides the unused inputs. attemptRegister checks the
 * fields, the EULA checkbox and the network, then calls RegisterViewModel.doRegister; the view
 * model answers through the RegisterNavigator methods. onRegisterSuccess builds the intent for the
 * OTP screen. In the combined mode, onActivityResult moves from the mobile OTP step (121) to the
 * email OTP step (122) and calls attemptRegister again when either step returns 1211.
 */
package in.gov.norbelix.negd.g2c.ui.base.register_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lamudi.phonefield.Countries;

import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;

import app.databinding.RegisterBinding;
import app.ui.register.RegisterNavigator;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

public class RegisterActivity extends BaseActivity<RegisterBinding, RegisterViewModel> implements RegisterNavigator {

    public RegisterViewModel viewModel;
    /**
     * Holds "mobile", "email" or "mobile_email" once setupLoginModeUi runs. A preference value
     * other than m, e or b keeps the default "mobile" and leaves the labels as the layout sets
     * them.
     */
    public String loginMode = "mobile";
    public RegisterBinding binding;
    public TypedCipher layoutHelper;

    /**
     * nextIntent holds the most recently built OTP intent. registerResponse is stored by
     * onRegisterSuccess so the email OTP step can reuse its pd values after the mobile step
     * returns.
     */
    public Intent nextIntent = null;
    public RegisterResponse registerResponse = null;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onRegisterFailure() {
        // Only hides progress; the view model reports the failure message separately through
        // onRegisterMessage, onError or a toast.
        hideLoading();
    }

    @Override
    public void openLogin() {
        Intent callIntent = new Intent(RegisterActivity.this, LoginActivity.class);
        startActivity(callIntent);
    }

    public final void setupLoginModeUi() {
        // This local reads "PrefCountryLoginMode" (default "m") and shadows the field, so the
        // field is written through this.loginMode. Comparisons ignore case.
        String loginMode = viewModel.getDataManager().getStringPreference("PrefCountryLoginMode", "m");
        if (loginMode.equalsIgnoreCase("m")) {
            this.loginMode = "mobile";
            // mobileInput is the field attemptRegister and isEmailValid read as the email, so
            // mobile-only mode hides it.
            binding.mobileInput.setVisibility(View.GONE);
            binding.labelThree.setText(getString(R.string.let_s_start_by_verifying_your_mobile_number));
            binding.labelFour.setText(getString(R.string.will_send_otp_on_this_no));
            binding.messageText.setText(getString(R.string.register_intro_sub_heading_hint));
        } else if (loginMode.equalsIgnoreCase("e")) {
            this.loginMode = "email";
            // phoneInput is hidden, but its spinner selection is still read for the country code
            // in email mode.
            binding.phoneInput.setVisibility(View.GONE);
            binding.labelOne.setVisibility(View.GONE);
            binding.labelTwo.setVisibility(View.GONE);
            binding.labelThree.setText(getString(R.string.let_s_start_by_verifying_your_email_address));
            binding.labelFour.setText(getString(R.string.will_send_otp_on_this_email));
            binding.messageText.setText(getString(R.string.register_intro_sub_heading_hint_email));
        } else if (loginMode.equalsIgnoreCase("b")) {
            // Both inputs stay visible in the combined mode.
            this.loginMode = "mobile_email";
            binding.labelThree.setText(getString(R.string.let_s_start_by_verifying_your_email_address_mobile));
            binding.labelFour.setText(getString(R.string.will_send_otp_on_this_email_mobile));
            binding.messageText.setText(getString(R.string.register_intro_sub_heading_hint_email_mobile));
        }
    }

    /**
     * Branches on loginMode; the final else covers "mobile_email" and any other value.
     */
    public void attemptRegister() {
        if (loginMode.equalsIgnoreCase("mobile")) {
            String mobileNumber = binding.phoneInput.getRawInput();
            // The country code is the dial code of the Countries.COUNTRIES entry at the spinner's
            // selected item id, as a string; for example dial code 91 gives "91". It is computed
            // before any check runs.
            String countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode());
            // Mobile mode checks the network first, so an offline user gets the no-internet toast
            // even with an empty field. The other modes check the network last.
            if (isNetworkConnected()) {
                if (binding.phoneInput.getRawInput().length() == 0) {
                    binding.labelTwo.setVisibility(View.VISIBLE);
                    binding.labelTwo.setText(getString(R.string.please_enter_mobile_num));
                } else if (binding.phoneInput.isValid() && isEulaAccepted()) {
                    binding.labelTwo.setVisibility(View.GONE);
                    AnalyticsHelper.sendEvent(RegisterActivity.this, null, "Next Button", "clicked", "On Registration Using Mobile Screen");
                    showLoading();
                    viewModel.doRegister(mobileNumber, countryCode, loginMode, null, RegisterActivity.this);
                } else {
                    // Reached when the number is invalid or the EULA is unchecked. labelTwo shows
                    // an error only for an invalid number; an unchecked box has already produced
                    // the EULA toast.
                    hideLoading();
                    if (!binding.phoneInput.isValid()) {
                        binding.labelTwo.setVisibility(View.VISIBLE);
                        binding.labelTwo.setText(getString(R.string.please_complete_enter_correct_mob_num));
                    }
                }
            } else {
                showToast(getString(R.string.no_internet));
            }
        } else if (loginMode.equalsIgnoreCase("email")) {
            // An empty email sets the field error here, so isEmailValid is not reached.
            if (binding.mobileInput.getEditText().length() == 0)
                binding.mobileInput.setEditTextError(getString(R.string.please_enter_email_address));
            else if (isEmailValid() && isEulaAccepted()) {
                String emailId = binding.mobileInput.getEditText();
                String countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode());
                if (isNetworkConnected()) {
                    showLoading();
                    viewModel.doRegister(null, countryCode, loginMode, emailId, RegisterActivity.this);
                } else {
                    showToast(getString(R.string.no_internet));
                }
            }
        } else {
            // Combined mode checks in this order: empty number, number validity, empty email,
            // email format, EULA, then network.
            String mobileNumber = binding.phoneInput.getRawInput();
            String countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode());
            String emailId = binding.mobileInput.getEditText();
            if (binding.phoneInput.getRawInput().length() == 0) {
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.labelTwo.setText(getString(R.string.please_enter_mobile_num));
            } else if (!binding.phoneInput.isValid()) {
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.labelTwo.setText(getString(R.string.please_complete_enter_correct_mob_num));
            } else {
                binding.labelTwo.setVisibility(View.GONE);
                if (binding.mobileInput.getEditText().length() == 0)
                    binding.mobileInput.setEditTextError(getString(R.string.please_enter_email_address));
                else if (isEmailValid() && isEulaAccepted()) {
                    if (isNetworkConnected()) {
                        showLoading();
                        viewModel.doRegister(mobileNumber, countryCode, loginMode, emailId, RegisterActivity.this);
                    } else {
                        showToast(getString(R.string.no_internet));
                    }
                }
            }
        }
    }

    /**
     * Sets the same field error for an empty value and for text that AnalyticsHelper.isValidEmail
     * rejects, and returns false in both cases.
     */
    public final boolean isEmailValid() {
        if (binding.mobileInput.getEditText().isEmpty()) {
            binding.mobileInput.setEditTextError(getString(R.string.enter_correct_email));
            return false;
        }
        if (!AnalyticsHelper.isValidEmail(binding.mobileInput.getEditText())) {
            binding.mobileInput.setEditTextError(getString(R.string.enter_correct_email));
            return false;
        }
        return true;
    }

    /**
     * Shows a toast each time it returns false, so every caller that gets false has already warned
     * the user.
     */
    public final boolean isEulaAccepted() {
        if (binding.termsCheckBox.isChecked()) {
            return true;
        }
        Toast.makeText(this, R.string.please_agree, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * A null response or a null pd is ignored. The retry, timeout, manual, wait-message and
     * timeout-message values from pd are passed to the OTP screen as extras.
     */
    @Override
    public void onRegisterSuccess(RegisterResponse response) {
        if (response != null && response.getPd() != null) {
            registerResponse = response;

            String rtry = response.getPd().getRtry();
            String tout = response.getPd().getTout();
            String man = response.getPd().getMan();
            String wmsg = response.getPd().getWmsg();
            String tmsg = response.getPd().getTmsg();

            // Recomputed from the spinner selection at the moment the reply arrives.
            String countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode()) ;

            if (loginMode.equalsIgnoreCase("mobile")) {
                nextIntent = new Intent(this, CommonValidateOtpActivity.class);
                nextIntent.putExtra("otp_type", "rgtmobintl");
                nextIntent.putExtra("chnal", "mobile");
                // iso is "in" when the dial code is "91", otherwise PrefUserCountry (default
                // "in"), the same rule doRegister uses for the request.
                if(countryCode.equalsIgnoreCase("91")) {
                    nextIntent.putExtra("iso", "in");
                }
                else
                    nextIntent.putExtra("iso", viewModel.getDataManager().getStringPreference("PrefUserCountry", "in"));

            } else if (loginMode.equalsIgnoreCase("email")) {
                nextIntent = new Intent(this, CommonValidateEmailOtpActivity.class);
                nextIntent.putExtra("otp_type", "rgtemailintl");
                nextIntent.putExtra("chnal", "email");
                nextIntent.putExtra("iso", viewModel.getDataManager().getStringPreference("PrefUserCountry", "in"));
                try {
                    Toast.makeText(getApplicationContext(), response.getRd(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            } else {
                nextIntent = new Intent(this, CommonValidateOtpActivity.class);
                nextIntent.putExtra("otp_type", "rgtmobintl");
                nextIntent.putExtra("chnal", "mobilemail");
                if(countryCode.equalsIgnoreCase("91")) {
                    nextIntent.putExtra("iso", "in");
                }
                else
                    nextIntent.putExtra("iso", viewModel.getDataManager().getStringPreference("PrefUserCountry", "in"));
            }
            nextIntent.putExtra("login_type", loginMode);
            nextIntent.putExtra("mobileNumberStr", binding.phoneInput.getRawInput());
            nextIntent.putExtra("cCode", countryCode);
            nextIntent.putExtra("emailStr", binding.mobileInput.getEditText());
            nextIntent.putExtra("retryStr", rtry);
            nextIntent.putExtra("timeOutStr", tout);
            nextIntent.putExtra("manualStr", man);
            nextIntent.putExtra("waitMsgStr", wmsg);
            nextIntent.putExtra("timeoutMsgStr", tmsg);
            // Records the launch time for the OTP screen alongside the timeout values.
            nextIntent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            OTPTypeEnum.REGISTER.putInIntent(nextIntent);
            // Only combined mode waits for a result (121), so the email OTP step can follow the
            // mobile one.
            if (loginMode.equalsIgnoreCase("mobile_email")) {
                startActivityForResult(nextIntent, 121);
            } else {

                startActivity(nextIntent);
            }
        }
    }

    @Override
    public void navigateToLogin() {
        hideLoading();
    }

    /**
     * Opens the EULA screen with request code 202, whose result may tick the terms checkbox.
     */
    @Override
    public void navigateToHome() {
        AnalyticsHelper.sendEvent(RegisterActivity.this, null, "Eula Button", "clicked", "On Registration Eula Button");
        Intent intent3 = new Intent(RegisterActivity.this, EulaActivity.class);
        startActivityForResult(intent3, 202);
    }

    @Override
    public void openTerms() {
        hideKeyboard();
        attemptRegister();
    }

    @Override
    public void onError() {
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before any view model call so responses reach this activity,
        // and binding must be assigned before setupLoginModeUi uses it.
        viewModel.setNavigator(this);

        binding = getViewDataBinding();
        binding.footerText.setTextSpanned(getResources().getString(R.string.i_agree_eula));

        // The lower-cased PrefUserCurrentCountry value (default "in") sets the phone field's
        // country before the mode UI is set up.
        Countries.setCountry(viewModel.getDataManager().getStringPreference("PrefUserCurrentCountry", "in").toLowerCase());
        setupLoginModeUi();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.sendScreenView(this, "Register Screen");
    }

    /**
     * Besides the EULA result, 1210 from the mobile OTP step (121) starts the email OTP step, and
     * 1211 from either step runs registration again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An "agree" extra from the EULA screen (202) ticks the box. isEulaAccepted then toasts if
        // the box is still unchecked.
        if (resultCode == RESULT_OK) {
            if (requestCode == 202) {
                boolean isCheck = data.getBooleanExtra("agree", false);
                if (isCheck) {
                    binding.termsCheckBox.setChecked(true);
                }
                isEulaAccepted();
            }
        } else if (resultCode == 1210) {
            // A null registerResponse skips the email step. A stored response always has a
            // non-null pd, because onRegisterSuccess stores only those.
            if (requestCode == 121 && registerResponse != null) {

                String rtry = registerResponse.getPd().getRtry();
                String tout = registerResponse.getPd().getTout();
                String man = registerResponse.getPd().getMan();
                String wmsg = registerResponse.getPd().getWmsg();
                String tmsg = registerResponse.getPd().getTmsg();

                nextIntent = new Intent(this, CommonValidateEmailOtpActivity.class);
                nextIntent.putExtra("otp_type", "rgtemailintl");
                nextIntent.putExtra("chnal","mobilemail");
                String countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode());
                if(countryCode.equalsIgnoreCase("91")) {
                    nextIntent.putExtra("iso", "in");
                }
                else
                    nextIntent.putExtra("iso", viewModel.getDataManager().getStringPreference("PrefUserCountry", "in"));
                nextIntent.putExtra("login_type", loginMode);
                nextIntent.putExtra("mobileNumberStr", binding.phoneInput.getRawInput());
                nextIntent.putExtra("cCode", countryCode);
                nextIntent.putExtra("emailStr", binding.mobileInput.getEditText());

                nextIntent.putExtra("retryStr", rtry);
                nextIntent.putExtra("timeOutStr", tout);
                nextIntent.putExtra("manualStr", man);
                nextIntent.putExtra("waitMsgStr", wmsg);
                nextIntent.putExtra("timeoutMsgStr", tmsg);
                nextIntent.putExtra("currentTimeInMillis", System.currentTimeMillis());
                OTPTypeEnum.REGISTER.putInIntent(nextIntent);
                // Request code 122 lets a 1211 result from the email step run registration again.
                startActivityForResult(nextIntent, 122);
            }
        } else if (resultCode == 1211) {
            // Either step returning 1211 calls attemptRegister, which repeats every check and
            // sends a new request.
            if (requestCode == 122) {
                attemptRegister();
            }else if(requestCode == 121){
                attemptRegister();
            }
        }
    }

    @Override
    public void onRegisterMessage(String message) {
        // Hides progress, then shows the server message in an alert dialog rather than a toast.
        hideLoading();
        AnalyticsHelper.showAlertDialog(RegisterActivity.this, message, RegisterActivity.this);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

}
