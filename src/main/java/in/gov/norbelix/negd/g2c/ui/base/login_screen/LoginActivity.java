/*
 * Runs the login screen. It shows phone or email entry based on a stored country login-mode
 * preference, checks the input, and passes MPIN, OTP and social sign-in requests to the injected
 * view model, which answers through the navigator callbacks implemented here. Facebook, Google and
 * Twitter logins start from icon listeners set in onCreate. Their results come back through
 * onActivityResult, routed by request code, before a provider id or token goes to
 * doLoginWithSocialAccount. On each resume the country list reloads, and onCountriesLoaded
 * rebuilds the shared phone-field country list. MPIN or OTP success clears the task and opens the
 * home screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.login_screen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.material.tabs.TabLayout;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.core.services.AccountService;

import dagger.android.DispatchingAndroidInjector;

import com.facebook.AccessTokenTracker;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableData;
import in.gov.norbelix.negd.g2c.data.model.api.country_enable.CountryEnableResponseAll;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.register_screen.RegisterActivity;
import in.gov.norbelix.negd.g2c.ui.base.validateotp_screen.ValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import app.databinding.LoginBinding;
import app.ui.login.LoginNavigator;
import app.util.AnalyticsHelper;
import app.util.InputValidationResult;
import app.util.TypedCipher;
import app.dialog.custom.CustomDialogFragment;

import java.util.Locale;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Acts as the view model's navigator, registered in onCreate, and as the listener for its own
 * confirm dialogs. The fields loginMode and selectedTab together decide which input loginWithMpin
 * reads and which login mode it sends.
 */
public class LoginActivity extends BaseActivity<LoginBinding, LoginViewModel> implements LoginNavigator, dagger.android.support.HasSupportFragmentInjector, CustomDialogFragment.Listener {
    /**
     * Assigned in onCreate from getViewDataBinding. Every view access in this class assumes
     * onCreate has already run.
     */
    public LoginBinding binding;
    @Inject
    public LoginViewModel viewModel;
    public String screenName = "LOGIN SCREEN";

