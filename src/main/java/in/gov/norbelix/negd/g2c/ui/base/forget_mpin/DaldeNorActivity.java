/*
 * Screen for the first step of resetting the MPIN: the user types a mobile number or an email
 * address, the screen checks it and hands it to the view model, which asks the backend for an OTP.
 * onCreate reads the stored country login mode and shows one input, or both behind tabs. onResume
 * asks for the served countries, which replace the shared Countries.COUNTRIES list. The view
 * model's next-button handler calls showProgress, and the outcome of the request comes back
 * through showLoading5, hideProgress, onRegistered or showMessage. loginMode and selectedTab pick
 * the channel both when sending and when opening the OTP screen, and the country spinner's
 * selected id indexes Countries.COUNTRIES in both places.
 */
package in.gov.norbelix.negd.g2c.ui.base.forget_mpin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.lamudi.phonefield.Countries;

import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableData;
import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableResponseAll;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_email_otp.CommonValidateEmailOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;

import app.daldenor.DaldeNorView;
import app.databinding.DaldeNorBinding;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

import java.util.Locale;
import java.util.Collections;

/**
 * Forgot MPIN: the user gives the registered mobile number (or email address, where the country's
 * login mode allows it), the backend sends an OTP there, and the OTP screen takes over in its
 * FORGET_MPIN mode. Reached from the login screen, and from account settings with
 * "FROM_ACCOUNT_SETTING".
 */
public class DaldeNorActivity extends BaseActivity<DaldeNorBinding, DaldeNorViewModel> implements DaldeNorView {

