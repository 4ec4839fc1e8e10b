/*
 * Turns Firebase Cloud Messaging data messages into system notifications and keeps the device's
 * push token stored and registered. A data message flows from onMessageReceived into
 * handleDataPayload, which copies each field into a MyWorker job and then starts a two-step image
 * chain. That chain loads the banner and then the icon with ImageLoader, and each step hands off
 * through a static forwarding method until buildNotification posts the result. buildNotification
 * picks the tap target with notificationIntent, which is also public and static for other screens
 * to reuse. Token refreshes go through onNewToken and saveToken, which may enqueue
 * UpdateGCMWorker. The database and preference fields are assigned in the two callbacks and then
 * read by the later steps.
 */
package in.gov.norbelix.negd.g2c.ui.base.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import at.favre.lib.armadillo.R;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.payu.bbps.ui.activities.BBPSActivityPayu;

import in.gov.norbelix.negd.g2c.data.local.db.AppDatabase;
import in.gov.norbelix.negd.g2c.data.local.db.AppDbHelper;
import in.gov.norbelix.negd.g2c.data.local.db.IDbHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppSecuredPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.local.prefs.IPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.account_setting.AccountSettingActivity;
import in.gov.norbelix.negd.g2c.ui.base.app_browser_screen.BrowserActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity;
import in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.torvolin_search_view.digi_doc_form_screen.DigiDocFormActivity;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeActivity;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;
import in.gov.norbelix.negd.g2c.ui.base.profile_screen.ProfileScreenActivity;
import in.gov.norbelix.negd.g2c.ui.base.send_feedback.SendFeedbackActivity;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingActivity;

