/*
 * Background job that turns one push message's key/value data into an unread inbox row, then
 * raises the new-notification flag. doWork reads every field through value, fills one
 * NotificationData, and inserts it through a Room database opened for this run only. The flag goes
 * into the same preference file that supplied the user id, and only after the insert succeeds. A
 * failed insert is logged and ends the work as failed, which WorkManager does not retry.
 */
package in.gov.norbelix.negd.g2c.ui.base.firebase;

import in.gov.norbelix.negd.g2c.international.R;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;

import app.util.ErrorLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps a push message (the data MyFirebaseMessagingService hands over) in the notification inbox:
 * a NotificationData row for the signed-in user, unread, in the app's database, and marks that
 * there is something new (PrefIsNewNotification). The fields are filled as SplashActivity fills
 * them for a message opened from the system tray.
 */
public class MyWorker extends Worker {

    /** The database and preference files of the app (AppModule). */
    static final String DATABASE_NAME = "UMANG_DB_NEW";
    /**
     * Both names must match the files the rest of the app opens. With another preference name, the
     * user id would read as "" and the flag would land in a different file.
     */
    static final String PREFERENCES_NAME = "in.gov.norbelix.negd.g2c.international_preferences_new";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data input = getInputData();
        AppPreferencesHelper preferences = new AppPreferencesHelper(context, PREFERENCES_NAME);
        // Locale.US keeps the digits ASCII whatever the device language. The same string is the
        // receive time and the fallback for a missing "datetime", so it always has the space the
        // split below looks for.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        String datetime = value(input, "datetime");
        if (datetime.isEmpty()) {
            datetime = now;
        }

        NotificationData notification = new NotificationData();
        notification.setiD(value(input, "nid"));
        // A message without a title is kept under the app's name.
        String title = value(input, "title");
        notification.setNotifTitle(title.isEmpty() ? context.getString(R.string.app_name) : title);
        notification.setNotifImg(value(input, "nimg"));
        notification.setNotifMsg(value(input, "msg"));
        notification.setNotifType(value(input, "type"));
        // The date is what comes before the first space and the time what follows it, both
        // trimmed. A value "D T" gives date "D" and time "T"; a value with no space goes whole
        // into the date, and the time is "".
        int space = datetime.indexOf(' ');
        notification.setNotifDate(space < 0 ? datetime : datetime.substring(0, space).trim());
        notification.setNotifTime(space < 0 ? "" : datetime.substring(space + 1).trim());
        notification.setNotifState(value(input, "state"));
        notification.setNotifIsFav("false");
        notification.setServiceId(value(input, "serviceid"));
        notification.setCurrentTimeMills(String.valueOf(System.currentTimeMillis()));
        notification.setNotifSubType(value(input, "subtype"));
        notification.setNotifUrl(value(input, "url"));
        notification.setNotifScreenName(value(input, "screenname"));
        notification.setNotifReceiveDateTime(now);
        notification.setNotifDialogMsg(value(input, "dialogmsg"));
        notification.setNotifWebpageTitle(value(input, "webpagetitle"));
        notification.setNotifIsRead("false");
        // With no stored user id, the row is kept under "".
        notification.setUserId(preferences.getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
        notification.setNotifDepartmentName(value(input, "deptname"));
        notification.setNotifServiceName(value(input, "servicename"));

        // Room runs the insert on this worker's background thread. The finally block closes the
        // database whether the insert succeeds or fails.
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME).build();
        try {
            database.notificationDao().insert(notification);
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return Result.failure();
        } finally {
            database.close();
        }
        // Written only after the row is stored, so the flag never announces a message that was
        // lost.
        preferences.writeStringPreference("PrefIsNewNotification", "true");
        return Result.success();
    }

    /**
     * A missing key gives "", so the isEmpty checks and every setter get a non-null string.
     */
    private static String value(Data input, String key) {
        String value = input.getString(key);
        return value == null ? "" : value;
    }
}
