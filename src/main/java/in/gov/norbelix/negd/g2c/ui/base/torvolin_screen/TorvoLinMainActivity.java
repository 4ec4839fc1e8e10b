/*
 * Shows the TorvoLin link screen, where the login and signup buttons are gated by flags read from
 * preferences. An enabled press shows a notice dialog, and its OK starts the matching init call in
 * TorvoLinMainViewModel. The view model reports back through the TorvoLinMainView methods:
 * showInitResponse opens the web login, openDocument shows the server's message, and hideLoading3
 * opens the document list once issued documents are fetched. The fields filled in onCreate (flags,
 * forgot URLs and caller ids) are read later by those callbacks and by the view model, which casts
 * its context back to this activity. Every dialog here reports back through onOkClick, keyed by a
 * source string.
 */
package in.gov.norbelix.negd.g2c.ui.base.torvolin_screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.init.TorvoLinInitResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_docs_view.TorvoLinDocsViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_webview.TorvoLinWebActivity;

import app.databinding.TorvoLinMainBinding;
import app.torvolin.TorvoLinMainView;
import app.dialog.custom.CustomDialogFragment;
import app.util.AnalyticsHelper;
import app.util.Logger;
import app.util.TypedCipher;

import org.json.JSONObject;

/**
 * Entry screen for linking TorvoLin. Login and signup go through a confirmation dialog, then an
 * init call. Each child screen is started with a request code that onActivityResult maps back to
 * this screen's own result.
 */
public class TorvoLinMainActivity extends BaseActivity<TorvoLinMainBinding, TorvoLinMainViewModel> implements TorvoLinMainView, in.gov.norbelix.negd.g2c.ui.base.BaseActivity.ApiBearerListener, HasSupportFragmentInjector, CustomDialogFragment.Listener {

    public TypedCipher bearerListener;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public TorvoLinMainViewModel mainViewModel;
    public TorvoLinMainBinding binding;
    /**
     * Caller's request context, set by loadIntentAndPreferences and forwarded as extras to the web
     * and document screens; intentType and intentValue default to "" and the three ids to "0".
     */
    public String intentValue, intentType, deptId, servId, subsId;
    /**
     * The enable flags count as on only when they equal "true", ignoring case; the forgot URLs
     * stay null until loadForgotLinks finds a usable value.
     */
    public String forgotUsernameUrl, forgotPasswordUrl,loginEnabled,loginDisabledMessage,signupEnabled,signupDisabledMessage;

    /**
     * Load Forgot username and password links
     */
    public void loadForgotLinks() {
        // Both prefs hold "url|flag" values, and only the username pref's flag decides whether
        // both links show. For "u1|true" and "p1|x" the URLs become "u1" and "p1"; for "u1|false"
        // both texts are hidden.
        String loadForgotLinks = mainViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_DIGI_FORGOT_USERNAME, "");
        String loadForgotLinksPass = mainViewModel.getDataManager().getStringPreference("PrefDigiForgotPassword", "");
        try {
            if (!loadForgotLinks.equalsIgnoreCase("")) {
                String[] data = loadForgotLinks.split("\\|");
                String[] data2 = loadForgotLinksPass.split("\\|");
                if (data[1].equalsIgnoreCase("true")) {
                    forgotUsernameUrl = data[0];
                    forgotPasswordUrl = data2[0];
                } else {
                    binding.forgotUsernameText.setVisibility(View.GONE);
                    binding.forgotPasswordText.setVisibility(View.GONE);
                }
            } else {
                binding.forgotUsernameText.setVisibility(View.GONE);
                binding.forgotPasswordText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.debug("forgot url error", "Error in parsing forgot url");
        }
    }

    /**
     * Load Data from Intent & Preferences
     */
    public final void loadIntentAndPreferences() {
        intentValue = "";
        intentType = "";
        subsId = "0";
        servId = "0";
        deptId = "0";
        // The other four extras are read only when intentType is present, and any of them that is
        // absent comes back null and replaces its default.
        if (getIntent().getStringExtra("intentType") != null) {
            intentType = getIntent().getStringExtra("intentType");
            intentValue = getIntent().getStringExtra("intentValue");
            deptId = getIntent().getStringExtra("deptID");
            servId = getIntent().getStringExtra("servID");
            subsId = getIntent().getStringExtra("subsID");
        }
        // Expects at least four "|" fields: login flag, login message, signup flag, signup
        // message. For example "true|x|false|Signup closed" enables login and disables signup.
        // Trailing empty fields are kept, and any missing field is left empty.
        String loadFeatures = mainViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_ENABLED, "");
         loginEnabled = "";
        loginDisabledMessage = "";
        signupEnabled = "";
        signupDisabledMessage = "";