    /**
     * Provider tags passed as the first argument of doLoginWithSocialAccount, so each social login
     * is reported with its source.
     */
    public String facebookLoginType = "fb", googleLoginType = "google", twitterLoginType = "twitter";
    /**
     * Created in onCreate. It receives every activity result whose request code matches none of
     * the other handled codes, which is how the callback registered in loginWithFacebook gets its
     * result.
     */
    public com.facebook.CallbackManager callbackManager;
    /**
     * 9001 routes a result to Google handling and 140 to the Twitter client. In onActivityResult,
     * any other code except 101 falls through to the Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 9001, RC_TWITTER_LOGIN = 140;
    public GoogleSignInClient googleSignInClient;
    public TwitterAuthClient twitterAuthClient;
    /**
     * loginMode is set by setupLoginModes to "mobile", "email" or "mobile_email". selectedTab is
     * "0" for the email tab and "1" for the phone tab, and it only matters in "mobile_email" mode.
     */
    public String loginMode = "mobile", selectedTab = "0";

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public TypedCipher permissionHelper;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Hides loading, then shows a dialog with the message that cannot be dismissed by back or an
     * outside tap. Its OK button closes the dialog and opens registration with the trimmed mobile
     * number as the "phoneNumber" extra. Any exception while building the dialog is swallowed, so
     * nothing is shown in that case.
     */
    @Override
    public void showRegisterDialog(String message) {
        try {
            hideLoading();
            android.app.Dialog customDialog = new android.app.Dialog(this);
            customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customDialog.setContentView(R.layout.dialog_info);
            customDialog.setCancelable(false);
            customDialog.setCanceledOnTouchOutside(false);
            customDialog.show();

            // The views are looked up after setContentView and show, so both ids must exist in
            // dialog_info or the catch below ends the method silently.
            AppCompatTextView dialogTxt = customDialog.findViewById(R.id.dialogTxt);
            dialogTxt.setText(message);
            CustomButtonView btnOk = customDialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(v -> {
                customDialog.cancel();
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("phoneNumber", binding.mobileEditText.getEditText().trim());
                startActivity(intent);
            });
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Hides loading before the toast so a failed request does not leave the progress indicator on
     * screen.
     */
    @Override
    public void showErrorMessage(String message) {
        hideLoading();

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Works only when the network is connected; otherwise it returns with no feedback. A valid
     * number goes to doLoginWithOtp, and a successful send is expected to come back through
     * openValidateOtp.
     */
    @Override
    public void onSendOtp() {
        final String phoneNumber = binding.mobileEditText.getEditText();
        if (isNetworkConnected()) {
            // Loading is shown before validation, so the invalid branch must hide it again before
            // marking the field.
            showLoading();

            InputValidationResult inputValidationResult = AnalyticsHelper.validateMobile(this, phoneNumber);
            if (inputValidationResult.isValid()) {
                viewModel.doLoginWithOtp(phoneNumber, this);
            } else {
                hideLoading();

                showMobileError(inputValidationResult.getErrorMessage());
            }
        }
    }

    @Override
    public void onForgotMpinClick() {
        AnalyticsHelper.trackEvent(this, null, "Forgot MPIN Button", "clicked", "On Login Screen");
        startActivity(new Intent(LoginActivity.this, DaldeNorActivity.class));
    }

    /**
     * Request code 101 ties this launch to onActivityResult. There, a returned MESSAGE extra of
     * "otpValidated" counts as a completed OTP login.
     */
    @Override
    public void openValidateOtp() {
        hideLoading();
        Intent intent = new Intent(LoginActivity.this, ValidateOtpActivity.class);
        intent.putExtra("UserNumber", binding.mobileEditText.getEditText());
        startActivityForResult(intent, 101);
    }

    @Override
    public void onLoginFailed() {
        hideLoading();
    }

    /**
     * Reads PrefCountryLoginMode, defaulting to "m", case-insensitively. "m" shows phone entry
     * only, "e" email only, and "b" shows the tabs, starting on email. Any other value leaves
     * loginMode at its initial "mobile" and the views as the layout defines them.
     */
    public final void setupLoginModes() {
        String loginCountryMode = viewModel.getDataManager().getStringPreference("PrefCountryLoginMode", "m");
        if (loginCountryMode.equalsIgnoreCase("m")) {
            loginMode = "mobile";
            binding.emailEditText.setVisibility(View.GONE);
            binding.phoneEditText.setVisibility(View.VISIBLE);
            binding.internationalLabel.setVisibility(View.VISIBLE);
        } else if (loginCountryMode.equalsIgnoreCase("e")) {
            loginMode = "email";
            binding.phoneEditText.setVisibility(View.GONE);
            binding.internationalLabel.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
            binding.emailEditText.setVisibility(View.VISIBLE);
        } else if (loginCountryMode.equalsIgnoreCase("b")) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            // selectedTab keeps its initial "0" here, which matches the email field made visible
            // below until a tab is picked.
            loginMode = "mobile_email";
            binding.phoneEditText.setVisibility(View.GONE);
            binding.internationalLabel.setVisibility(View.GONE);
            binding.errorText.setVisibility(View.GONE);
            binding.emailEditText.setVisibility(View.VISIBLE);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() == 0) {
                        selectedTab = "0";
                        binding.phoneEditText.setVisibility(View.GONE);
                        binding.internationalLabel.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.GONE);
                        binding.emailEditText.setVisibility(View.VISIBLE);
                        binding.emailEditText.setEditText("");
                        binding.phoneEditText.setPhoneNumber("");
                        binding.mpinEditText.setEditText("");
                    } else {
                        binding.phoneEditText.setVisibility(View.VISIBLE);
                        binding.internationalLabel.setVisibility(View.VISIBLE);
                        binding.errorText.setVisibility(View.GONE);
                        binding.emailEditText.setVisibility(View.GONE);
                        selectedTab = "1";
                        binding.emailEditText.setEditText("");
                        binding.phoneEditText.setPhoneNumber("");
                        binding.mpinEditText.setEditText("");
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * With the permission and a provider on, the location is saved. With the permission but
     * providers off, a "LOCATION" confirm dialog offers the settings. Without the permission, it
     * is requested, and a grant calls this method again from onRequestPermissionsResult.
     */
    public void requestLocation() {
        if (hasLocationPermission()) {
            if (isLocationEnabled()) {
                getAndSaveLocation();
            } else {
                showConfirmDialog(getResources().getString(R.string.location_services_disabled),
                        getResources().getString(R.string.enable_location_txt),
                        getResources().getString(R.string.yes),
                        getResources().getString(R.string.no),
                        "LOCATION");
            }
        } else {
            requestLocationPermission();
        }
    }

    public final void requestLocationPermission() {
        // Request code 1102 must match the check in onRequestPermissionsResult, or the grant
        // result is passed to the superclass instead.
        androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1102);
    }

    public final boolean hasLocationPermission() {
        return androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true if either the GPS or the network provider is enabled, so network-only location
     * is enough.
     */
    public final boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The new-task and clear-task flags remove the login screen and anything under it, so back
     * from home does not return here. finish() also closes this instance.
     */
    @Override
    public void onMpinLoginSuccess() {
        hideLoading();
        AnalyticsHelper.trackLogin(LoginActivity.this, "mobile_mpin");
        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRegisterClick() {
        AnalyticsHelper.trackEvent(this, null, "Register Button", "clicked", "On Login Screen");
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    @Override
    public void onOtpNotSent() {
    }

    /**
     * Uses the phone path when loginMode is "mobile", or "mobile_email" with tab "1". Uses the
     * email path for "email", or "mobile_email" with tab "0". Both paths read the MPIN and the
     * dial code of the spinner's selected country. An exception in either path becomes the generic
     * error toast.
     */
    @Override
    public void loginWithMpin() {
        if (loginMode.equalsIgnoreCase("mobile") || (loginMode.equalsIgnoreCase("mobile_email") && selectedTab.equalsIgnoreCase("1"))) {
            try {
                final String phoneNumber = binding.phoneEditText.getRawInput();
                final String mpin = binding.mpinEditText.getEditText();
                // The spinner's selected item id is cast to int and used as an index into
                // Countries.COUNTRIES, the list onCountriesLoaded rebuilds. An out-of-range index
                // throws and ends in the catch below.
                final String countryCode = String.valueOf(com.lamudi.phonefield.Countries.COUNTRIES.get((int) binding.phoneEditText.getSpinner().getSelectedItemId()).getDialCode());
                if (isNetworkConnected()) {
                    binding.errorText.setVisibility(View.GONE);
                    InputValidationResult inputMpinResult = AnalyticsHelper.validateMpin(this, mpin);
                    // An empty number gets its own message before any validity check. After that,
                    // a bad number and a bad MPIN are both flagged when both fail, and login
                    // starts only when both pass.
                    if (binding.phoneEditText.getRawInput().length() == 0) {
                        binding.errorText.setVisibility(View.VISIBLE);
                        binding.errorText.setText(getString(R.string.please_enter_mobile_num));
                    } else {
                        if (binding.phoneEditText.isValidNumber() && inputMpinResult.isValid()) {
                            showLoading();
                            // Phone login sends a null email and the mode string "mobile" along
                            // with the dial code.
                            viewModel.doLoginWithMpin(phoneNumber, mpin, this, countryCode, null, "mobile");
                        } else {
                            if (!binding.phoneEditText.isValidNumber()) {
                                binding.errorText.setVisibility(View.VISIBLE);
                                binding.errorText.setText(getString(R.string.please_complete_enter_correct_mob_num));
                            }
                            if (!inputMpinResult.isValid()) {
                                showMpinError(inputMpinResult.getErrorMessage());
                            }
                        }
                    }
                } else {
                    showToast(getString(R.string.no_internet));
                }
            } catch (Exception exp) {
                showToast(getString(R.string.something_went_wrong));
            }
        } else if (loginMode.equalsIgnoreCase("email") || (loginMode.equalsIgnoreCase("mobile_email") && selectedTab.equalsIgnoreCase("0"))) {
            try {
            final String mpin = binding.mpinEditText.getEditText();
            final String countryCode = String.valueOf(com.lamudi.phonefield.Countries.COUNTRIES.get((int) binding.phoneEditText.getSpinner().getSelectedItemId()).getDialCode());
            if (isNetworkConnected()) {
                binding.errorText.setVisibility(View.GONE);
                InputValidationResult inputValidationResult = AnalyticsHelper.validateMpin(this, mpin);
                // An empty address gets the "please enter" message here, so validateEmail's own
                // empty check is never reached from this method.
                if (binding.emailEditText.getEditText().length() == 0) {
                    binding.emailEditText.setEditTextError(getString(R.string.please_enter_email_address));
                } else {
                    // validateEmail runs first and marks the email field on failure. The else-if
                    // then still flags an invalid MPIN, so both errors can appear together, while
                    // login starts only if both pass.
                    if (validateEmail() && inputValidationResult.isValid()) {
                        showLoading();
                        viewModel.doLoginWithMpin(null, mpin, this, countryCode, binding.emailEditText.getEditText(), "email");
                    } else if (!inputValidationResult.isValid()) {
                        showMpinError(inputValidationResult.getErrorMessage());
                    }
                }
            } else {
                showToast(getString(R.string.no_internet));
            }
            } catch (Exception exp) {
                showToast(getString(R.string.something_went_wrong));
            }
        }
    }

    /**
     * Returns false for an empty or malformed address and marks the field with the same "enter
     * correct email" message in both cases. isValidEmail decides what counts as well formed.
     */
    public final boolean validateEmail() {
        if (binding.emailEditText.getEditText().isEmpty()) {
            binding.emailEditText.setEditTextError(getString(R.string.enter_correct_email));
            return false;
        } else if (!AnalyticsHelper.isValidEmail(binding.emailEditText.getEditText())) {
            binding.emailEditText.setEditTextError(getString(R.string.enter_correct_email));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The MPIN field's visibility, flipped by toggleLoginMode, decides between MPIN login and OTP
     * login in the view model. The keyboard is hidden first.
     */
    @Override
    public void onLoginClick() {
        hideKeyboard();

        if (binding.mpinEditText.getVisibility() == View.VISIBLE) {
            AnalyticsHelper.trackEvent(this, null, "Mobile MPIN Login Button", "clicked", "On Login Screen");
            viewModel.onMpinLogin();
        } else {
            AnalyticsHelper.trackEvent(this, null, "Login With OTP Button", "clicked", "On Login Screen");
            viewModel.onLoginWithOtp();
        }
    }

    /**
     * Decides by the current label text. If it reads the "login with OTP" string, the MPIN field
     * is hidden and the label switches to offer MPIN login; otherwise the reverse. This visibility
     * is what onLoginClick checks.
     */
    @Override
    public void toggleLoginMode(String type) {
        if (binding.mpinVisibilityText.getText().equalsIgnoreCase(getResources().getString(R.string.login_with_otp))) {
            binding.mpinVisibilityText.setText(getResources().getString(R.string.login_with_mpin));
            binding.mpinEditText.setVisibility(View.GONE);
        } else {
            binding.mpinVisibilityText.setText(getResources().getString(R.string.login_with_otp));
            binding.mpinEditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three logouts share one try block, so an exception from an earlier provider skips the
     * ones after it.
     */
    @Override
    public void logoutSocialAccounts() {
        try {
            logoutFacebook();
            logoutGoogle();
            logoutTwitter();
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The country list is requested again on every resume, and the result arrives in
        // onCountriesLoaded.
        viewModel.checkAllCountries();
        AnalyticsHelper.trackScreen(this, "Login Screen");
    }

    @Override
    public void onRequestFailed() {
        hideLoading();
    }

    public final void showMobileError(String s) {
        binding.mobileEditText.setEditTextError(s);
    }

    public final void showMpinError(String s) {
        binding.mpinEditText.setEditTextError(s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. The navigator is set and the binding fetched before setupLoginModes and
        // requestLocation, because both read or change the binding's views.
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        setupLoginModes();
        requestLocation();

        // Must exist before any Facebook result arrives, because onActivityResult forwards
        // unmatched codes to it without a null check.
        callbackManager = com.facebook.CallbackManager.Factory.create();

        // Configure Google Sign In
        GoogleSignInOptions.Builder gsoBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Asks Google to include the email address in the returned account. The client built next
        // is used by the Google icon's listener.
        gsoBuilder.requestEmail();
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, gsoBuilder.build());

        // Initialize Twitter SDK
        TwitterConfig.Builder twitterConfigBuilder = new TwitterConfig.Builder(this);
        // The SDK is initialized with the key and secret from string resources before
        // TwitterAuthClient is constructed, because the client depends on that initialization.
        twitterConfigBuilder.logger(new com.twitter.sdk.android.core.DefaultLogger(3));
        twitterConfigBuilder.twitterAuthConfig(new com.twitter.sdk.android.core.TwitterAuthConfig(
                getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)));
        twitterConfigBuilder.debug(true);
        com.twitter.sdk.android.core.Twitter.initialize(twitterConfigBuilder.build());
        twitterAuthClient = new TwitterAuthClient();

        // With a network, this logs out any earlier Facebook session and registers a fresh
        // callback through loginWithFacebook. It then starts login asking for email and public
        // profile, and the outcome returns through onActivityResult into callbackManager.
        binding.facebookIcon.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                try {
                    // logout previous logged in user
                    LoginManager.getInstance().logOut();
                } catch (Exception e) {
                    // ignore
                }

                loginWithFacebook();
                com.facebook.FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
                // login for new user.
                LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        Arrays.asList("email", "public_profile")
                );
            } else {
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_check_network_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

        // Signing out first makes Google show its account picker again instead of reusing the last
        // account. The result returns under RC_SIGN_IN.
        binding.googleIcon.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                try {
                    // logout previous logged in user
                    logoutGoogle();
                } catch (Exception e) {
                    // ignore
                }

                // login for new user.
                Intent signInIntent = googleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            } else {
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_check_network_and_try_again), Toast.LENGTH_LONG).show();
            }
        });

        binding.twitterIcon.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                loginWithTwitter();
            } else {
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.please_check_network_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
    }

    /**
     * Registers the login callback on the shared LoginManager. On success, an asynchronous Graph
     * "me" request fetches the listed profile fields, and only the user id is sent to the view
     * model with the "fb" tag. A cancel does nothing, and an error starts a token tracker.
     */
    public final void loginWithFacebook() {
        // Callback registration
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {

                com.facebook.GraphRequest request = com.facebook.GraphRequest.newMeRequest(loginResult.getAccessToken(), new com.facebook.GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            String responseLog = "Facebook Response ==>>" + response.toString();
                            String objectLog = "Facebook Object ==>>" + object.toString();

                            // id and name are required. If either is missing, the JSONObject
                            // throws and the outer catch shows the "please try again" toast
                            // instead of logging in.
                            final String id = object.getString("id");
                            final String name = object.getString("name");
                            String email = null, gender = null, location = null, locale = null, timezone = null;

                            // The optional fields share one try, so the first missing field stops
                            // reading the rest. Login still goes ahead with the id alone.
                            try {
                                email = object.getString("email");
                                gender = object.getString("gender");
                                locale = object.getString("locale");
                                timezone = object.getString("timezone");
                                location = object.getJSONObject("location").getJSONObject("location").getString("city");
                            } catch (Exception e) {
                                // ignore: not provided
                            }

                            // send login data to server
                            viewModel.doLoginWithSocialAccount(facebookLoginType, id);

                        } catch (Exception e) {
                            Toast.makeText(LoginActivity.this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // The "fields" parameter chooses which profile fields the Graph response holds. A
                // field the user did not grant is absent and triggers the inner catch above.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender,locale,timezone,location");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                createFacebookTokenTracker();
                String errorLog = "Facebook onError " + exception.getMessage();
            }

        });
    }

    // Logs out of Facebook once the current access token is gone
    public final void createFacebookTokenTracker() {
        // A new tracker is built on each call and not stored. When the current token becomes null,
        // it clears the token and logs out of Facebook.
        new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(com.facebook.AccessToken oldToken, com.facebook.AccessToken currentToken) {
                if (currentToken == null) {
                    com.facebook.AccessToken.setCurrentAccessToken(null);
                    if (LoginManager.getInstance() != null) {
                        LoginManager.getInstance().logOut();
                    }
                }
            }
        };
    }

    /**
     * getResult with ApiException.class turns a failed sign-in into an ApiException, caught below,
     * so nothing is sent on failure. On success, the account id is sent as the token with the
     * "google" tag.
     */
    public final void handleGoogleSignInResult(com.google.android.gms.tasks.Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account.getPhotoUrl() != null) {
                String email = account.getPhotoUrl().toString();
            }

            String personName = account.getDisplayName();

            String token = account.getId();

            // send login data to server
            viewModel.doLoginWithSocialAccount(googleLoginType, token);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            String failureMessage = "signInResult:failed code=" + e.getStatusCode();
        }
    }


