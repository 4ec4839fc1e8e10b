/*
 * Shows the end-user licence text and reports the user's answer to the calling screen. onCreate
 * registers the navigator and builds the text. The view model's onAgree and onCancel route the
 * buttons back here: agreeing sets an OK result, while leaving without agreeing keeps the default
 * cancelled result.
 */
package in.gov.norbelix.negd.g2c.ui.base.eula_screen;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.EulaBinding;
import app.di.eula.EulaView;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

public class EulaActivity extends BaseActivity<EulaBinding, EulaViewModel> implements EulaView {
    public TypedCipher helper;
    public EulaViewModel mEulaViewModel;
    public EulaBinding viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEulaViewModel.setNavigator(this);
        viewBinding = getViewDataBinding();
        showEulaText();
    }

    @Override
    public EulaViewModel getViewModel() {
        return mEulaViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eula;
    }

    /**
     * The eula1 string takes the terms and privacy policy addresses as format arguments, each read
     * from preferences with a built-in default. LinkMovementMethod is set so that links in the
     * spanned text respond to taps.
     */
    public void showEulaText() {
        String mEula = getString(R.string.eula1, mEulaViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TERMS_AND_CONDITIONS_URL, "https://portal.example/uaw/tnc.html"), mEulaViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_PRIVACY_POLICY_URL, "https://portal.example/uaw/pvcp.html"));
        viewBinding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.descriptionText.setTextSpanned(mEula);
    }

    @Override
    public void onAgree() {
        AnalyticsHelper.logEvent(this, null, "Agree Button", "clicked", "Eula Screen");
        // The caller reads the boolean extra "agree" from this result.
        Intent intent = new Intent();
        intent.putExtra("agree", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancel() {
        // No setResult is called here, so the caller receives RESULT_CANCELED with no data.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreenView(this, "Eula Screen");
    }
}
