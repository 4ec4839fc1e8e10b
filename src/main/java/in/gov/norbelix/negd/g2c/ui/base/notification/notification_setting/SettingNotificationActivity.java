/*
 * Lets the user pick which notifications to get (all, promotional, transactional or none) and
 * opens the system notification settings for the app. The view model's click handlers call back
 * through SettingNavigator: one opens a bottom sheet built from the options list, the other opens
 * the system settings page. Picking "all" or "transactional" sends the update at once. Picking
 * "promotional" or "none" first shows a confirmation dialog, and its OK button sends the update.
 * The view model then reports back through onResetDone or onSettingError, which refresh the title
 * and hide the loading indicator.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.notification.NotificationType;

import app.databinding.SettingNotificationBinding;
import notification.setting.SettingNavigator;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.dialog.custom.CustomDialogFragment;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as navigator for the view model, listener for both the bottom sheet and the dialog, and
 * fragment injector host, so every user action and network result comes back into this one
 * activity.
 */
public class SettingNotificationActivity extends BaseActivity<SettingNotificationBinding, SettingNotificationViewModel> implements SettingNavigator, BottomSheetItemViewModel.BottomSheetItemListener, HasSupportFragmentInjector, CustomDialogFragment.Listener {

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    public SettingNotificationViewModel viewModel;
    public TypedCipher notificationHelper;
    public SettingNotificationBinding settingNotificationBinding;
    /**
     * Stored notification type code, read once by fetchData; isCurrentSetting compares against it,
     * and it is not re-read after a successful update.
     */
    public String enableNotification;
    /**
     * Built once in onCreate and handed to every bottom sheet this activity shows, so selection
     * flags set on these items persist between sheet openings.
     */
    public List<BottomSheetItemOption> options = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setNavigator(this);
        settingNotificationBinding = getViewDataBinding();
        settingNotificationBinding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingNotificationBinding.toolbar.titleText.setText(R.string.notification_settings);
        // fetchData must run before addNotificationOptions, because isCurrentSetting dereferences
        // enableNotification, which only fetchData assigns.
        fetchData();
        addNotificationOptions();
    }

    @Override
    public void onCancelClick(String caller) {
        super.onCancelClick(caller);

    }

    /**
     * Runs when the confirmation dialog from showTurnOffDialog is accepted; caller is the callType
     * passed to the dialog there, so it is the PROMOTIONS or NONE label. The loading indicator
     * shown here is hidden again by onResetDone or onSettingError.
     */
    @Override
    public void onOkClick(String caller) {
        showLoading();
        super.onOkClick(caller);
        // An empty string is sent when no mobile number is stored.
        String mobile = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");

        if (caller.equalsIgnoreCase(NotificationType.PROMOTIONS.getLabel())) {
            //  Call API
            viewModel.doUpdateNotification(this, mobile, "1", "0", "promo");

        } else if (caller.equalsIgnoreCase(NotificationType.NONE.getLabel())) {
            //  Call API
            viewModel.doUpdateNotification(this, mobile, "0", "0", "none");

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Notification Settings Screen");
    }

    /**
     * Called by the view model after a successful update has written PREF_NOTIF_ENABLE_TYPE, so
     * the title reflects the newly saved type; any value other than all, promo or trans shows the
     * "none" text.
     */
    @Override
    public void onResetDone() {
        hideLoading();
        if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all").equalsIgnoreCase("all")) {
            settingNotificationBinding.settingTitle.setText(getResources().getString(R.string.all_small));
        } else if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all").equalsIgnoreCase("promo")) {
            settingNotificationBinding.settingTitle.setText(getResources().getString(R.string.promotional_small));
        } else if (viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all").equalsIgnoreCase("trans")) {
            settingNotificationBinding.settingTitle.setText(getResources().getString(R.string.transactional_small));
        } else
            settingNotificationBinding.settingTitle.setText(getResources().getString(R.string.none));
    }

    /**
     * Only hides the loading indicator; the view model shows the server message itself.
     */
    @Override
    public void onSettingError(String message) {
        hideLoading();
    }

    @Override
    public void onSettingsSaved() {
        // Reached from the view model's onReceiveNotificationClick.
        showOptionsSheet();

    }

    /**
     * Reached from the view model's onMoreNotificationClick; builds the intent that fits the
     * running Android version.
     */
    @Override
    public void onSwitchChanged() {
        Intent intent = new Intent();
        // On Android 8.0 and later the app is named through Settings.EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);

    }

    @Override
    public SettingNotificationViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Maps the stored code to its label in the title; an empty or unknown value, including the ""
     * default when nothing is stored, shows the NONE label.
     */
    public final void fetchData() {

        enableNotification = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "");

        if (NotificationType.ALL.getCode().equalsIgnoreCase(enableNotification)) {
            settingNotificationBinding.settingTitle.setText(NotificationType.ALL.getLabel());
        } else if (NotificationType.PROMOTIONS.getCode().equalsIgnoreCase(enableNotification)) {
            settingNotificationBinding.settingTitle.setText(NotificationType.PROMOTIONS.getLabel());
        } else if (NotificationType.TRANSACTIONS.getCode().equalsIgnoreCase(enableNotification)) {
            settingNotificationBinding.settingTitle.setText(NotificationType.TRANSACTIONS.getLabel());
        } else
            settingNotificationBinding.settingTitle.setText(NotificationType.NONE.getLabel());
    }

    /**
     * The second constructor argument ("0" to "3") is the string onItemSelected switches on; the
     * boolean marks the entry matching the stored type as selected.
     */
    public final void addNotificationOptions() {
        options.add(new BottomSheetItemOption(NotificationType.ALL.getLabel(), "0", isCurrentSetting(NotificationType.ALL.getCode())));
        options.add(new BottomSheetItemOption(NotificationType.PROMOTIONS.getLabel(), "1", isCurrentSetting(NotificationType.PROMOTIONS.getCode())));
        options.add(new BottomSheetItemOption(NotificationType.TRANSACTIONS.getLabel(), "2", isCurrentSetting(NotificationType.TRANSACTIONS.getCode())));
        options.add(new BottomSheetItemOption(NotificationType.NONE.getLabel(), "3", isCurrentSetting(NotificationType.NONE.getCode())));
    }

    public final void showOptionsSheet() {
        BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.receive_notification), options);
        bottomSheetFragment.setListener(this);
        bottomSheetFragment.show(getSupportFragmentManager(), "NOTIFICATIONS");
    }

    /**
     * Precondition: fetchData has already assigned enableNotification.
     */
    public final boolean isCurrentSetting(String option) {
        return enableNotification.equalsIgnoreCase(option);
    }

    /**
     * Only the PROMOTIONS and NONE labels open a dialog, and they differ only in the message text;
     * any other value does nothing.
     */
    public void showTurnOffDialog(String callType) {
        if (callType.equalsIgnoreCase(NotificationType.PROMOTIONS.getLabel())) {
            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.turn_off_notif_dialog_title_txt),
                    getString(R.string.turn_off_notif_dialog_msg_txt),
                    getString(R.string.ok_txt),
                    getString(R.string.cancel_txt),
                    callType);
            customDialogFragment.setListener(this);
            customDialogFragment.showDialog(getSupportFragmentManager());
        } else if (callType.equalsIgnoreCase(NotificationType.NONE.getLabel())) {

            CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(getString(R.string.turn_off_notif_dialog_title_txt),
                    getString(R.string.turn_off_notif_dialog_title_txt2),
                    getString(R.string.ok_txt),
                    getString(R.string.cancel_txt),
                    callType);
            customDialogFragment.setListener(this);
            customDialogFragment.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * A previousSelectedPosition of -1 means no item was selected before; otherwise that item's
     * flag in the shared options list is cleared.
     */
    @Override
    public void onItemSelected(int position, BottomSheetItemOption item, int previousSelectedPosition) {
        if (previousSelectedPosition != -1)
            options.get(previousSelectedPosition).setSelected(false);

        String mobileNumber = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");
        // Cases "0" and "2" send the update at once, while "1" and "3" wait for dialog
        // confirmation; any other value does nothing.
        switch (item.getLabel()) {
            case "0":
                //  Call API
                showLoading();
                // The third and fourth arguments are "1" for all, "1","0" for promo, "0","1" for
                // trans, and "0","0" for none.
                viewModel.doUpdateNotification(this, mobileNumber, "1", "1", "all");
                break;
            case "1":
                // call dialog
                showTurnOffDialog(NotificationType.PROMOTIONS.getLabel());
                break;

            case "2":
                // Call API
                showLoading();
                viewModel.doUpdateNotification(this, mobileNumber, "0", "1", "trans");
                break;

            case "3":
                // call dialog
                showTurnOffDialog(NotificationType.NONE.getLabel());
                break;
        }

    }
}
