/*
 * Checks the settings screen for a registered user. The test reaches SettingActivity from Home
 * through the side menu and reads its four rows from the adapter. It then changes the language to
 * Hindi and the text size to large through their own screen and dialog, and checks the stored
 * preferences and the relabelled rows. openSettings is called again after the language change so
 * that a fresh screen shows the new locale. A final relaunch through the splash screen shows the
 * stored size and locale applied to the next activity.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.LanguageItemViewBinding;
import app.databinding.SelectLanguageBinding;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.side_menu.SideMenuActivity;

/** App settings from the side menu: the rows, language (Hindi), text size, notification and account rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    private static final long WAIT = AppRunner.WAIT;
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void settingsOfALoggedInUser() throws Exception {
        HomeActivity home = runner.registerAndReachHome("9876505678", "2580");
        // The data manager from Home's view model reads the preferences that the steps below
        // store.
        DataManager data = home.getViewModel().getDataManager();
        SettingActivity settings = openSettings(home);
        assertEquals("Settings", settings.binding.toolbarBinding.titleText.getText().toString());
        // There are four rows, with Language first and English as its subtitle before any change.
        assertEquals(4, settings.adapter.getItemCount());
        assertEquals("Language", settings.adapter.items.get(0).getTitle());
        assertEquals("English", settings.adapter.items.get(0).getSubtitle());

        // Language > Hindi: stored, back to settings (not PreLogin), and the screen comes up in Hindi.
        tapRow(settings, 0);
        SelectLanguageActivity language = (SelectLanguageActivity) runner.runUntilShown(SelectLanguageActivity.class, WAIT);
        SelectLanguageBinding binding = language.getViewDataBinding();
        // layOut gives the list a size so that its rows exist. Child 1 is the Hindi entry.
        layOut(binding.languageList);
        LanguageItemViewBinding hindi = DataBindingUtil.getBinding(binding.languageList.getChildAt(1));
        hindi.container.performClick();
        // The count of started activities before the tap marks where the screens started by the
        // language change begin.
        int before = runner.started.size();
        binding.nextButton.mButtonView.performClick();
        runner.runUntil(a -> language.isFinishing(), WAIT);
        assertTrue(language.isFinishing());
        assertEquals("hi", data.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, ""));
        // None of the screens started after the tap may be the pre-login screen.
        for (Activity activity : runner.started.subList(before, runner.started.size())) {
            assertFalse(activity instanceof PreLoginActivity);
        }
        // A new settings screen is opened, and its title and first row must now be in Hindi.
        settings = openSettings(home);
        assertEquals("सेटिंग्स", settings.binding.toolbarBinding.titleText.getText().toString());
        assertEquals("भाषा", settings.adapter.items.get(0).getTitle());

        // Text size > Large: stored, shown in its row.
        tapRow(settings, 1);
        // The size dialog is the latest one shown. Item 2 is picked with both its position and its
        // id set to 2, and the looper is idled so the choice is stored and the row redrawn.
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        sizes.getListView().performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals("large", data.getStringPreference(AppPreferencesHelper.PREF_FONT_SIZE, ""));
        // The expected subtitle is read from the font_size_names resource array rather than
        // written as text, so the check holds in Hindi too.
        assertEquals(settings.getResources().getStringArray(R.array.font_size_names)[2], settings.adapter.items.get(1).getSubtitle());

        // The notification and account rows open their screens.
        tapRow(settings, 2);
        runner.runUntilShown(SettingNotificationActivity.class, WAIT);
        assertTrue(runner.current() instanceof SettingNotificationActivity);
        tapRow(settings, 3);
        runner.runUntilShown(AccountSettingActivity.class, WAIT);
        assertTrue(runner.current() instanceof AccountSettingActivity);

        // The text size takes effect at the app's next start, where the splash screen applies it.
        runner.launch();
        // launch starts again from the launcher. The wait returns the first activity that is not
        // the splash screen.
        Activity next = runner.runUntil(a -> !(a instanceof in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity), WAIT);
        // The large size must show as a font scale of 1.15, within 0.001, and strings must still
        // come in Hindi.
        assertEquals(1.15f, next.getResources().getConfiguration().fontScale, 0.001f);
        assertEquals("सेटिंग्स", next.getString(R.string.settings));
    }

    /** Home's profile picture opens the side menu; its settings row opens the settings. */
    private SettingActivity openSettings(HomeActivity home) {
        home.getViewDataBinding().headerView.profileImage.performClick();
        // Activities that are finishing are passed over, so a menu left from the earlier visit is
        // not taken for the new one.
        SideMenuActivity menu = (SideMenuActivity) runner.runUntil(a -> a instanceof SideMenuActivity && !a.isFinishing(), WAIT);
        ExpandableListView list = menu.binding.menuList;
        layOut(list);
        // Group 3's flat position is turned into a child index by subtracting the first visible
        // position, because getChildAt counts only visible children.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(3));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        return (SettingActivity) runner.runUntil(a -> a instanceof SettingActivity && !a.isFinishing(), WAIT);
    }

    /**
     * Lays the list out first so the holder at that row exists, because
     * findViewHolderForAdapterPosition returns null otherwise. After the click, idling the main
     * looper runs the work the click posted.
     */
    private void tapRow(SettingActivity settings, int row) {
        RecyclerView list = settings.binding.settingsList;
        layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }
}