    /**
     * Runs three asynchronous steps in a chain: authorize, request the email, then verify
     * credentials with entities, skipped status and the email included. Only after all three
     * succeed is the session's auth token sent with the "twitter" tag. A failure at any step ends
     * the chain without contacting the view model.
     */
    public final void loginWithTwitter() {

        twitterAuthClient.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession twitterSession = result.data;

                twitterAuthClient.requestEmail(twitterSession, new com.twitter.sdk.android.core.Callback<String>() {
                    @Override
                    public void success(Result<String> emailResult) {

                        AccountService accountService = TwitterCore.getInstance()
                                .getApiClient(twitterSession)
                                .getAccountService();
                        accountService.verifyCredentials(true, true, true).enqueue(new com.twitter.sdk.android.core.Callback<User>() {

                            @Override
                            public void success(Result<User> userResult) {
                                User user = userResult.data;
                                String twitterUserName = user.name;
                                String twitterEmail = user.email;
                                String twitterDesc = user.description;
                                String twitterID = user.idStr;

                                // Builds the string form of the session's auth token object by
                                // concatenation. That string is what the view model receives as
                                // the Twitter credential.
                                String accessToken = "" + twitterSession.getAuthToken();

                                // send login data to server
                                viewModel.doLoginWithSocialAccount(twitterLoginType, accessToken);
                            }

                            @Override
                            public void failure(TwitterException exception) {
                                String errorMessage = exception.getMessage();
                            }
                        });

                    }

                    @Override
                    public void failure(TwitterException exception) {
                        String errorMessage = exception.getMessage();
                    }
                });
            }