import app.util.AnalyticsHelper;
import app.util.ErrorLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Room database opened lazily on the first message. buildNotification wraps it in an
     * AppDbHelper so notificationIntent can look up service names.
     */
    public AppDatabase database;
    /**
     * Plain preference store, read for the MPIN flag, the selected locale, the notification sound
     * URI and the linked-account flag. It is rebuilt on each message and on each token refresh.
     */
    public AppPreferencesHelper preferences;
    /**
     * Encrypted preference store. saveToken only reads it, to decide which key the new token is
     * written under.
     */
    public AppSecuredPreferencesHelper securedPreferences;


    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The database is built once per service instance and both preference helpers are rebuilt
        // on every message. saveToken and
        // buildNotification read these fields, which are assigned only here.
        if (database == null) {
            // allowMainThreadQueries lets the synchronous service lookup in notificationIntent run
            // on whatever thread reaches buildNotification. Without it, Room throws if that thread
            // is the main thread.
            database = Room.databaseBuilder(this, AppDatabase.class, "UMANG_DB_NEW").allowMainThreadQueries().build();
        }
        preferences = new AppPreferencesHelper(this, "in.gov.norbelix.negd.g2c.international_preferences_new");
        securedPreferences = new AppSecuredPreferencesHelper(this, "in.gov.norbelix.negd.g2c.international_secure_umang_pref_new");
        String from = "From: " + message.getFrom();

        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            String payload = "Message data payload: " + message.getData();
            // Every notification this class posts starts from this call. A message whose data map
            // is empty therefore posts nothing from this service.
            handleDataPayload(message);
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            String body = "Message Notification Body: " + message.getNotification().getBody();
        }
    }

    /**
     * This will be called when a new token is generated.
     */
    @Override
    public void onNewToken(String s) {
        String refreshed = "Refreshed token: " + s;
        // Sends the new token to in-process receivers registered with LocalBroadcastManager for
        // this action string, under the extra key "token". This happens before the token is
        // persisted.
        Intent intent = new Intent("umang.token.broadcast");
        intent.putExtra("token", s);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // saveToken reads both preference helpers; a token can come before any message.
        preferences = new AppPreferencesHelper(this, "in.gov.norbelix.negd.g2c.international_preferences_new");
        securedPreferences = new AppSecuredPreferencesHelper(this, "in.gov.norbelix.negd.g2c.international_secure_umang_pref_new");
        // Called after both helpers are assigned, because saveToken dereferences them with no null
        // check.
        saveToken(s);
    }

    /**
     * This function saves the token in the shared preferences and sends it to the server once the MPIN is set.
     * @param token the generated token for the device
     */
    public final void saveToken(String token){
        try{
            // A non-empty value under EN_PREF_D_M selects the main path: the token is stored under
            // PREF_FCM_ID and may be uploaded. An empty or missing value stores it under a
            // separate key and never uploads it.
            if(!securedPreferences.getEncryptedStringPreference(AppSecuredPreferencesHelper.EN_PREF_D_M,"").equalsIgnoreCase("")){
                preferences.writeStringPreference(AppPreferencesHelper.PREF_FCM_ID,token);
                // The upload happens only when the MPIN flag holds the string "true", compared
                // without regard to case. Otherwise the stored token waits for some other code to
                // send it.
                if(preferences.getStringPreference(AppPreferencesHelper.PREF_MPIN_SET,"").equalsIgnoreCase("true")){
                    sendTokenToServer(token);
                }
            }else{
                // The token is kept here until the main path can use it. This method never copies
                // it over to PREF_FCM_ID.
                preferences.writeStringPreference(AppPreferencesHelper.PREF_FCM_TOEKN_WITHOUT_ENCY,token);
            }
        }catch (Exception ignored){
            // Any failure, such as a decryption error in the secured store, is logged and
            // swallowed. The token may then be stored nowhere, and nothing retries it.
            ErrorLogger.log("MyFirebaseMsgService",ignored.getMessage());
        }
    }

    /**
     * this method sends the updated token to server
     * @param token generated token for the device
     */
    public final void sendTokenToServer(String token){
        /**
         * Updates the GCM token on server.
         */
        Data.Builder builder = new Data.Builder();
        // The worker reads the token back under the key "token", so the two strings must match.
        builder.putString("token",token);
        Data mData = builder.build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateGCMWorker.class)
                .setInputData(mData).build();
        // getResult only returns the enqueue operation's future and does not wait on it. The
        // method returns at once, and the network upload happens later inside UpdateGCMWorker.
        WorkManager.getInstance(this).enqueue(request).getResult();
    }

    /**
     * Builds the notification with the loaded large icon and big picture bitmaps.
     */
    public static void notifyWithBitmaps(MyFirebaseMessagingService myFirebaseMessagingService,
                                  String dKey, String dText, String dLogo, String banner_sml_URL, String banner_big_URL,
                                  String notifMsg, String strNotif, String scheduledTime, String scheduledTimeTypeface,
                                  String stateNotificationActionType, String sv_id, String subtype,
                                  String url, String screenName, String currentTimeMillis, String dialogmsg,
                                  String webpagetitle, Bitmap bitmap,Bitmap bitmap1, String loadhome, String campaignId) {

        // Argument order matters here. bitmap, the loaded logo, becomes buildNotification's
        // largeIcon, and bitmap1, the banner, becomes bigPicture. Swapping them would put the
        // banner in the icon slot.
        myFirebaseMessagingService.buildNotification(dKey, dText, dLogo, banner_sml_URL, banner_big_URL,
                notifMsg, strNotif, scheduledTime, scheduledTimeTypeface,
                stateNotificationActionType, sv_id, subtype,
                url, screenName, currentTimeMillis, dialogmsg,
                webpagetitle, bitmap,bitmap1, loadhome, campaignId);
    }

    /**
     * Second hop of the image chain. It forwards the banner bitmap, or null when the download
     * failed, was cancelled or was skipped, into loadImageAndNotify, which still has to load the
     * icon.
     */
    public static void notifyWithBitmap(MyFirebaseMessagingService myFirebaseMessagingService,
                                  String dKey, String dText, String dLogo, String banner_sml_URL, String banner_big_URL,
                                  String notifMsg, String strNotif, String scheduledTime, String scheduledTimeTypeface,
                                  String stateNotificationActionType, String sv_id, String subtype,
                                  String url, String screenName, String currentTimeMillis, String dialogmsg,
                                  String webpagetitle, Bitmap bitmap, String loadhome, String campaignId) {

        // The bitmap passed here rides through loadImageAndNotify unchanged and ends up as
        // buildNotification's bigPicture.
        myFirebaseMessagingService.loadImageAndNotify(dKey, dText, dLogo, banner_sml_URL, banner_big_URL,
                notifMsg, strNotif, scheduledTime, scheduledTimeTypeface,
                stateNotificationActionType, sv_id, subtype,
                url, screenName, currentTimeMillis, dialogmsg,
                webpagetitle, bitmap, loadhome, campaignId);
    }

    /**
     * Starts a worker for custom push notifications and shows the notification.
     */
    public final void handleDataPayload(RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();


        String type = "type : " + data.get("type");
        String subtype = "subtype : " + data.get("subtype");

        // Each missing key becomes "" instead of null. Later code calls equalsIgnoreCase on these
        // values, for example on image in showImageNotification and on subtype in
        // notificationIntent, and would throw on null.
        String notif_type = data.get("type") == null ? "" : data.get("type");
        String notif_sub_type = data.get("subtype") == null ? "" : data.get("subtype");
        String img = data.get("img") == null ? "" : data.get("img");
        String title = data.get("title") == null ? "" : data.get("title");
        String msg = data.get("msg") == null ? "" : data.get("msg");
        String nicon = data.get("nicon") == null ? "" : data.get("nicon");
        String nimg = data.get("nimg") == null ? "" : data.get("nimg");
        String url = data.get("url") == null ? "" : data.get("url");
        String screenname = data.get("screenname") == null ? "" : data.get("screenname");
        String datetime = data.get("datetime") == null ? "" : data.get("datetime");
        String nid = data.get("nid") == null ? "" : data.get("nid");
        String dialogmsg = data.get("dialogmsg") == null ? "" : data.get("dialogmsg");
        String sv_id = data.get("serviceid") == null ? "" : data.get("serviceid");
        String stateNotificationActionType = data.get("state") == null ? "" : data.get("state");
        String webpagetitle = data.get("webpagetitle") == null ? "" : data.get("webpagetitle");
        String deptname = data.get("deptname") == null ? "" : data.get("deptname");
        String servicename = data.get("servicename") == null ? "" : data.get("servicename");
        String loadhome = data.get("loadhome") == null ? "" : data.get("loadhome");
        String campaignId="";
        try{
            campaignId = data.get("campaignid");
            // A campaign id sent as the literal text "null", in any letter case, is treated the
            // same as an absent one and becomes "".
            if(campaignId==null || "null".equalsIgnoreCase(campaignId)){
                campaignId = "";
            }
        }catch (Exception ignored){
            ErrorLogger.log("MyFirebaseMsgService",ignored.getMessage());
            campaignId = "";
        }


        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Locale.US keeps the digits and separators ASCII whatever the device language is. The
        // value is a formatted wall-clock time in the pattern above, not a millisecond count,
        // despite the variable's name.
        String currentTimeMillis = sdf.format(cal.getTime());

        Data.Builder builder = new Data.Builder();
        builder.putString("type", notif_type);
        builder.putString("subtype", notif_sub_type);
        builder.putString("img", img);
        builder.putString("title", title);
        builder.putString("msg", msg);
        builder.putString("nicon", nicon);
        builder.putString("nimg", nimg);
        builder.putString("url", url);
        builder.putString("screenname", screenname);
        builder.putString("datetime", datetime);
        builder.putString("nid", nid);
        builder.putString("dialogmsg", dialogmsg);
        builder.putString("serviceid", sv_id);
        builder.putString("state", stateNotificationActionType);
        builder.putString("webpagetitle", webpagetitle);
        builder.putString("deptname", deptname);
        builder.putString("servicename", servicename);
        builder.putString("loadhome", loadhome);
        builder.putString("campaignid", campaignId);

        // WorkManager's Data.Builder.build throws when the serialized fields exceed
        // Data.MAX_DATA_BYTES. An oversized message would therefore stop here, before any
        // notification is shown.
        Data mData = builder.build();

        WorkManager mWorkManager = WorkManager.getInstance(this);

        OneTimeWorkRequest.Builder mBuilder = new OneTimeWorkRequest.Builder(MyWorker.class);
        mBuilder.setInputData(mData);
        OneTimeWorkRequest msgWorker = mBuilder.build();

        // The worker runs independently of the notification shown below and receives the same
        // field values. The enqueue is not awaited.
        mWorkManager.enqueue(msgWorker).getResult();


        // Field mapping: nid becomes the notification id extra, title and msg become the title and
        // body, nicon is later loaded as the large icon, and img as the big picture. The type
        // field becomes strNotif and selects the channel. nimg is passed along but never loaded,
        // and datetime fills both schedule arguments.
        showImageNotification(nid, title, nicon, nimg, img, msg, notif_type, datetime, datetime, stateNotificationActionType, sv_id, notif_sub_type, url, screenname, currentTimeMillis, dialogmsg, webpagetitle,loadhome, campaignId);

    }

    public void showImageNotification(final String notifid,
                                      final String titletext,
                                      final String notif_small_icon,
                                      final String notif_large_icon,
                                      final String image,
                                      final String bodytext,
                                      final String notiftype,
                                      final String scheduledTime,
                                      final String scheduledTimeTypeface,
                                      final String stateNotificationActionType,
                                      final String service_id,
                                      final String subtype,
                                      final String url,
                                      final String screenname,
                                      final String currentTimeMillis,
                                      final String dialogmsg,
                                      final String webpagetitle,
                                      final String loadhome,
                                      final String campaignId) {

        // With no banner URL the download is skipped and the chain continues with a null big
        // picture, which yields a text-only notification.
        if (!image.equalsIgnoreCase("")) {
            ImageLoader.getInstance().loadImage(image, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    // A failed download still posts a notification, just without the banner. A bad
                    // image URL degrades the notification rather than suppressing it.
                    notifyWithBitmap(MyFirebaseMessagingService.this, notifid, titletext, notif_small_icon, notif_large_icon, image, bodytext, notiftype, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, service_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, null,loadhome, campaignId);

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // The only path on which a non-null banner reaches buildNotification.
                    notifyWithBitmap(MyFirebaseMessagingService.this, notifid, titletext, notif_small_icon, notif_large_icon, image, bodytext, notiftype, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, service_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, bitmap,loadhome, campaignId);

                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    // Cancellation is handled like failure: the chain continues with no banner.
                    notifyWithBitmap(MyFirebaseMessagingService.this, notifid, titletext, notif_small_icon, notif_large_icon, image, bodytext, notiftype, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, service_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, null,loadhome, campaignId);

                }
            });
        } else {
            loadImageAndNotify(notifid, titletext, notif_small_icon, notif_large_icon, image, bodytext, notiftype, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, service_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, null, loadhome, campaignId);
        }
    }

    public final void loadImageAndNotify(
            final String dKey,
            final String dText,
            final String dLogo,
            final String BannerUrl_sml,
            final String BannerUrl_big,
            final String notifMsg,
            final String strNotif,
            final String scheduledTime,
            final String scheduledTimeTypeface,
            final String stateNotificationActionType,
            final String sv_id,
            final String subtype,
            final String url,
            final String screenname,
            final String currentTimeMillis,
            final String dialogmsg,
            final String webpagetitle,
            final Bitmap bitmap,
            final String loadhome,
            final String campaignId) {

        // dLogo holds the nicon URL. When it is empty, buildNotification falls back to the bundled
        // app icon for the large icon.
        if (!dLogo.equalsIgnoreCase("")) {
            ImageLoader.getInstance().loadImage(dLogo, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    notifyWithBitmaps(MyFirebaseMessagingService.this, dKey, dText, dLogo, BannerUrl_sml, BannerUrl_big, notifMsg, strNotif, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, sv_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, null, bitmap,loadhome, campaignId);

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap1) {
                    // bitmap1 is the freshly loaded icon. bitmap is the banner carried over from
                    // the previous step, passed second so it lands in the bigPicture slot.
                    notifyWithBitmaps(MyFirebaseMessagingService.this, dKey, dText, dLogo, BannerUrl_sml, BannerUrl_big, notifMsg, strNotif, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, sv_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, bitmap1, bitmap,loadhome, campaignId);

                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                    notifyWithBitmaps(MyFirebaseMessagingService.this, dKey, dText, dLogo, BannerUrl_sml, BannerUrl_big, notifMsg, strNotif, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, sv_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, null, bitmap,loadhome, campaignId);

                }
            });
        } else {
            // No icon URL, so largeIcon is null here and the banner, if any, is still passed
            // through.
            buildNotification(dKey, dText, dLogo, BannerUrl_sml, BannerUrl_big, notifMsg, strNotif, scheduledTime, scheduledTimeTypeface, stateNotificationActionType, sv_id, subtype, url, screenname, currentTimeMillis, dialogmsg,webpagetitle, null, bitmap,loadhome, campaignId);
        }
    }

    /**
     * The screen that a tap on a notification opens, picked from its subtype: the shade's
     * notifications and the inbox's "all" list both open it.
     */
    public static Intent notificationIntent(Context context, IDbHelper database, IPreferencesHelper preferences,
                                            String dText, String sv_id, String subtype, String url,
                                            String screenname, String dialogmsg, String webpagetitle) {
        Intent intent = null;
        // Every branch, including the final else, assigns intent, so it is non-null when the
        // callers add the common extras. An unknown subtype opens HomeActivity.
        if (subtype.equalsIgnoreCase("openApp")) {
            intent = new Intent(context, HomeActivity.class);
        } else if (subtype.equalsIgnoreCase("openAppWithDialog")) {
            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("dialogMsg", dialogmsg);
            intent.putExtra("title", dText);
        } else if (subtype.equalsIgnoreCase("playstore")) {
            // The intent carries no component, so the system resolves it to whatever app handles
            // the URL. This branch and "browser" build identical intents.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (subtype.equalsIgnoreCase("browser")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (subtype.equalsIgnoreCase("webview")) {
            intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("title", webpagetitle);
            intent.putExtra("url", url);
        } else if (subtype.equalsIgnoreCase("rating")) {
            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("showRating", "showRating");
        } else if (subtype.equalsIgnoreCase("share")) {
            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("share", "share");
        } else if (subtype.equalsIgnoreCase("openAppWithTab")) {
            intent = new Intent(context, HomeActivity.class);
            intent.putExtra("openAppWithTab", screenname);
        } else if (subtype.equalsIgnoreCase("openAppWithScreen")) {
            // Screen names are matched without regard to case. "aadhaar" and any unknown name fall
            // back to HomeActivity, and both profile names open ProfileScreenActivity.
            if (screenname.equalsIgnoreCase("settings")) {
                intent = new Intent(context, SettingActivity.class);
            } else if (screenname.equalsIgnoreCase("help")) {
                intent = new Intent(context, PhoneSupportActivity.class);
            } else if (screenname.equalsIgnoreCase("aadhaar")) {
                intent = new Intent(context, HomeActivity.class);
            } else if (screenname.equalsIgnoreCase("feedback")) {
                intent = new Intent(context, SendFeedbackActivity.class);
            } else if (screenname.equalsIgnoreCase("accountsettings")) {
                intent = new Intent(context, AccountSettingActivity.class);
            } else if (screenname.equalsIgnoreCase("myprofile")) {
                intent = new Intent(context, ProfileScreenActivity.class);
            } else if (screenname.equalsIgnoreCase("myprofilegeneral")) {
                intent = new Intent(context, ProfileScreenActivity.class);
            } else {
                intent = new Intent(context, HomeActivity.class);
            }
        } else if (subtype.equalsIgnoreCase("sub_service") && sv_id != null && url != null) {
            intent = new Intent(context, CommonWebViewActivity.class);
            intent.putExtra("service_id",sv_id);
            intent.putExtra("service_name",dText);
            intent.putExtra("service_url",url);
            // The web view is told to use the stored locale, or "en" when none has been saved.
            intent.putExtra("service_language",preferences.getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE,"en"));
        } else if (subtype.equalsIgnoreCase("service")) {
            String serviceId="";
            if (sv_id != null && !sv_id.equalsIgnoreCase("")) {
                serviceId = sv_id;
                // Synchronous database read. For this reason the database in this class is built
                // with main-thread queries allowed.
                ServiceData smd = database.getSeviceForNotification(serviceId);

                String servicename_url = "";
                // Title precedence is: a non-empty webpagetitle, then the stored service name,
                // then the app_name string. For example, id "12" with no stored row and an empty
                // webpagetitle yields app_name, while the same id with webpagetitle "Tax" yields
                // "Tax".
                if (smd != null) {
                    String serviceId_url = smd.getServiceId();
                    servicename_url = smd.getServiceName();
                } else {
                    servicename_url = context.getResources().getString(R.string.app_name);
                }
                if (webpagetitle != null && !webpagetitle.equalsIgnoreCase("")) {
                    servicename_url = webpagetitle;
                }

                // The URL decides the destination before the generic web view is considered.
                // Linked-account URLs go to TorvoLinMainActivity when the stored flag is "Y" and
                // to DigiDocFormActivity otherwise, and bill-payment URLs go to BBPSActivityPayu.
                if (AnalyticsHelper.isTorvoLinUrl(url)) {
                    boolean isDigiLinked = preferences.getStringPreference(AppPreferencesHelper.PREF_TORVOLIN_LINKED, "").equalsIgnoreCase("Y");
                    if (isDigiLinked) {
                        intent = new Intent(context, TorvoLinMainActivity.class);
                    } else {
                        intent = new Intent(context, DigiDocFormActivity.class);
                    }
                } else if (AnalyticsHelper.isBbpsUrl(url)) {
                    intent = new Intent(context, BBPSActivityPayu.class);
                    intent.putExtra("agentId", "YOUR_PAYU_AGENT_ID");
                    intent.putExtra("userId", "testUser1");
                    intent.putExtra("LANGUAGE_FLAG", "en");
                } else {

                    // The generic path tags the launch as coming from a notification. The source_*
                    // extras are set to fixed values because there is no tab, section, state or
                    // banner origin.
                    intent = new Intent(context, CommonWebViewActivity.class);
                    intent.putExtra("fromNotif", "fromNotif");
                    intent.putExtra("service_name", servicename_url);
                    intent.putExtra("service_url", url);
                    intent.putExtra("service_id", serviceId);
                    intent.putExtra("source_tab", "notification");
                    intent.putExtra("source_section", "");
                    intent.putExtra("source_state", "");
                    intent.putExtra("source_banner", "");
                }
            } else {
                // A "service" message without a service id has nothing to open, so it lands on the
                // home screen.
                intent = new Intent(context, HomeActivity.class);
            }
        } else {
            intent = new Intent(context, HomeActivity.class);
        }
        return intent;
    }

    public final void buildNotification(
            final String dKey,
            final String dText,
            final String dLogo,
            final String BannerUrl_sml,
            final String BannerUrl_big,
            final String notifMsg,
            final String strNotif,
            final String scheduledTime,
            final String scheduledTimeTypeface,
            final String stateNotificationActionType,
            final String sv_id,
            final String subtype,
            final String url,
            final String screenname,
            final String currentTimeMillis,
            final String dialogmsg,
            final String webpagetitle,
            final Bitmap largeIcon,
            final Bitmap bigPicture,
            final String loadhome,
            final String campaignId) {
        // A fresh AppDbHelper wraps the shared database for every notification built.
        Intent intent = notificationIntent(this, new AppDbHelper(database), preferences, dText, sv_id, subtype, url,
                screenname, dialogmsg, webpagetitle);

        // These extras go only on the target intent, not on the home intent beneath it, so the
        // opened screen is the one that sees the notification id, load-home flag and campaign id.
        intent.putExtra("notifId", dKey);
        intent.putExtra("loadHome", loadhome);
        intent.putExtra("campaignId", campaignId);

        // Placed first in the array below, HomeActivity becomes the root of the launched stack.
        // Pressing Back from the target screen therefore returns to home instead of leaving the
        // app.
        Intent homeIntent = new Intent(MyFirebaseMessagingService.this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT;
        // Intents that differ only in extras count as the same PendingIntent when they share a
        // request code, and FLAG_UPDATE_CURRENT would then overwrite the earlier notification's
        // extras. The time-based request code keeps them apart, and FLAG_ONE_SHOT allows each one
        // to fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivities(MyFirebaseMessagingService.this, (int) System.currentTimeMillis(),
                new Intent[]{homeIntent, intent}, flags);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // A null largeIcon, whether from no URL, a failed download or a cancelled one, falls back
        // to the bundled app icon, so every notification has a large icon.
        Bitmap bitmap1 = largeIcon == null ? BitmapFactory.decodeResource(this.getResources(), in.gov.norbelix.negd.g2c.international.R.drawable.app_icon) : largeIcon;
        NotificationCompat.Builder mBuilder = null;
        // Only a type of "promo", matched without regard to case, goes to the promo channel. Every
        // other value, including "", goes to the transactional channel.
        String channelId = strNotif.equalsIgnoreCase("promo") ? "in.gov.norbelix.negd.g2c.notif.channel.promo" : "in.gov.norbelix.negd.g2c.notif.channel.trans";
        Notification notif = null;
        // The banner decides the layout. Without it, the expanded view shows the full message
        // text; with it, the picture is shown and the message becomes the summary line.
        if (bigPicture == null) {
            /**
             * If Bitmap(image) is not present then we show normal notification.
             */
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(dText);
            bigTextStyle.bigText(notifMsg);
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The stored sound URI defaults to the system notification sound when none has been
            // saved. An explicitly empty stored value builds without setSound, and any other value
            // is parsed and set. On Android 8.0 and later the channel's own sound setting takes
            // precedence over setSound.
            if (preferences.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI, defaultSound.toString()).equalsIgnoreCase("")) {
                mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                        .setSmallIcon(in.gov.norbelix.negd.g2c.international.R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap1)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(dText)
                        .setContentText(notifMsg)
                        .setAutoCancel(true)
                        .setStyle(bigTextStyle);
                notif = mBuilder.build();
            } else {
                mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                        .setSmallIcon(in.gov.norbelix.negd.g2c.international.R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap1)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(dText)
                        .setContentText(notifMsg)
                        .setAutoCancel(true)
                        .setSound(Uri.parse(preferences.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI, defaultSound.toString())))
                        .setStyle(bigTextStyle);
                notif = mBuilder.build();
            }
        } else {
            /**
             * If Bitmap(Image) is present then we show BigPicture (Rich) notification.
             */
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bigPicture);
            bigPictureStyle.setBigContentTitle(dText);
            bigPictureStyle.setSummaryText(notifMsg);

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Same sound rule as the text-only branch above.
            if (preferences.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI, defaultSound.toString()).equalsIgnoreCase("")) {
                mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                        .setSmallIcon(in.gov.norbelix.negd.g2c.international.R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap1)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(dText)
                        .setContentText(notifMsg)
                        .setAutoCancel(true)
                        .setStyle(bigPictureStyle);
                notif = mBuilder.build();
            } else {
                mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, channelId)
                        .setSmallIcon(in.gov.norbelix.negd.g2c.international.R.drawable.app_icon_notif)
                        .setLargeIcon(bitmap1)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(dText)
                        .setContentText(notifMsg)
                        .setAutoCancel(true)
                        .setSound(Uri.parse(preferences.getStringPreference(AppPreferencesHelper.PREF_SELECTED_NOTIF_SOUND_URI, defaultSound.toString())))
                        .setStyle(bigPictureStyle);
                notif = mBuilder.build();
            }
        }


        // Both values are OR-ed into the built Notification, so the flags already set by the
        // builder, such as auto-cancel, are kept.
        notif.defaults |= Notification.DEFAULT_LIGHTS;
        notif.flags |= Notification.FLAG_ONLY_ALERT_ONCE;


        // The cast keeps only the low 32 bits of the clock, giving each post its own id so a new
        // message does not replace one already showing. Two posts in the same millisecond would
        // share an id, and the second would replace the first.
        notificationManager.notify((int) System.currentTimeMillis(), notif);
    }
}
