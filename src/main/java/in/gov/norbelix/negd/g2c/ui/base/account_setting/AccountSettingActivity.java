/*
 * Account settings screen that turns button taps into analytics events and screen launches, and
 * runs two flows that need the MPIN first. The view model's click handlers call the navigator
 * methods implemented here. For changing mobile or email, a tap shows a CustomDialogFragment
 * tagged with the choice; onOkClick stores that tag in action and opens VerifyMpinActivity with
 * request code 2001, and onActivityResult reads the returned MPIN and opens
 * ChangeMobileNumberActivity for mobile or email. For deletion, a bottom sheet leads to
 * VerifyMpinActivity with from set to delete; the result triggers viewModel.doDelete, and the view
 * model answers through openLogoutDialog or showErrorMessage.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.AccountRecoveryActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen.ChangeMobileNumberActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.change_mpin.ChangeMpinActivity;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorActivity;
import in.gov.norbelix.negd.g2c.ui.base.session_screen.SessionActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import app.databinding.AccountSettingBinding;
import in.gov.norbelix.negd.g2c.ui.base.accountsetting.AccountSettingNavigator;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.dialog.custom.CustomDialogFragment;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;
import app.util.ValidationConstants;

import java.util.Objects;

public class AccountSettingActivity extends BaseActivity<AccountSettingBinding, AccountSettingViewModel> implements AccountSettingNavigator, HasSupportFragmentInjector, CustomDialogFragment.Listener, DialogBottomSheetViewModel.OnServiceChangedListener {

    public TypedCipher utilHelper;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Must be set before onCreate runs, because onCreate registers this activity as its navigator
     * straight away.
     */
    public AccountSettingViewModel viewModel;
    public AccountSettingBinding binding;
    /**
     * Tag of the pending change flow, "change_mobile" or "change_email". It is set in onOkClick
     * and read in onActivityResult after the MPIN check, and it is kept in the saved instance
     * state so it survives recreation of the activity while VerifyMpinActivity is in front.
     */
    public String action = null;

    @Override
    public void showErrorMessage(String mError) {
        // Only dismisses the loading indicator that onActivityResult shows before a delete
        // request; the message text is not used here.
        hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    /**
     * Shows a confirmation dialog before deleting the account.
     */
    public final void showDeleteConfirmDialog() {
        DialogBottomSheetFragment bottomSheetFragment = DialogBottomSheetFragment.newInstance(getString(R.string.delete), "Delete");
        // Whatever the sheet reports, onServiceChanged ignores its arguments, so any selection
        // moves on to MPIN verification for deletion.
        bottomSheetFragment.setListener(this::onServiceChanged);
        bottomSheetFragment.show(getSupportFragmentManager(), "Delete");
    }

    @Override
    public void openLogoutDialog() {
        // Called by the view model after a successful delete; logs the user out directly without a
        // dialog, then clears the loading indicator.
        UmangApplication.t = true;
        logoutUser();
        hideLoading();
    }

    @Override
    public void openProfile() {
        // openProfile, openPrivacyPolicy and openHelp each log a click event for the Account
        // Settings Screen and start a screen: sessions, MPIN change and account recovery
        // respectively.
        AnalyticsHelper.logEvent(this, null, "Log-In Sessions Button", "clicked", "Account Settings Screen");
        Intent intent = new Intent(this, SessionActivity.class);
        startActivity(intent);
    }

    @Override
    public void openPrivacyPolicy() {
        AnalyticsHelper.logEvent(this, null, "Change MPIN Button", "clicked", "Account Settings Screen");
        Intent intent = new Intent(this, ChangeMpinActivity.class);
        startActivity(intent);
    }

    @Override
    public void openHelp() {
        AnalyticsHelper.logEvent(this, null, "Account Recovery Button", "clicked", "Account Settings Screen");
        Intent intent = new Intent(this, AccountRecoveryActivity.class);
        startActivity(intent);
    }

    @Override
    public void openTerms() {
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this, "Account Settings Screen");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending flow tag so onCreate can restore it.
        outState.putString("action", action);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring first matters because the MPIN result may be delivered to a recreated
        // instance, whose action would otherwise be null.
        if (savedInstanceState != null) {
            action = savedInstanceState.getString("action");
        }
        // Registers this activity so the view model's click handlers and delete callbacks reach
        // the methods here.
        viewModel.setNavigator(this);

        binding = getViewDataBinding();

        binding.headerBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.headerBinding.titleText.setText(R.string.account_settings);

        // This row starts the change-mobile flow; the last dialog argument, "change_mobile", comes
        // back as the source in onOkClick.
        binding.securityLayout.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(AccountSettingActivity.this, null, "Change Mobile Number Button", "clicked", "Account Settings Screen");
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.alert), getString(R.string.change_mob_heading), getString(R.string.btn_continue),
                    getString(R.string.cancel_txt), "change_mobile");
            customDialogFragment.setListener(this);

            customDialogFragment.showDialog(getSupportFragmentManager());
        });
        // This row starts the change-email flow, tagged "change_email" in the same way.
        binding.accountLayout.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(AccountSettingActivity.this, null, "Change Email Address Button", "clicked", "Account Settings Screen");
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.alert), getString(R.string.change_email_heading), getString(R.string.btn_continue),
                    getString(R.string.cancel_txt), "change_email");
            customDialogFragment.setListener(this);

            customDialogFragment.showDialog(getSupportFragmentManager());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2001, used for every VerifyMpinActivity launch here, are
        // handled; the returned from extra chooses deletion versus the change flows.
        if (requestCode == 2001 && data != null) {
            if (Objects.requireNonNull(data.getStringExtra("from")).equalsIgnoreCase("delete")) {
                // An MPIN longer than two characters proceeds, an empty one shows a prompt to
                // enter it, and one or two characters are ignored with no feedback. Example: from
                // "delete" with MPIN "1234" and a connection shows loading and calls doDelete;
                // offline, only the no-internet toast appears.
                if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() > 2) {
                    if (isNetworkConnected()) {
                        String mPin = data.getStringExtra("MPIN_TXT");
                        showLoading();
                        viewModel.doDelete(AccountSettingActivity.this, mPin);
                    } else {
                        showToast(getString(R.string.no_internet));
                    }
                } else if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() == 0) {
                    Toast.makeText(AccountSettingActivity.this, getResources().getString(R.string.enter_mpin_to_verify), Toast.LENGTH_LONG).show();
                }
            } else {
                if (Objects.requireNonNull(data.getStringExtra("MPIN_TXT")).length() > 2) {
                    String mPin = data.getStringExtra("MPIN_TXT");

                    // Any action other than "change_mobile" is treated as the email change; both
                    // launches pass the verified MPIN and a screen_for of mobile or email.
                    if (action.equalsIgnoreCase("change_mobile")) {
                        Intent intent = new Intent(AccountSettingActivity.this, ChangeMobileNumberActivity.class);
                        intent.putExtra("titletext", getResources().getString(R.string.change_mobile_num2));
                        intent.putExtra("titletext2", getResources().getString(R.string.enter_mobile_num));
                        intent.putExtra("mpin", mPin);
                        intent.putExtra("screen_for", "mobile");
                        startActivityForResult(intent, ValidationConstants.otpLength);
                    } else {
                        Intent intent = new Intent(AccountSettingActivity.this, ChangeMobileNumberActivity.class);
                        intent.putExtra("titletext", getResources().getString(R.string.change_email_2));
                        intent.putExtra("titletext2", getResources().getString(R.string.enter_new_email_address));
                        intent.putExtra("mpin", mPin);
                        intent.putExtra("screen_for", "email");
                        startActivityForResult(intent, ValidationConstants.otpLength);
                    }
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        // Starts account deletion: logs the delete click and shows the confirmation bottom sheet.
        AnalyticsHelper.logEvent(this, null, "Delete Account Button", "clicked", "Account Settings Screen");
        showDeleteConfirmDialog();
    }

    @Override
    public void onCancelClick(String source) {
        super.onCancelClick(source);
    }

    @Override
    public void onOkClick(String source) {
        super.onOkClick(source);
        // Only the two change tags start MPIN verification; other sources get only the base
        // handling. Recording action first lets onActivityResult choose between mobile and email.
        if (source.equalsIgnoreCase("change_mobile")) {
            action = source;
            Intent intent = new Intent(AccountSettingActivity.this, VerifyMpinActivity.class);
            startActivityForResult(intent, 2001);
        } else if (source.equalsIgnoreCase("change_email")) {
            action = source;
            Intent intent = new Intent(AccountSettingActivity.this, VerifyMpinActivity.class);
            startActivityForResult(intent, 2001);
        }
    }

    /**
     * Forgot-MPIN entry point. The extra marks that DaldeNorActivity was opened from account
     * settings.
     */
    @Override
    public void showProgress() {
        AnalyticsHelper.logEvent(this, null, "Change Forgot MPIN Button", "clicked", "Account Settings Screen");
        Intent daldeNorIntent = new Intent(this, DaldeNorActivity.class);
        daldeNorIntent.putExtra("FROM_ACCOUNT_SETTING", true);
        startActivity(daldeNorIntent);
    }

    @Override
    public AccountSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onServiceChanged(String selectedOption, float value, String selectedRegion) {
        // Starting point for deletion once the bottom sheet reports a choice; the selection
        // arguments are not read. The delete branch in onActivityResult expects from to be
        // "delete" in the returned data.
        Intent intent = new Intent(AccountSettingActivity.this, VerifyMpinActivity.class);
        intent.putExtra("from", "delete");
        startActivityForResult(intent, 2001);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }
}
