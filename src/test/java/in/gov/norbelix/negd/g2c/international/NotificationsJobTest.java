/*
 * Runs one registered user through push handling under Robolectric: it creates the app's messaging
 * service directly, gives it a new token and data-only RemoteMessages, and checks the result on
 * the BackendServer's recorded tokens and user settings, on the NotificationManager shadow, and in
 * the app's notification table read through DataManager. The inbox, its three tabs and the
 * notification settings screen are driven through their bindings. AppRunner.started is sliced by
 * sizes recorded beforehand to see what each tap opened. Steps depend on their order: the
 * SettingActivity the promotional push opened is reused for the settings step, and clearing all
 * must come before the untitled push so the table then holds exactly one row.
 */
package in.gov.norbelix.negd.g2c.international;

import static in.gov.norbelix.negd.g2c.international.AppRunner.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerInitializer;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.DialogCustomBinding;
import in.gov.norbelix.negd.g2c.data.DataManager;
import app.dialog.custom.CustomDialogFragment;
import app.summary.model.NotificationAdapter;
import in.gov.norbelix.negd.g2c.ui.base.firebase.MyFirebaseMessagingService;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_types.TypeNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;
import stub.backend.BackendServer;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import stub.backend.BackendState;
import app.databinding.BottomSheetBinding;
import app.ui.filter.BottomSheetFragment;
import in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting.SettingNotificationActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel;
import ui.settings.adapter.SettingAdapter;
import in.gov.norbelix.negd.g2c.ui.base.notification.NotificationType;

