/*
 * Passcode entry screen that sends the typed passcode to VerifyMpinViewModel for checking and
 * hands it back to the caller once the check succeeds. onCreate registers the activity as the view
 * model's navigator and caches the data binding. Both must be in place before a submit, because
 * the view model reports back through onVerifySuccess and showMpinError, and those read the
 * binding. A submit needs a network connection; without one, only a toast appears. On success the
 * result carries the passcode and the caller's "from" extra under result code 2001.
 */
package in.gov.norbelix.negd.g2c.ui.base.verify_mpin;

import android.content.Intent;
import android.os.Bundle;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.VerifyMpinBinding;
import app.di.verifympin.VerifyMpinView;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

public class VerifyMpinActivity extends BaseActivity<VerifyMpinBinding, VerifyMpinViewModel> implements VerifyMpinView {

    public VerifyMpinBinding binding;

    @Override
    public VerifyMpinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_mpin;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    public VerifyMpinViewModel viewModel;

    public TypedCipher helper;

    @Override
    public void onSubmitClicked() {
        if(isNetworkConnected()) {
            showLoading();
            AnalyticsHelper.trackEvent(this, null, "Submit Button", "clicked", "Verify MPIN Screen");
            // The trimmed text is what gets verified, while onVerifySuccess puts the text as typed
            // into the result.
            viewModel.doVerifyMPIN(this, binding.passcodeView.getPassCodeText().trim());
        } else {
            showToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void showMpinError(String mErrorMessage) {
        hideLoading();
        // Clearing the entry lets the user type the passcode again.
        binding.passcodeView.clearPassCode();
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Verify MPIN Screen");
    }

    @Override
    public void onVerifySuccess() {
        hideLoading();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("MPIN_TXT", binding.passcodeView.getPassCodeText());
        String from = getIntent().getStringExtra("from");
        // A missing "from" extra becomes an empty string, so the caller always finds the key in
        // the result.
        if(from!=null){
            returnIntent.putExtra("from",from);
        } else returnIntent.putExtra("from","");
        setResult(2001, returnIntent);
        finish();
    }
}