    /**
     * Must be set before onCreate, which registers this screen as its navigator and reads
     * preferences through its data manager.
     */
    public DaldeNorViewModel viewModel;
    /** Set by DaldeNorActivity_MembersInjector. */
    public TypedCipher loadingDialog;
    public DaldeNorBinding binding;
    /** "mobile", "email", or "mobile_email" (tabs; selectedTab "0" is email, "1" mobile). */
    public String loginMode = "mobile", selectedTab = "0";
    /**
     * Read once from the launching intent (false when absent) and passed on unchanged to the OTP
     * screen.
     */
    public boolean fromAccountSetting = false;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_mpin;
    }

    @Override
    public DaldeNorViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before anything can call back: setupLoginModes reads through the
        // view model, and onResume's country request ends in onCountriesLoaded.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        setupLoginModes();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.checkAllCountries();
        AnalyticsHelper.trackScreen(this, "Forgot MPIN Screen");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /** The stored country login mode: "m" mobile (default), "e" email, "b" both with tabs. */
    public final void setupLoginModes() {
        // Compared ignoring case. "e" and "b" are matched; every other stored value, including the
        // default "m", falls through to mobile.
        String mode = viewModel.getDataManager().getStringPreference("PrefCountryLoginMode", "m");
        // Any earlier mobile error message starts hidden.
        binding.footerText.setVisibility(View.GONE);
        if (mode.equalsIgnoreCase("e")) {
            loginMode = "email";
            showEmailInput();
        } else if (mode.equalsIgnoreCase("b")) {
            loginMode = "mobile_email";
            binding.tabLayout.setVisibility(View.VISIBLE);
            // Email is shown first to match the default selectedTab "0". The listener below only
            // fires when the selection changes, so the starting state has to be set here by hand.
            showEmailInput();
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        selectedTab = "0";
                        showEmailInput();
                    } else {
                        selectedTab = "1";
                        showMobileInput();
                    }
                    // Both fields are emptied on every switch, so returning to a tab starts from a
                    // blank field.
                    binding.emailInput.setEditText("");
                    binding.phoneInput.setPhoneNumber("");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            loginMode = "mobile";
            showMobileInput();
        }
    }

    private void showEmailInput() {
        binding.phoneInput.setVisibility(View.GONE);
        // The header text belongs to the mobile input and is hidden with it.
        binding.headerText.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
        binding.emailInput.setVisibility(View.VISIBLE);
    }

    private void showMobileInput() {
        binding.emailInput.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.GONE);
        binding.phoneInput.setVisibility(View.VISIBLE);
        binding.headerText.setVisibility(View.VISIBLE);
    }

    /**
     * True in email-only mode, or in the two-channel mode with tab "0". For example, loginMode
     * "mobile_email" with selectedTab "1" gives false, so the mobile number is used.
     */
    private boolean isEmailMode() {
        return loginMode.equalsIgnoreCase("email")
                || (loginMode.equalsIgnoreCase("mobile_email") && selectedTab.equalsIgnoreCase("0"));
    }

    /** The next button: checks the number or address and asks for the OTP. */
    @Override
    public void showProgress() {
        hideKeyboard();
        AnalyticsHelper.trackEvent(this, null, "Next Button", "clicked", "Forgot MPIN Screen");
        // Nothing is checked or sent without a connection.
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
            return;
        }
        String countryCode;
        try {
            // The spinner's selected item id serves as an index into the shared country list; an
            // index the list does not have throws and ends in a generic toast. The code is read in
            // email mode as well, because the request carries a country code either way.
            countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode());
        } catch (RuntimeException e) {
            showToast(getString(R.string.something_went_wrong));
            return;
        }
        if (isEmailMode()) {
            // Trimmed before both checks and before sending, so surrounding spaces are neither an
            // error nor part of the address.
            String email = binding.emailInput.getEditText().trim();
            if (email.isEmpty()) {
                binding.emailInput.setEditTextError(getString(R.string.please_enter_email_address));
            } else if (!AnalyticsHelper.isValidEmail(email)) {
                binding.emailInput.setEditTextError(getString(R.string.enter_correct_email));
            } else {
                viewModel.doDaldeNor(null, countryCode, email, "email", this);
            }
        } else {
            // The raw digits as typed; whether they form a complete number for the chosen country
            // is left to the phone field's isValid.
            String mobileNumber = binding.phoneInput.getRawInput();
            if (mobileNumber.isEmpty()) {
                binding.footerText.setVisibility(View.VISIBLE);
                // Mobile errors use the footer text, while email errors are set on the email field
                // itself.
                binding.footerText.setText(getString(R.string.please_enter_mobile_num));
            } else if (!binding.phoneInput.isValid()) {
                binding.footerText.setVisibility(View.VISIBLE);
                binding.footerText.setText(getString(R.string.please_complete_enter_correct_mob_num));
            } else {
                binding.footerText.setVisibility(View.GONE);
                viewModel.doDaldeNor(mobileNumber, countryCode, null, "mobile", this);
            }
        }
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /** A request is on its way. */
    @Override
    public void showLoading5() {
        // Called by the view model just before the request is sent; hideProgress ends it.
        showLoading();
    }

    /** Keeps only the countries the backend serves, sorted by name, and preselects the user's. */
    @Override
    public void onCountriesLoaded(CountryEnableResponseAll response) {
        // An empty or missing list leaves the current country list untouched.
        if (response.getData() == null || response.getData().isEmpty()) {
            return;
        }
        String current = viewModel.getDataManager().getStringPreference("PrefUserCurrentCountry", "in");
        // Sorts the response's own list by name, so countries are added in alphabetical order and
        // the spinner ids follow that order.
        Collections.sort(response.getData(), (first, second) -> first.getName().compareTo(second.getName()));
        // Countries.COUNTRIES is static, so every other user of it sees only the served countries
        // from here on.
        Countries.COUNTRIES.clear();
        boolean currentServed = false;
        for (CountryEnableData country : response.getData()) {
            // Only entries whose status is "active", in any case, are added; a null status is
            // skipped.
            if (country.getStatus() != null && country.getStatus().equalsIgnoreCase("active")) {
                Countries.addCountry(country.getIso().toLowerCase(Locale.ROOT));
                currentServed |= country.getIso().equalsIgnoreCase(current);
            }
        }
        // The stored country is preselected only if it was among the active entries. Otherwise
        // "in" is used: a stored "xx" missing from the response falls back to "in".
        binding.phoneInput.setDefaultCountry(currentServed ? current : "in");
    }

    /** Back: the screen that opened this one (login or account settings). */
    @Override
    public void navigateToLogin() {
        finish();
    }

    /** The OTP was sent: on to its entry, for the mobile number or for the email address. */
    @Override
    public void onRegistered(RegisterResponse response) {
        boolean byEmail = isEmailMode();
        // Same index lookup as in showProgress, so the dial code matches the one sent with the
        // request.
        String countryCode = String.valueOf(Countries.COUNTRIES.get((int) binding.phoneInput.getSpinner().getSelectedItemId()).getDialCode());
        Intent intent = new Intent(this, byEmail ? CommonValidateEmailOtpActivity.class : CommonValidateOtpActivity.class);
        intent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
        intent.putExtra("otp_type", byEmail ? DaldeNorViewModel.ORT_EMAIL : DaldeNorViewModel.ORT_MOBILE);
        intent.putExtra("chnal", byEmail ? "email" : "mobile");
        // Same rule as the request: dial code "91" always gives iso "in", and any other code uses
        // the stored user country.
        intent.putExtra("iso", countryCode.equalsIgnoreCase("91") ? "in"
                : viewModel.getDataManager().getStringPreference("PrefUserCountry", "in"));
        intent.putExtra("login_type", byEmail ? "email" : "mobile");
        intent.putExtra("mobileNumberStr", byEmail ? "" : binding.phoneInput.getRawInput());
        intent.putExtra("cCode", countryCode);
        intent.putExtra("emailStr", byEmail ? binding.emailInput.getEditText().trim() : "");
        // The OTP timing extras are added only when the response has a pd part; otherwise the OTP
        // screen receives none of them.
        if (response.getPd() != null) {
            intent.putExtra("retryStr", response.getPd().getRtry());
            intent.putExtra("timeOutStr", response.getPd().getTout());
            intent.putExtra("manualStr", response.getPd().getMan());
            intent.putExtra("waitMsgStr", response.getPd().getWmsg());
            intent.putExtra("timeoutMsgStr", response.getPd().getTmsg());
        }
        // Marks when the OTP was reported as sent.
        intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
        OTPTypeEnum.FORGET_MPIN.putInIntent(intent);
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // Any loader still showing is closed before the message appears.
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