            @Override
            public void failure(TwitterException exception) {
                exception.getMessage();
            }
        });
    }

    /**
     * The source tag set in showConfirmDialog picks the screen. "PERMISSION" opens this app's
     * details page so location can be granted by hand, and "LOCATION" opens the device location
     * settings. Any other tag does nothing.
     */
    @Override
    public void onOkClick(String source) {
        switch (source) {
            case "PERMISSION":
                Intent intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;

            case "LOCATION":
                intent = new Intent();
                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Loading is hidden for every result. Results with null data are ignored entirely,
        // including a cancelled OTP screen or sign-in flow.
        hideLoading();
        if (data != null) {
            if (requestCode == 101) {
                if (data != null && data.getStringExtra("MESSAGE") != null) {
                    // Only a MESSAGE of "otpValidated", ignoring case, counts as success. It opens
                    // home and clears the task, the same way MPIN success does.
                    if (data.getStringExtra("MESSAGE").equalsIgnoreCase("otpValidated")) {
                        AnalyticsHelper.trackLogin(LoginActivity.this, "mobile_otp");
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            } else if (requestCode == RC_SIGN_IN) {
                // Google Signin
                com.google.android.gms.tasks.Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
                handleGoogleSignInResult(task);
            } else if (requestCode == RC_TWITTER_LOGIN) {
                if (twitterAuthClient != null) {
                    // The Twitter client needs this forwarded result to finish authorize and call
                    // its success or failure callback.
                    twitterAuthClient.onActivityResult(requestCode, resultCode, data);
                }
            } else {
                // Facebook signIn
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * For code 1102, a grant calls requestLocation again, which now goes on to check the
     * providers. A denial, or empty results from a cancelled request, shows a "PERMISSION" dialog
     * pointing to app settings. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                showConfirmDialog(getResources().getString(R.string.permission_required),
                        getResources().getString(R.string.denied_location_permission_help_text),
                        getResources().getString(R.string.open_settings),
                        getResources().getString(R.string.cancel),
                        "PERMISSION");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Rebuilds the shared phone-field country list from scratch. Countries are sorted by name, and
     * each one with status "active" is added by its lowercase ISO code, so the picker lists only
     * active countries in alphabetical order.
     */
    @Override
    public void onCountriesLoaded(CountryEnableResponseAll response) {

        com.lamudi.phonefield.Countries.COUNTRIES.clear();
        // The stored country defaults to "in" when the preference is unset.
        String defaultsCountryCode = viewModel.getDataManager().getStringPreference("PrefUserCurrentCountry", "in");

        // The response list is sorted in place. The size check only skips sorting when the list is
        // empty.
        if (response.getData().size() > 0) {
            Collections.sort(response.getData(), new Comparator<CountryEnableData>() {
                @Override
                public int compare(CountryEnableData data, CountryEnableData data1) {
                    return data.getName().compareTo(data1.getName());
                }
            });
        }

        boolean codeMatched = false;
        for (int i = 0; i < response.getData().size(); i++) {
            if (response.getData().get(i).getStatus().equalsIgnoreCase("active")) {
                // Lowercasing with Locale.ROOT keeps ISO codes the same on every device locale,
                // for example on a Turkish locale, where the default lowercasing of "I" is not
                // "i".
                com.lamudi.phonefield.Countries.addCountry(response.getData().get(i).getIso().toLowerCase(Locale.ROOT));

                if (response.getData().get(i).getIso().toLowerCase(Locale.ROOT).equalsIgnoreCase(defaultsCountryCode)) {
                    codeMatched = true;
                }
            }
        }

        // The stored country becomes the default only if it is among the active entries. For
        // example, a stored "fr" with France inactive or absent leaves codeMatched false, so "in"
        // is used.
        if (codeMatched) {
            binding.phoneEditText.setDefaultCountry(defaultsCountryCode);
        } else {
            binding.phoneEditText.setDefaultCountry("in");
        }
    }

    /**
     * The source tag travels with the dialog and comes back in onOkClick to choose the settings
     * screen. The dialog cannot be cancelled, so a button must be pressed. Any exception while
     * showing it is swallowed, and no dialog appears.
     */
    public void showConfirmDialog(String title, String message, String positiveButtonText, String negativeButtonText, String source) {
        try {
            CustomDialogFragment fragment = CustomDialogFragment.newInstance(title, message, positiveButtonText, negativeButtonText, source);
            fragment.setListener(this);
            fragment.setCancelable(false);
            fragment.showDialog(getSupportFragmentManager());
        } catch (Exception e) {
            // ignore
        }
    }

}