        if (!loadFeatures.equalsIgnoreCase("")) {
            String[] data = loadFeatures.split("\\|", -1);
            loginEnabled = data[0];
            loginDisabledMessage = data.length > 1 ? data[1] : "";
            signupEnabled = data.length > 2 ? data[2] : "";
            signupDisabledMessage = data.length > 3 ? data[3] : "";
        }
        else
        {
            // With no stored value, both buttons are enabled and their disabled messages stay
            // empty.
            loginEnabled="true";
            signupEnabled="true";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2051 counts only on RESULT_OK; any other result for 2051 matches no branch, so this
        // screen stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == 2051) {
            setResult(Activity.RESULT_OK);
            // Callers that passed fromHomeBottom also get the document list opened before this
            // screen finishes.
            if (getIntent().hasExtra("fromHomeBottom")) {
                Intent intent1 = new Intent(this, TorvoLinDocsViewActivity.class);
                startActivity(intent1);
            }
            finish();
        } else if (requestCode == 2050) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
            finish();
        } else if (requestCode == 2052) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model needs its navigator and context before any call, and the flags must be
        // loaded before the buttons can be pressed.
        mainViewModel.setNavigator(this);
        mainViewModel.setContext(this);
        loadIntentAndPreferences();
        // binding must be set before loadForgotLinks, which may hide its text views.
        binding = getViewDataBinding();
        loadForgotLinks();
        // Failed calls are retried through retryApiCall, which matches on the request URL.
        setApiDigiBearerListener(this::retryApiCall);
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When enabled, each button first shows the remote-config notice; otherwise its disabled
        // message is shown. The actual call runs only when its OK reaches onOkClick with "login"
        // or "register".
        binding.loginButton.setOnClickListener(view -> {
            if (loginEnabled.equalsIgnoreCase("true")) showEmptyMessage("login");
            else showMessage(loginDisabledMessage);
        });
        binding.signupButton.setOnClickListener(view -> {
            if (signupEnabled.equalsIgnoreCase("true")) showEmptyMessage("register");
            else showMessage(signupDisabledMessage);
        });
    }

    @Override
    public void onOkClick(String fromSource) {
        // "fu" and "fp" open the stored forgot URLs with ACTION_VIEW, and any exception from
        // starting them is swallowed. "doc" shows loading and fetches issued documents. Any other
        // source, such as "error", only closes the dialog.
        switch (fromSource) {
            case "fu":
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(forgotUsernameUrl)));
                } catch (Exception ignored) {
                }
                break;
            case "fp":
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(forgotPasswordUrl)));
                } catch (Exception ignored) {
                }
                break;
            case "doc":
                try {
                    showLoading();
                    mainViewModel.doGetTorvolinIssuedDocs();
                } catch (Exception ignored) {
                }
                break;
            case "login":
                try {
                    mainViewModel.doTorvoLinInit();
                } catch (Exception ignored) {
                }
                break;
            case "register":
                try {
                    mainViewModel.doTorvoLinInitSignup();
                } catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public void onCancelClick(String fromSource) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on each resume, so returning from a child screen is counted again.
        AnalyticsHelper.trackScreen(this, "Torvolin Main Screen");
    }

    @Override
    public void retryApiCall(String priReqUrl) {
        // Only these two URLs are retried; any other value shows a server-error toast.
        switch (priReqUrl) {
            case "https://app.service.example/portal/modsapi/torvolinNew/ws1/initauth":
                mainViewModel.doTorvoLinInit();
                break;
            case "https://app.service.example/portal/modsapi/torvolinNew/ws1/getlistissueddoc":
                mainViewModel.doGetTorvolinIssuedDocs();
                break;
            default:
                showToast(getString(R.string.server_error));
                break;
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void hideLoading3() {
        // Runs after issued documents are saved and uses the same request codes as
        // showInitResponse. The difference is that the final branch also finishes this screen
        // straight away.
        Intent intent = new Intent(this, TorvoLinDocsViewActivity.class);
        intent.putExtra("intentType", intentType);
        intent.putExtra("intentValue", intentValue);
        if (intentType.equalsIgnoreCase("getDoc")) {
            intent.putExtra("deptID", deptId);
            intent.putExtra("servID", servId);
            intent.putExtra("subsID", subsId);
            startActivityForResult(intent, 2050);
        } else if (intentType.equalsIgnoreCase("uploadDoc")) {
            startActivityForResult(intent, 2052);
        } else {
            startActivityForResult(intent, 2051);
            finish();
        }
    }

    @Override
    public void showEmptyState() {
        // Shows the loading indicator; the view model calls this before each network request.
        showLoading();
    }

    /**
     * Opens the TorvoLin web login at the URL from the init response. openAsService also carries
     * the department, service and subscription ids.
     */
    @Override
    public void showInitResponse(TorvoLinInitResponse mCommonResponse2) {
        Intent intent = new Intent(this, TorvoLinWebActivity.class);
        intent.putExtra("intentType", intentType);
        intent.putExtra("intentValue", intentValue);
        intent.putExtra("url", mCommonResponse2.getmPd().getUrl());
        // Request codes are 2050 for getDoc, 2052 for uploadDoc and 2051 for everything else;
        // onActivityResult turns each into this screen's own result.
        if (intentType.equalsIgnoreCase("getDoc")) {
            intent.putExtra("deptID", deptId);
            intent.putExtra("servID", servId);
            intent.putExtra("subsID", subsId);
            startActivityForResult(intent, 2050);
        } else if (intentType.equalsIgnoreCase("uploadDoc")) {
            startActivityForResult(intent, 2052);
        } else if (intentType.equalsIgnoreCase("openAsService")) {
            intent.putExtra("deptID", deptId);
            intent.putExtra("servID", servId);
            intent.putExtra("subsID", subsId);
            startActivityForResult(intent, 2051);
        } else {
            startActivityForResult(intent, 2051);
        }
    }

    @Override
    public void openDocument(String s, String fromSource) {
        // Shows the server's message with OK and Cancel; fromSource ("doc" or "error" from the
        // view model) comes back to onOkClick.
        CustomDialogFragment fragment = CustomDialogFragment.newInstance("", s, getString(R.string.ok_txt), getString(R.string.cancel_txt), fromSource);
        fragment.setListener(this);
        fragment.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onResume2() {
        // Forgot-password notice; its OK reaches onOkClick as "fp".
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(getString(R.string.forgot_password_digi), getString(R.string.forgot_digi_user_pass_dialog_txt), getString(R.string.ok_txt), getString(R.string.cancel_txt), "fp");
        fragment.setListener(this);
        fragment.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onRetry() {
        // Forgot-username notice; its OK reaches onOkClick as "fu".
        CustomDialogFragment fragment = CustomDialogFragment.newInstance(getString(R.string.forgot_username), getString(R.string.forgot_digi_user_pass_dialog_txt), getString(R.string.ok_txt), getString(R.string.cancel_txt), "fu");
        fragment.setListener(this);
        fragment.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showMessage(String message) {
        AnalyticsHelper.displayMessage(this, message);
    }

    @Override
    public void showEmptyMessage(String type) {

        try {
            // Expects JSON like {"message":{"en":"..."}}, keyed by the selected locale, which
            // defaults to "en". A missing locale key or any parse error shows no dialog, so the
            // button press does nothing.
            // The remote config value "intl_digi_message" has no source here (remoteConfig.encrypt
            // of the key is a cipher text, never the value): its in-app default is read instead.
            JSONObject jsonMasterData = new JSONObject(getString(R.string.intl_digi_message));
            if (jsonMasterData.has("message")) {
                String language = getViewModel().getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
                if (jsonMasterData.has("message")) {
                    JSONObject jsonMessage = new JSONObject(jsonMasterData.get("message").toString());
                    if (jsonMessage.has(language)) {
                        CustomDialogFragment fragment = CustomDialogFragment.newInstance(getString(R.string.alert), jsonMessage.getString(language), getString(R.string.ok_txt), getString(R.string.cancel_txt), type);
                        fragment.setListener(this);
                        fragment.showDialog(getSupportFragmentManager());
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_digi_locker_main;
    }

    @Override
    public TorvoLinMainViewModel getViewModel() {
        return mainViewModel;
    }

    @Override
    public void showLoading3() {
        // Hides the loading indicator that showEmptyState showed; the view model calls this as
        // soon as a response arrives.
        hideLoading();
    }

    @Override
    public void showError(ANError error, String api) {
        // Loading is hidden first, then the error and the api string go to the base handler.
        hideLoading();
        handleTorvoLinApiError(error, api);
    }
}