/** Push token and push messages through the app's messaging service, the inbox's tabs and taps, clear all. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobTest {

    private static final long WAIT = AppRunner.WAIT;
    /**
     * A new AppRunner for each test, since JUnit builds a new instance of the class per test
     * method.
     */
    private final AppRunner runner = new AppRunner();

    @After
    public void tearDown() {
        // Runs even after a failed assertion, so the backend never outlives its test.
        runner.stopBackend();
    }

    @Test
    public void tokenAndPushesReachTheInbox() throws Exception {
        // Kept in a local variable so the polling lambdas below can capture it.
        BackendServer backend = runner.startBackend();
        HomeActivity home = runner.registerAndReachHome("9876509012", "1357");

        // The system creates the manifest's providers at process start; Robolectric only on demand.
        Robolectric.setupContentProvider(WorkManagerInitializer.class, runner.app().getPackageName() + ".workmanager-init");
        // FCM's side: the service the manifest declares gets a new token, then two messages.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The token reaches the backend asynchronously; the poll reads the map's first value, and
        // containsValue then checks the token whatever key it was stored under.
        service.onNewToken("push-token-1");
        runner.runUntil(a -> "push-token-1".equals(backend.state().pushTokens.values().stream().findFirst().orElse(null)), WAIT);
        assertTrue(backend.state().pushTokens.containsValue("push-token-1"));

        // The "type" key decides the inbox tab (trans and promo) and "subtype" decides what a tap
        // opens: openAppWithDialog shows "dialogmsg", openAppWithScreen opens "screenname".
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("nid", "n1").addData("type", "trans").addData("subtype", "openAppWithDialog")
                .addData("dialogmsg", "Paid on time").addData("title", "Bill paid").addData("msg", "Your electricity bill is paid").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("nid", "n2").addData("type", "promo").addData("subtype", "openAppWithScreen")
                .addData("screenname", "settings").addData("title", "New settings")
                .addData("msg", "Choose your notifications").build());
        NotificationManager manager = (NotificationManager) runner.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both pushes are posted as system notifications asynchronously, so the test waits for
        // two.
        runner.runUntil(a -> shadowOf(manager).getAllNotifications().size() == 2, WAIT);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        Notification promotional = null;
        // A TreeSet sorts the titles, so the check does not depend on the order in which the
        // notifications were posted.
        java.util.Set<String> titles = new java.util.TreeSet<>();
        for (Notification notification : posted) {
            titles.add(notification.extras.getString(NotificationCompat.EXTRA_TITLE));
            if ("New settings".equals(notification.extras.getString(NotificationCompat.EXTRA_TITLE))) {
                // Kept so its contentIntent can be fired later.
                promotional = notification;
            }
        }
        assertEquals("[Bill paid, New settings]", titles.toString());

        // Both are kept in the app's table (the user opens the inbox after they came).
        DataManager data = home.getViewModel().getDataManager();
        // The stored profile's uid keys the query for the user's notification rows.
        String user = new ProfileDataSaver(data).getUserData().getUid();
        // blockingFirst takes the query's first emission, so each poll reads the table afresh.
        runner.runUntil(a -> data.getNotificationById(user).blockingFirst().size() == 2, WAIT);

        // The inbox from Home's bell: all, promotional, transactional.
        home.getViewDataBinding().headerView.menuIcon.performClick();
        TypeNotificationActivity inbox = (TypeNotificationActivity) runner.runUntilShown(TypeNotificationActivity.class, WAIT);
        runner.runUntil(a -> inbox.allFragment.allNotificationViewModel.observableArrayList.size() == 2, WAIT);
        assertEquals(2, inbox.allFragment.allNotificationViewModel.observableArrayList.size());
        inbox.activityTypeNotificationBinding.viewPager.setCurrentItem(1);
        // A tab's view model is null until its page is created after the pager moves, hence the
        // null check inside the predicate.
        runner.runUntil(a -> inbox.promotionalFragment.promotionNotificationViewModel != null && inbox.promotionalFragment.promotionNotificationViewModel.observableArrayList.size() == 1, WAIT);
        assertEquals("New settings", inbox.promotionalFragment.promotionNotificationViewModel.observableArrayList.get(0).getNotifTitle());
        inbox.activityTypeNotificationBinding.viewPager.setCurrentItem(2);
        runner.runUntil(a -> inbox.transactionalFragment.transactionNotificationViewModel != null && inbox.transactionalFragment.transactionNotificationViewModel.observableArrayList.size() == 1, WAIT);
        assertEquals("Bill paid", inbox.transactionalFragment.transactionNotificationViewModel.observableArrayList.get(0).getNotifTitle());

        // Tapping the promotional one's notification opens the screen its payload names.
        int before = runner.started.size();
        promotional.contentIntent.send();
        // The PendingIntent holds Home with the named screen on top of it.
        runner.runUntil(a -> runner.started.subList(before, runner.started.size()).stream().anyMatch(SettingActivity.class::isInstance), WAIT);
        assertTrue(runner.started.subList(before, runner.started.size()).stream().anyMatch(SettingActivity.class::isInstance));

        // Tapping each in the "all" tab opens what its payload names: Settings, and Home with the dialog.
        inbox.activityTypeNotificationBinding.viewPager.setCurrentItem(0);
        RecyclerView all = inbox.allFragment.allNotificationBinding.recyclerView;
        layOut(all);
        int tapped = runner.started.size();
        // Row 0 of the all tab is the header, so the two notifications sit at rows 1 and 2.
        for (int row = 1; row <= 2; row++) {
            int from = runner.started.size();
            ((NotificationAdapter.ItemViewHolder) all.findViewHolderForAdapterPosition(row)).binding.root.performClick();
            // Each tap waits for a new activity before the next, so the second click does not land
            // while the first screen is still starting.
            runner.runUntil(a -> runner.started.size() > from, WAIT);
        }
        List<Activity> opened = runner.started.subList(tapped, runner.started.size());
        assertTrue(opened.stream().anyMatch(SettingActivity.class::isInstance));
        assertTrue(opened.stream().anyMatch(HomeActivity.class::isInstance));
        // The latest dialog shows the trans push's dialogmsg text.
        assertTrue(AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Paid on time"));

        // Clear all (the "all" tab's header, then OK) empties the tab.
        ((NotificationAdapter.HeaderViewHolder) all.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment confirm = (DialogFragment) inbox.getSupportFragmentManager().findFragmentByTag(CustomDialogFragment.TAG);
        ((DialogCustomBinding) DataBindingUtil.getBinding(confirm.getView())).positiveButton.performClick();
        runner.runUntil(a -> data.getNotificationById(user).blockingFirst().isEmpty(), WAIT);
        assertTrue(data.getNotificationById(user).blockingFirst().isEmpty());
        // Clearing also removes the header row, so the adapter reports zero items, and the posted
        // notifications are cancelled too.
        assertEquals(0, inbox.allFragment.adapter.getItemCount());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // A push without a title is stored with the app's name, without a crash.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("nid", "n3").addData("type", "trans").addData("msg", "No title here").build());
        // The table was emptied above, so the untitled push is its only row.
        runner.runUntil(a -> data.getNotificationById(user).blockingFirst().size() == 1, WAIT);
        assertEquals(runner.app().getString(R.string.app_name), data.getNotificationById(user).blockingFirst().get(0).getNotifTitle());

        // A sub-service push opens its page in the language the user chose.
        android.content.Intent subService = MyFirebaseMessagingService.notificationIntent(runner.app(), data, data,
                "Fees", "12", "sub_service", "https://portal.example/fees", "", "", "");
        // With no chosen locale the preference default "en" is expected in the "service_language"
        // extra.
        assertEquals(data.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en"), subService.getStringExtra("service_language"));

        // Settings (the screen the promotional push opened) -> notifications -> transactional only.
        SettingActivity settings = (SettingActivity) runner.started.stream().filter(SettingActivity.class::isInstance).findFirst().get();
        SettingNotificationActivity choice = openNotificationSettings(settings);
        // Despite its name, emailLayout opens the notification-type sheet, tagged "NOTIFICATIONS".
        choice.settingNotificationBinding.emailLayout.performClick();
        ShadowLooper.idleMainLooper();
        BottomSheetFragment sheet = (BottomSheetFragment) choice.getSupportFragmentManager().findFragmentByTag("NOTIFICATIONS");
        RecyclerView options = ((BottomSheetBinding) DataBindingUtil.getBinding(sheet.getView())).recyclerView;
        layOut(options);
        // Position 2 of the sheet is transactional only: the backend record must end with ntfp "0"
        // and ntft "1".
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        BackendState.User stored = backend.state().findUser("9876509012");
        // stored refers to the backend's user record, so the poll sees the field change once the
        // request is handled.
        runner.runUntil(a -> "0".equals(stored.ntfp), WAIT);
        assertEquals("0", stored.ntfp);
        assertEquals("1", stored.ntft);
        // The app keeps the choice once the stand-in's answer is back on the main thread.
        runner.runUntil(a -> NotificationType.TRANSACTIONS.getCode().equalsIgnoreCase(
                data.getStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "")), WAIT);
        // Finishing the screen makes the reopened one read the saved preference instead of keeping
        // its own state.
        choice.finish();
        SettingNotificationActivity reopened = openNotificationSettings(settings);
        // The reopened screen's title shows the TRANSACTIONS label, read back from the stored
        // preference.
        assertEquals(NotificationType.TRANSACTIONS.getLabel(), reopened.settingNotificationBinding.settingTitle.getText().toString());
    }

    private SettingNotificationActivity openNotificationSettings(SettingActivity settings) {
        RecyclerView rows = settings.binding.settingsList;
        layOut(rows);
        ((SettingAdapter.SettingViewHolder) rows.findViewHolderForAdapterPosition(SettingViewModel.ROW_NOTIFICATIONS)).binding.rootLayout.performClick();
        int before = runner.started.size();
        // Needs both a newly started activity and a SettingNotificationActivity in front before it
        // is returned.
        runner.runUntil(a -> runner.started.size() > before && a instanceof SettingNotificationActivity, WAIT);
        return (SettingNotificationActivity) runner.current();
    }
}
