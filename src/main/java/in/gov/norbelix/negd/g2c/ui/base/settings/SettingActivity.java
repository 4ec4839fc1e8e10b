/*
 * Builds the four settings rows from string resources and the stored language and text size, and
 * hands them to SettingViewModel.loadSettings, which fills the list the adapter shows. A row tap
 * opens another screen or the text-size dialog. The rows are built in onResume and again after a
 * text size is picked.
 */
package in.gov.norbelix.negd.g2c.ui.base.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationActivity;

import app.databinding.SettingBinding;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;
import ui.settings.adapter.SettingAdapter;
import ui.settings.di.SettingItem;

/**
 * App settings, opened from the side menu and from a notification: the app's language, the text
 * size, and the notification and account settings screens. The rows are rebuilt on every resume,
 * so a language chosen on the language screen shows when the user comes back.
 */
public class SettingActivity extends BaseActivity<SettingBinding, SettingViewModel> implements HasSupportFragmentInjector, SettingAdapter.OnItemClickListener {

    public DispatchingAndroidInjector<Fragment> androidInjector;
    public SettingViewModel viewModel;
    public SettingAdapter adapter;
    public TypedCipher router;
    public SettingBinding binding;

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        // The view model's navigator type is SettingAdapter.OnItemClickListener, which this
        // activity implements.
        viewModel.setNavigator(this);
        binding.toolbarBinding.titleText.setText(getString(R.string.settings));
        binding.toolbarBinding.backButton.setOnClickListener(v -> finish());
        adapter.setContext(this);
        // Row taps come back to onItemClick.
        adapter.setListener(this);
        binding.settingsList.setLayoutManager(new LinearLayoutManager(this));
        binding.settingsList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Settings Screen");
        // onResume also runs right after onCreate, so the list gets its first rows here.
        loadSettings();
    }

    public void loadSettings() {
        // Each of these arrays is in ROW_ order, and onItemClick matches the tapped position
        // against the ROW_ constants; if one array is reordered without the others and the
        // constants, taps go to the wrong screen.
        String[] titles = {getString(R.string.language), getString(R.string.font_size),
                getString(R.string.notification_settings), getString(R.string.account_settings)};
        // getFontSizeIndex gives 0 to 2, or 1 for an unknown stored value, so font_size_names must
        // list the sizes in FONT_SIZES order.
        String[] subtitles = {languageName(viewModel.getLanguageCode()),
                getResources().getStringArray(R.array.font_size_names)[viewModel.getFontSizeIndex()],
                getString(R.string.notification_settings_subtitle), getString(R.string.account_settings_subtitle)};
        int[] icons = {R.drawable.ic_setting_language, R.drawable.ic_setting_font_size,
                R.drawable.ic_setting_notification, R.drawable.ic_setting_account};
        viewModel.loadSettings(titles, subtitles, icons);
    }

    /** The language's name as the language screen lists it, or the code itself when unknown. */
    public String languageName(String code) {
        String[] codes = getResources().getStringArray(R.array.language_codes);
        String[] names = getResources().getStringArray(R.array.language_display_names);
        // The loop stops at the shorter array, so arrays of different lengths cannot overrun. A
        // code such as "EN" still matches "en", and a null code matches nothing and comes back as
        // null.
        for (int i = 0; i < codes.length && i < names.length; i++) {
            if (codes[i].equalsIgnoreCase(code)) {
                return names[i];
            }
        }
        return code;
    }

    @Override
    public void onItemClick(SettingItem data, int pos) {
        // pos is the row's place in the list, not data's position, which holds the row's icon id.
        switch (pos) {
            case SettingViewModel.ROW_LANGUAGE:
                AnalyticsHelper.trackEvent(this, null, "Language Button", "clicked", "Settings Screen");
                // Opened without the "Splash" extra, the language screen hides the agree row and
                // only finishes after saving. The user then lands back here, and onResume shows
                // the new language.
                startActivity(new Intent(this, SelectLanguageActivity.class));
                break;
            case SettingViewModel.ROW_FONT_SIZE:
                AnalyticsHelper.trackEvent(this, null, "Font Size Button", "clicked", "Settings Screen");
                showFontSizeDialog();
                break;
            case SettingViewModel.ROW_NOTIFICATIONS:
                AnalyticsHelper.trackEvent(this, null, "Notification Settings Button", "clicked", "Settings Screen");
                startActivity(new Intent(this, SettingNotificationActivity.class));
                break;
            case SettingViewModel.ROW_ACCOUNT:
                AnalyticsHelper.trackEvent(this, null, "Account Settings Button", "clicked", "Settings Screen");
                startActivity(new Intent(this, AccountSettingActivity.class));
                break;
            default:
                break;
        }
    }

    /** The three text sizes with the stored one checked; a pick is saved and the rows redrawn. */
    public void showFontSizeDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.font_size)
                .setSingleChoiceItems(R.array.font_size_names, viewModel.getFontSizeIndex(), (dialog, which) -> {
                    viewModel.saveFontSize(which);
                    dialog.dismiss();
                    showToast(getString(R.string.font_size_saved));
                    // A dialog does not pause the activity, so onResume does not run again; the
                    // rows are rebuilt here to show the new size.
                    loadSettings();
                })
                .setNegativeButton(R.string.cancel_txt, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
