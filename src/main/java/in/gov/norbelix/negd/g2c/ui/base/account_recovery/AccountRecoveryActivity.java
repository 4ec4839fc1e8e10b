/*
 * Shows the user's account recovery options (security question, alternate mobile number and email)
 * and drives every change to them. onCreate binds the injected view model, registers this activity
 * as its navigator and asks it for the current options, which the view model reports back through
 * onSuccess or onError. Click handlers open the add or update screens, an update/remove popup
 * menu, or confirmation dialogs. A change is never sent directly: the pending alternate number or
 * email, or the marker "remove", is kept in two temporary string preferences while
 * VerifyMpinActivity runs under request code 2001, and its result makes the view model send the
 * MPIN together with those two preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen.AltMobileActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen.EmailSetActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.security_qusn_screen.SecurityQuestionsActivity;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinActivity;

import app.databinding.AccountRecoveryBinding;
import app.accountrecovery.AccountRecoveryNavigator;
import app.dialog.custom.CustomDialogFragment;
import app.util.AnalyticsHelper;

public class AccountRecoveryActivity extends BaseActivity<AccountRecoveryBinding, AccountRecoveryViewModel> implements AccountRecoveryNavigator, CustomDialogFragment.Listener, HasSupportFragmentInjector {

    public AccountRecoveryBinding mBinding;

    /**
     * The same instance is returned by getViewModel, set on the binding and given this activity as
     * navigator in onCreate.
     */
    @Inject
    public AccountRecoveryViewModel mAccountRecoveryViewModel;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recovery;
    }

    @Override
    public AccountRecoveryViewModel getViewModel() {
        return mAccountRecoveryViewModel;
    }

    /**
     * The "resend_email" tag is handed back to onOkClick, which asks the view model to re-send the
     * verification mail.
     */
    public final void showResendEmailDialog() {
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(
                getString(R.string.resend_email_heading_desp),
                getString(R.string.resend_email_heading),
                getString(R.string.ok_txt),
                getString(R.string.cancel_txt),
                "resend_email");
        customDialogFragment.setListener(this);
        customDialogFragment.showDialog(getSupportFragmentManager());
    }


    /**
     * Any type other than "email" (case-insensitive) is treated as the alternate mobile number;
     * the dialog tag, "delete_email" or "delete_alt", tells onOkClick which preference to mark.
     */
    public final void showRemoveConfirmDialog(String type) {
        if (type.equalsIgnoreCase("email")) {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(
                    getString(R.string.remove_email_desc_txt),
                    getString(R.string.remove_email_desc_txt2),
                    getString(R.string.ok_txt),
                    getString(R.string.cancel_txt),
                    "delete_email");
            customDialogFragment.setListener(this);
            customDialogFragment.showDialog(getSupportFragmentManager());
        } else {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(
                    getString(R.string.remove_alt_desc_txt),
                    getString(R.string.remove_alt_desc_txt2),
                    getString(R.string.ok_txt),
                    getString(R.string.cancel_txt),
                    "delete_alt");
            customDialogFragment.setListener(this);
            customDialogFragment.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Routes on the tag given when the dialog was built; onCancelClick does nothing, so cancelling
     * leaves both temporary preferences untouched.
     */
    @Override
    public void onOkClick(String action) {
        if (action.equalsIgnoreCase("delete_email")) {
            // Must be written before starting MPIN verification, because the 2001 result reads
            // this preference to build the update; the other preference was already emptied by the
            // popup's remove branch, so only the email is changed.
            mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "remove");
            Intent intent = new Intent(this, VerifyMpinActivity.class);
            startActivityForResult(intent, 2001);
        } else if (action.equalsIgnoreCase("delete_alt")) {
            mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "remove");
            Intent intent = new Intent(this, VerifyMpinActivity.class);
            startActivityForResult(intent, 2001);
        } else if (action.equalsIgnoreCase("resend_email")) {
            // doVerifyWithEmail itself reports onError when no email is set, so this only guards
            // the network.
            if (isNetworkConnected())
                mAccountRecoveryViewModel.doVerifyWithEmail();
            else
                showToast(getString(R.string.no_internet));
        }
    }

    @Override
    public void onCancelClick(String action) {

    }

    /**
     * Called by the view model when a request finishes, ending the loading indicator started in
     * onCreate.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        mBinding.setViewModel(mAccountRecoveryViewModel);
        mAccountRecoveryViewModel.setNavigator(this);

        mBinding.appBar.titleText.setText(getString(R.string.account_recovery_options));
        mBinding.appBar.backButton.setOnClickListener(v -> finish());

        // The loading indicator is shown only when the request is really made, so that onSuccess
        // or onError will hide it.
        if (isNetworkConnected()) {
            showLoading();
            mAccountRecoveryViewModel.getRecoveryOptions();
        } else {
            showToast(getString(R.string.no_internet));
        }

        // Adding an alternate mobile number uses mode 1, the "add" title; changing an existing one
        // goes through the popup menu instead.
        mBinding.logoImage.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this, null, "Alternate Mobile Set Clicked", "clicked", "Account Recovery Screen");
            openAltMobileScreen(1);
        });
        mBinding.footerText.setOnClickListener(v -> {
            showResendEmailDialog();
        });
        // The email row offers update or remove rather than opening the screen directly.
        mBinding.hintText.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this, null, "Change Email Button", "clicked", "Account Recovery Screen");
            showUpdateRemoveMenu("email", v);
        });
        mBinding.backImage.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this, null, "Set Alternate Mobile Button", "clicked", "Account Recovery Screen");
            showUpdateRemoveMenu("alt", v);
        });
        mBinding.actionText.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this, null, "Set Alternate Email Button", "clicked", "Account Recovery Screen");
            openEmailSetScreen(1);
        });
        // Uses the same request code as the add and update screens, so its result is handled by
        // the 1021 branch of onActivityResult.
        mBinding.headerText.setOnClickListener(v -> {
            AnalyticsHelper.logEvent(this, null, "Set Security Question Button", "clicked", "Account Recovery Screen");
            Intent i = new Intent(this, SecurityQuestionsActivity.class);
            startActivityForResult(i, 1021);
        });
    }


    // 1 opens the "add" screen, any other value the "update" screen
    public final void openEmailSetScreen(int i) {

        // Both temporary values are emptied so that nothing left by an earlier flow is sent with
        // the next MPIN-verified update.
        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");

        // The two branches differ only in the title extra; either screen reports back under
        // request code 1021.
        if (i == 1) {
            Intent emailSetIntent = new Intent(this, EmailSetActivity.class);
            emailSetIntent.putExtra("titletext", getResources().getString(R.string.add_email_address));
            emailSetIntent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(emailSetIntent, 1021);
        } else {
            Intent emailSetIntent = new Intent(this, EmailSetActivity.class);
            emailSetIntent.putExtra("titletext", getResources().getString(R.string.update_email_address));
            emailSetIntent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(emailSetIntent, 1021);
        }
    }

    // 1 opens the "add" screen, any other value the "update" screen
    public final void openAltMobileScreen(int i) {

        // Cleared for the same reason as in openEmailSetScreen.
        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");

        if (i == 1) {
            Intent altSetIntent = new Intent(this, AltMobileActivity.class);
            altSetIntent.putExtra("titletext", getResources().getString(R.string.add_alt_mob_num));
            altSetIntent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(altSetIntent, 1021);
        } else {
            Intent altSetIntent = new Intent(this, AltMobileActivity.class);
            altSetIntent.putExtra("titletext", getResources().getString(R.string.update_alt_mob_num));
            altSetIntent.putExtra("fromAccountRecovery", "true");
            startActivityForResult(altSetIntent, 1021);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from a child screen counts as another view.
        AnalyticsHelper.logScreen(this, "Account Recovery Screen");
    }

    /**
     * Results without an Intent skip the switch entirely, so a screen closed without returning
     * data changes nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                // result of the security question, alternate mobile and email screens
                case 1021:
                    // Child screens return an "action" extra: "refresh" means the options changed
                    // and must be reloaded, "verifyMpin" means a new value still needs MPIN
                    // confirmation.
                    if (resultCode == RESULT_OK) {
                        String action = data.getStringExtra("action");
                        if (action.equalsIgnoreCase("refresh")) {
                            if (isNetworkConnected())
                                mAccountRecoveryViewModel.getRecoveryOptions();
                            else
                                showToast(getString(R.string.no_internet));
                        } else if (action.equalsIgnoreCase("verifyMpin")) {
                            // ALT_NUM is checked first, so if a result carried both a number and
                            // an email only the number would be stored and verified.
                            if (data.getStringExtra("ALT_NUM") != null && data.getStringExtra("ALT_NUM").length() > 0) {
                                mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, data.getStringExtra("ALT_NUM"));
                                Intent altSetIntent = new Intent(this, VerifyMpinActivity.class);
                                startActivityForResult(altSetIntent, 2001);
                            } else if (data.getStringExtra("EMAIL") != null && data.getStringExtra("EMAIL").length() > 0) {
                                mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, data.getStringExtra("EMAIL"));
                                Intent altSetIntent = new Intent(this, VerifyMpinActivity.class);
                                startActivityForResult(altSetIntent, 2001);
                            }
                        }
                    }
                    break;
                // result of the MPIN verification
                case 2001:
                    // The result code is not checked; any MPIN text longer than two characters is
                    // sent. Example: alternate preference "remove" and email preference "" makes
                    // updateDataInProfile clear the alternate number and leave the email as it is.
                    if (data.getStringExtra("MPIN_TXT").length() > 2) {
                        String mpin = data.getStringExtra("MPIN_TXT");
                        if (isNetworkConnected()) {
                            mAccountRecoveryViewModel.updateDataInProfile(mpin,
                                    mAccountRecoveryViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, ""),
                                    mAccountRecoveryViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, ""));
                        } else {
                            showToast(getString(R.string.no_internet));
                        }
                    }
                    break;
            }
        }

        // Checked outside the null-data guard, so a successful result under request code 1 reloads
        // the options even without data, and without a network check.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mAccountRecoveryViewModel.getRecoveryOptions();
        }
    }


    /**
     * The menu is shown before its listener is set; both branches empty the temporary preferences
     * first, so later steps change only the field they write.
     */
    public final void showUpdateRemoveMenu(String type, View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.popup_menu_update_remove, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.remove:
                        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
                        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");
                        if (type.equalsIgnoreCase("email"))
                            showRemoveConfirmDialog("email");
                        else
                            showRemoveConfirmDialog("alt");
                        break;

                    case R.id.update:

                        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_ALT_MNO, "");
                        mAccountRecoveryViewModel.getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TEMP_EMAIL, "");

                        if (type.equalsIgnoreCase("email")) {
                            // Mode 2 opens the screen with the "update" title instead of the "add"
                            // one.
                            openEmailSetScreen(2);
                        } else {
                            openAltMobileScreen(2);
                        }
                        break;
                }
                // Returning true marks the click as handled for every item, including ids not
                // matched above.
                return true;
            }
        });
    }
}
