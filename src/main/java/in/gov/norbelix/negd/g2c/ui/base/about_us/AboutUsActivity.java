/*
 * Shows the About Us screen with version and build text and opens policy pages in
 * AboutWebViewActivity. Taps on the links reach AboutUsViewModel, which calls back into this
 * activity as its navigator. Each callback builds a locale-specific URL and starts the web view
 * screen with a title and that URL.
 */
package in.gov.norbelix.negd.g2c.ui.base.about_us;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.about_us.webview.AboutWebViewActivity;

import app.databinding.AboutUsBinding;
import app.aboutus.di.AboutUsNavigator;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.MpinEncryptor;
import app.util.TypedCipher;

public class AboutUsActivity extends BaseActivity<AboutUsBinding, AboutUsViewModel> implements AboutUsNavigator {
    public TypedCipher navigator;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public AboutUsBinding binding;
    public AboutUsViewModel viewModel;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AboutUsViewModel getViewModel() {
        return viewModel;
    }

    // data-binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model's click handlers call getNavigator(), so this has to be set before the
        // user can tap any link.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.titleText.setText(R.string.about_us);
        // The version and build number are formatted into their resource templates; the version
        // goes into websiteText and the build number into titleText.
        binding.websiteText.setText(getResources().getString(R.string.version_txt, MpinEncryptor.getAppVersion(this)));
        binding.titleText.setText(getResources().getString(R.string.build_txt, MpinEncryptor.getBuildNumber(this)));
    }

    @Override
    public void openWebView() {
        // Terms of service page: the stored locale, or "en" when none is stored, is inserted as a
        // path segment, so locale "hi" gives ".../v1/hi/index.htm".
        String url = "https://portal.example/uaw/ts/International/v1/" + viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en") + "/index.htm";
        if (!"".equalsIgnoreCase(url)) {
            Intent intent = new Intent(this, AboutWebViewActivity.class);
            // If the web view screen is already at the top of the task it is reused rather than
            // stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", getResources().getString(R.string.terms_of_services));
            AppUtils.echoValue(this, url);
            // The "title" and "url" extra keys must match what AboutWebViewActivity.setupWebView
            // reads.
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void openSettings() {
        // Refund policy page: only the path segment follows the locale, and the "#t=" fragment
        // keeps the _en page name for every locale.
        String url = "https://portal.example/uaw/cr/v1/International/v1/" + viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en") + "/index.htm#t=CancellationRefund_Policy_en.htm";
        if (!"".equalsIgnoreCase(url)) {
            Intent intent = new Intent(this, AboutWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", getResources().getString(R.string.refund_policy));
            AppUtils.echoValue(this, url);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void closeScreen() {
        // Privacy policy page, built the same way under its own path.
        String url = "https://portal.example/uaw/pp/International/v4/" + viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en") + "/index.htm";
        if (!"".equalsIgnoreCase(url)) {
            Intent intent = new Intent(this, AboutWebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("title", getResources().getString(R.string.privacy_policy));
            AppUtils.echoValue(this, url);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the web view logs the screen again.
        AnalyticsHelper.logScreenView(AboutUsActivity.this, "About Us Screen");
    }
}
