/*
 * Lets the user change their MPIN. onCreate wires the back and submit buttons. validateAndSubmit
 * checks the three fields through check, then passes the encoded old and new MPIN to the view
 * model's doChangeMpin, with this screen as the callback. The view model answers through
 * showMessage or onError, and both of these close the loading dialog that was opened before the
 * call.
 */
package in.gov.norbelix.negd.g2c.ui.base.change_mpin;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

import app.databinding.ChangeMpinBinding;
import app.util.AnalyticsHelper;
import app.util.InputValidationResult;
import app.util.MpinEncryptor;
import mpin.change.ChangeMpinView;

/**
 * Change MPIN, opened from the account settings: the current MPIN, the new one and its
 * confirmation. Each must be a valid MPIN, the two new entries must agree and differ from the
 * current one; only their hashes leave the screen.
 */
public class ChangeMpinActivity extends BaseActivity<ChangeMpinBinding, ChangeMpinViewModel> implements ChangeMpinView, HasSupportFragmentInjector {

    /**
     * This must be set before BaseActivity.onCreate binds the layout, because performDataBinding
     * reads it through getViewModel and sets its context.
     */
    public ChangeMpinViewModel viewModel;
    /**
     * supportFragmentInjector returns this field, not the one declared in BaseActivity.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public ChangeMpinBinding binding;

    @Override
    public int getBindingVariable() {
        // BaseActivity uses this id as the binding variable that receives the view model.
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mpin;
    }

    @Override
    public ChangeMpinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run first, because it injects and binds the layout, so getViewDataBinding
        // returns the binding only after it.
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.backIcon.setOnClickListener(v -> finish());
        binding.submitButton.setOnClickListener(v -> validateAndSubmit());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Change MPIN Screen");
    }

    /** Shows every failed check on its own field; sends the change only when all pass. */
    public void validateAndSubmit() {
        AnalyticsHelper.trackEvent(this, null, "Submit Button", "clicked", "Change MPIN Screen");
        String oldMpin = binding.oldEditText.getEditText();
        String newMpin = binding.newEditText.getEditText();
        String confirmMpin = binding.confirmEditText.getEditText();
        // Using &= rather than && runs every check, so each bad field shows its own error. If the
        // old MPIN and the confirmation are both invalid, both show an error at once.
        boolean valid = check(AnalyticsHelper.validateMpin(this, oldMpin), binding.oldEditText);
        valid &= check(AnalyticsHelper.validateMpin(this, newMpin), binding.newEditText);
        valid &= check(AnalyticsHelper.validateMpin(this, confirmMpin), binding.confirmEditText);
        if (!valid) {
            return;
        }
        // These comparisons run only after all three fields pass the format check, and they
        // compare the raw entries before encoding.
        if (!newMpin.equals(confirmMpin)) {
            binding.confirmEditText.setEditTextError(getString(R.string.mpin_confirm_mismatch));
            return;
        }
        if (newMpin.equals(oldMpin)) {
            binding.newEditText.setEditTextError(getString(R.string.mpin_same_as_old));
            return;
        }
        hideKeyboard();
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_internet));
            return;
        }
        // The dialog stays up until showMessage or onError hides it.
        showLoading();
        viewModel.doChangeMpin(this, MpinEncryptor.encode(oldMpin), MpinEncryptor.encode(newMpin));
    }

    private boolean check(InputValidationResult result, CustomEditTextView field) {
        if (result.isValid()) {
            // This clears an error left on the field by an earlier attempt.
            field.clearErrorText();
            return true;
        }
        field.setEditTextError(result.getErrorMessage());
        return false;
    }

    /** The server's answer; after a success its OK closes the screen. */
    @Override
    public void showMessage(String message) {
        hideLoading();
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // The changed flag is set by the view model. When it is false, OK only
                    // dismisses the dialog and leaves the entries in place for another try.
                    if (viewModel.changed.get()) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }
}
