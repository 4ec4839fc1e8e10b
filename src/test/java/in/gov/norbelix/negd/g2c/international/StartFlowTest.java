/*
 * Launches the app from the launcher against a local backend and follows how it starts. The four
 * cases are a first launch through key setup and the language screen, a launch with the language
 * already chosen, a rooted device, and a backend that is down and later comes up. Each test starts
 * the backend itself or starts none, and the runner's started list records every activity opened.
 * These waits use their own 20-second limit.
 */
package in.gov.norbelix.negd.g2c.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.language.SelectLanguageActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.PreLoginActivity;
import in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen.UnderMaintenanceActivity;

import app.databinding.LanguageItemViewBinding;
import app.databinding.ProgressActionBinding;
import app.databinding.SelectLanguageBinding;
import app.di.module.AppModule;
import stub.backend.BackendServer;

/** The app's start, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static final long WAIT = 20_000;
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        runner.stopBackend();
    }

    @Test
    public void firstLaunchGetsTheKeysAndAsksForTheLanguage() throws Exception {
        runner.startBackend();
        runner.launch();
        SelectLanguageActivity language = (SelectLanguageActivity) runner.runUntilShown(SelectLanguageActivity.class, WAIT);
        DataManager data = language.getViewModel().getDataManager();
        // Before the language screen shows, the first launch must store a non-empty encrypted key
        // and a bearer token.
        assertFalse(data.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_U_K, "").isEmpty());
        assertTrue(data.getStringPreference(AppPreferencesHelper.PREF_BEARER, "").startsWith("Bearer "));

        ShadowLooper.idleMainLooper();
        SelectLanguageBinding binding = language.getViewDataBinding();
        RecyclerView list = binding.languageList;
        // The list is measured and laid out at 720 by 2000 so that its rows are created. Child 1
        // is the Hindi entry.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        LanguageItemViewBinding hindi = DataBindingUtil.getBinding(list.getChildAt(1));
        hindi.container.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("hi", language.getViewModel().getSelectedLanguage().getCode());
        // The checkbox is ticked before Next is pressed.
        binding.langCheckBox.performClick();
        // The custom button passes taps on its inner button to its listener.
        binding.nextButton.mButtonView.performClick();

        runner.runUntilShown(PreLoginActivity.class, WAIT);
        // Both values are stored as strings: the locale code, and the text "true" for the chosen
        // flag.
        assertEquals("hi", data.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, ""));
        assertEquals("true", data.getStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, ""));
    }

    @Test
    public void aChosenLanguageGoesStraightToThePreLoginScreen() throws Exception {
        // The flag is written before launch through a helper built on the preference name the app
        // module provides, so the app reads it as it starts.
        new AppPreferencesHelper(runner.app(), new AppModule().providePreferenceName())
                .writeStringPreference(AppPreferencesHelper.PREF_LANGUAGE_SELECTED, "true");
        runner.startBackend();
        runner.launch();
        runner.runUntilShown(PreLoginActivity.class, WAIT);
        // No activity started at any point may be the language screen.
        for (android.app.Activity activity : runner.started) {
            assertFalse(activity instanceof SelectLanguageActivity);
        }
    }

    @Test
    public void onARootedDeviceTheAppGoesNoFurtherThanTheSplash() throws Exception {
        // With test-keys in the build tags, the launch must stop at the splash screen.
        ShadowBuild.setTags("test-keys");
        runner.startBackend();
        Activity splash = runner.launch();
        // A condition that never holds makes the app run for the full 5 seconds. After that the
        // splash must be finishing, and it must be the only activity started.
        runner.runUntil(activity -> false, 5_000);
        assertTrue(splash.isFinishing());
        assertEquals(1, runner.started.size());
    }

    @Test
    public void withTheBackendDownTheAppWaitsInMaintenanceAndRetries() throws Exception {
        // A server is started on port 0 to get a free port and then stopped, so nothing listens
        // there. The backend.redirect property then points the app at that address.
        BackendServer probe = BackendServer.start(0);
        int port = probe.port();
        probe.stop();
        System.setProperty("backend.redirect", "http://127.0.0.1:" + port);
        runner.launch();
        UnderMaintenanceActivity maintenance = (UnderMaintenanceActivity) runner.runUntilShown(UnderMaintenanceActivity.class, WAIT);

        // A server now listens on the same port. The maintenance screen's secondary button
        // retries, and this must lead on to language selection.
        BackendServer backend = BackendServer.start(port);
        try {
            ProgressActionBinding binding = maintenance.getViewDataBinding();
            binding.secondaryButton.performClick();
            runner.runUntilShown(SelectLanguageActivity.class, WAIT);
        } finally {
            backend.stop();
        }
    }
}
