package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.db.NotificationData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.firebase.MyFirebaseMessagingService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers shared by the screens: usage events, toasts and dialogs, input validation, and
 * opening a catalogue service from a link. This build has no analytics backend, so every event is
 * written to the log under one tag.
 */
public final class AnalyticsHelper {

    private static final String TAG = "AnalyticsHelper";

    private static final String COMMON_WEB_VIEW_ACTIVITY =
            "in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity";

    /** These request codes must match the cases in ProfileScreenActivity. */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1101;
    private static final int GALLERY_PERMISSION_REQUEST_CODE = 1104;
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 2016;
    private static final int CHOOSE_IMAGE_FROM_GALLERY = 2019;

    private static final Pattern MPIN_PATTERN = Pattern.compile("\\d{4}");
    private static final Pattern MOBILE_PATTERN = Pattern.compile("[6-9]\\d{9}");
    private static final Pattern SERVICE_ID_PATTERN = Pattern.compile("\\d+");

    /** Schemes that belong to other apps, so a link with one of them is never an in-app link. */
    private static final String[] FOREIGN_SCHEMES = {"http", "https", "javascript", "data", "about",
            "file", "content", "tel", "mailto", "sms", "smsto", "geo", "market", "intent"};

    private AnalyticsHelper() {
    }

    // ---------------------------------------------------------------------------------------
    // Usage events
    // ---------------------------------------------------------------------------------------

    /**
     * Records a click. campaignId is the notification campaign that led here, or null.
     */
    public static void trackEvent(Activity activity, String campaignId, String label, String action, String screen) {
        Log.i(TAG, "event label=" + label + " action=" + action + " screen=" + screen
                + " campaign=" + emptyIfNull(campaignId) + " from=" + nameOf(activity));
    }

    /**
     * Records a named feature event, e.g. the scanner's "document_shared".
     */
    public static void trackEvent(Activity activity, String eventName, String campaignId, String category, String action, String label) {
        Log.i(TAG, "event name=" + eventName + " category=" + category + " action=" + action
                + " label=" + label + " campaign=" + emptyIfNull(campaignId) + " from=" + nameOf(activity));
    }

    public static void logEvent(Activity activity, String campaignId, String label, String action, String screen) {
        trackEvent(activity, campaignId, label, action, screen);
    }

    public static void logEvent(Activity activity, String eventName, String campaignId, String category, String action, String label) {
        trackEvent(activity, eventName, campaignId, category, action, label);
    }

    /**
     * Records a message the backend returned; the caller shows it to the user itself.
     */
    public static void logEvent(Context context, String message) {
        Log.i(TAG, "response message=" + emptyIfNull(message) + " from=" + nameOf(context));
    }

    public static void sendEvent(Activity activity, String campaignId, String label, String action, String screen) {
        trackEvent(activity, campaignId, label, action, screen);
    }

    public static void trackScreen(Activity activity, String screenName) {
        Log.i(TAG, "screen name=" + screenName + " from=" + nameOf(activity));
    }

    public static void logScreenView(Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    public static void logScreen(Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    public static void sendScreenView(Activity activity, String screenName) {
        trackScreen(activity, screenName);
    }

    /**
     * Records a successful login and the way the user logged in ("mobile_mpin", "mobile_otp", ...).
     */
    public static void trackLogin(Activity activity, String method) {
        Log.i(TAG, "login method=" + method + " from=" + nameOf(activity));
    }

    public static void trackSearchKeyword(Activity activity, String keyword) {
        Log.i(TAG, "search keyword=" + emptyIfNull(keyword) + " from=" + nameOf(activity));
    }

    /**
     * Records that the share sheet is about to open.
     */
    public static void onShareLaunch(Activity activity) {
        Log.i(TAG, "share launched from=" + nameOf(activity));
    }

    /**
     * Records a tap on a stored notification under the list it was shown in ("all", "promo",
     * "trans"). Nothing is opened.
     */
    public static void trackNotificationClick(Context context, NotificationData notification, String source, DataManager dataManager) {
        if (notification == null) {
            Log.i(TAG, "notification click source=" + source + " (no notification)");
            return;
        }
        Log.i(TAG, "notification click source=" + source + " id=" + emptyIfNull(notification.getNotifId())
                + " type=" + emptyIfNull(notification.getNotifType())
                + " subtype=" + emptyIfNull(notification.getNotifSubType())
                + " service=" + emptyIfNull(notification.getServiceId())
                + " title=" + emptyIfNull(notification.getNotifTitle()));
    }

    /**
     * Records the tap and opens what the stored notification's payload names, the screen that a
     * tap on that notification in the shade opens.
     */
    public static void handleNotificationClick(Context context, NotificationData notification, String source, DataManager dataManager) {
        trackNotificationClick(context, notification, source, dataManager);
        Intent intent = MyFirebaseMessagingService.notificationIntent(context, dataManager, dataManager,
                notification.getNotifTitle(), notification.getServiceId(), notification.getNotifSubType(),
                notification.getNotifUrl(), notification.getNotifScreenName(), notification.getNotifDialogMsg(),
                notification.getNotifWebpageTitle());
        intent.putExtra("notifId", notification.getId());
        context.startActivity(intent);
    }

    /**
     * Records the opening of a service that is known by id only.
     */
    public static void trackServiceEvent(Context context, String serviceId, String sourceTab, String sourceSection,
                                         String sourceState, String sourceBanner, DataManager dataManager) {
        Log.i(TAG, "service id=" + emptyIfNull(serviceId) + sourceText(sourceTab, sourceSection, sourceState, sourceBanner));
    }

    /**
     * Records the opening of a service that is known by id and name.
     */
    public static void trackServiceEvent(Context context, String serviceId, String serviceName, String sourceTab,
                                         String sourceSection, String sourceState, String sourceBanner, DataManager dataManager) {
        Log.i(TAG, "service id=" + emptyIfNull(serviceId) + " name=" + emptyIfNull(serviceName)
                + sourceText(sourceTab, sourceSection, sourceState, sourceBanner));
    }

    /**
     * Records an error message the backend returned; the caller shows it to the user itself.
     */
    public static void reportError(Context context, String message) {
        Log.w(TAG, "error message=" + emptyIfNull(message) + " from=" + nameOf(context));
    }

    // ---------------------------------------------------------------------------------------
    // Toasts
    // ---------------------------------------------------------------------------------------

    public static void showMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public static void showToast(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToastMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void displayMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public static void showError(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    public static void showErrorMessage(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * A date of birth less than a year back was refused: the field shows the error when it is a
     * text view, and a toast says why.
     */
    public static void showDobError(Context context, View dobView) {
        String message = "Please select a valid date of birth";
        if (dobView instanceof TextView) {
            ((TextView) dobView).setError(message);
            dobView.requestFocus();
        }
        toast(context, message, Toast.LENGTH_SHORT);
    }

    // ---------------------------------------------------------------------------------------
    // Dialogs
    // ---------------------------------------------------------------------------------------

    public static void showAlertDialog(Context context, String message) {
        showOkDialog(context, message, null);
    }

    /**
     * Shows the message, and closes activity once the user confirms it.
     */
    public static void showAlertDialog(Context context, String message, Activity activity) {
        showOkDialog(context, message, activity);
    }

    public static void showMessageDialog(Context context, String message) {
        showOkDialog(context, message, null);
    }

    public static void showMessageDialog(Context context, String message, Activity activity) {
        showOkDialog(context, message, activity);
    }

    public static void showDialog(Context context, String message, Activity activity) {
        showOkDialog(context, message, activity);
    }

    public static void showResponseMessage(Context context, String message, Activity activity) {
        showOkDialog(context, message, activity);
    }

    /**
     * A mocked location was found: the screen closes once the user confirms the message.
     */
    public static void showFakeGpsAlert(Context context, String message, Activity activity) {
        showOkDialog(context, message, activity);
    }

    public static void showAlert(Context context, String message) {
        showOkDialog(context, message, null);
    }

    public static void showInfoDialog(Context context, String message) {
        showOkDialog(context, message, null);
    }

    /**
     * Shows HTML text (bold, line breaks) in a dialog with an OK button.
     */
    public static void showHtmlDialog(Context context, String html) {
        if (!canShowDialog(context)) {
            toast(context, Html.fromHtml(emptyIfNull(html)).toString(), Toast.LENGTH_LONG);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(Html.fromHtml(emptyIfNull(html)))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * A permission the screen needs was refused: explains why, and offers the app's settings page
     * where the user can grant it.
     */
    public static void showHelpMessage(Context context, String message) {
        showSettingsDialog(context, message);
    }

    public static void showPermissionHelp(Context context, String message) {
        showSettingsDialog(context, message);
    }

    public static void showPermissionDeniedDialog(Context context, String message) {
        showSettingsDialog(context, message);
    }

    /**
     * Creates and shows a blocking spinner; the caller dismisses it.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Offers the camera (writing the photo to cameraOutputUri) and, when allowGallery is set, the
     * gallery. Each choice asks for its storage permissions first; the permission result comes back
     * to the activity under the request codes above.
     */
    public static void showImagePickerDialog(Activity activity, Uri cameraOutputUri, boolean allowGallery, boolean hasCurrentImage) {
        if (!canShowDialog(activity)) {
            return;
        }
        final String camera = "Take photo";
        final String gallery = "Choose from gallery";
        final String[] options = allowGallery ? new String[]{camera, gallery} : new String[]{camera};
        new AlertDialog.Builder(activity)
                .setTitle(hasCurrentImage ? "Change profile photo" : "Add profile photo")
                .setItems(options, (dialog, which) -> {
                    dialog.dismiss();
                    if (which == 0) {
                        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        if (hasPermissions(activity, permissions)) {
                            openCamera(activity, cameraOutputUri);
                        } else {
                            ActivityCompat.requestPermissions(activity, permissions, CAMERA_PERMISSION_REQUEST_CODE);
                        }
                    } else {
                        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (hasPermissions(activity, permissions)) {
                            openGallery(activity);
                        } else {
                            ActivityCompat.requestPermissions(activity, permissions, GALLERY_PERMISSION_REQUEST_CODE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void openCamera(Activity activity, Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startForResult(activity, intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startForResult(activity, intent, CHOOSE_IMAGE_FROM_GALLERY);
    }

    /**
     * Lets the screen draw the status bar background in the theme's dark primary colour.
     */
    public static void setupWindow(Window window, Context context) {
        if (window == null || context == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            window.setStatusBarColor(value.data);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Resources and values
    // ---------------------------------------------------------------------------------------

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * Also inflates vector drawables on old platforms.
     */
    public static Drawable getDrawableCompat(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    /**
     * Name of the app's folder under the public Pictures directory.
     */
    public static String getAppFolderName(Context context) {
        return context.getString(R.string.app_name);
    }

    /**
     * The security questions, in the same order as getSecurityQuestionIds. They come from the
     * string arrays "security_questions" and "security_question_ids"; while those are not in the
     * resources both lists are empty.
     */
    public static ArrayList<String> getSecurityQuestions(Context context) {
        return stringArray(context, "security_questions");
    }

    public static ArrayList<String> getSecurityQuestionIds(Context context) {
        return stringArray(context, "security_question_ids");
    }

    /**
     * A fresh random value for the X-REQUEST-UV header, different for every request.
     */
    public static String getRequestUv() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Now, as the UTC timestamp form that uploaded documents carry ("yyyy-MM-dd'T'HH:mm:ss'Z'").
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Turns a stored "yyyy-MM-dd HH:mm:ss" time into "dd MMM yyyy HH:mm", or "" when it does not
     * parse.
     */
    public static String formatDateTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime.trim());
            return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).format(date);
        } catch (Exception e) {
            Log.d(TAG, "formatDateTime: " + e);
            return "";
        }
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    // ---------------------------------------------------------------------------------------
    // Validation
    // ---------------------------------------------------------------------------------------

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * An MPIN is exactly four digits.
     */
    public static InputValidationResult validateMpin(Context context, String mpin) {
        if (mpin == null || mpin.trim().isEmpty()) {
            return new InputValidationResult(false, "Please enter MPIN");
        }
        if (!MPIN_PATTERN.matcher(mpin).matches()) {
            return new InputValidationResult(false, "MPIN must be 4 digits");
        }
        return new InputValidationResult(true, "");
    }

    /**
     * A mobile number is ten digits and starts with 6, 7, 8 or 9.
     */
    public static InputValidationResult validateMobile(Context context, String mobile) {
        if (mobile == null || mobile.trim().isEmpty()) {
            return new InputValidationResult(false, "Please enter mobile number");
        }
        if (!MOBILE_PATTERN.matcher(mobile.trim()).matches()) {
            return new InputValidationResult(false, "Please enter a valid 10 digit mobile number");
        }
        return new InputValidationResult(true, "");
    }

    /**
     * True for a web address (http or https) and for "", which stands for no picture at all; false
     * for image data such as Base64 text.
     */
    public static boolean isUrl(String value) {
        if (value == null) {
            return false;
        }
        String text = value.trim();
        return text.isEmpty() || isWebUrl(text);
    }

    // ---------------------------------------------------------------------------------------
    // Service links
    //
    // A service's link is either a web address, which the callers load in the web view
    // themselves, or a reference to a catalogue service: a bare service id ("123") points at
    // a service by id, and an in-app link (a scheme of the app's own, such as
    // "app://servicename") points at a service by name. Links of the document locker and of
    // bill payments are recognised by their path.
    // ---------------------------------------------------------------------------------------

    /**
     * True when the link is a bare service id.
     */
    public static boolean isDirectServiceUrl(String url) {
        return url != null && SERVICE_ID_PATTERN.matcher(url.trim()).matches();
    }

    public static boolean isExternalUrl(String url) {
        return isDirectServiceUrl(url);
    }

    public static boolean isDirectLink(String url) {
        return isDirectServiceUrl(url);
    }

    public static boolean isServiceLink(String url) {
        return isDirectServiceUrl(url);
    }

    /**
     * True when the link is an in-app link: it has a host and a scheme that is neither a web
     * scheme nor one another app handles.
     */
    public static boolean isNamedServiceUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        if (scheme == null || !uri.isHierarchical() || TextUtils.isEmpty(uri.getHost())) {
            return false;
        }
        return !Arrays.asList(FOREIGN_SCHEMES).contains(scheme.toLowerCase(Locale.US));
    }

    public static boolean isInternalUrl(String url) {
        return isNamedServiceUrl(url);
    }

    public static boolean isDeepLink(String url) {
        return isNamedServiceUrl(url);
    }

    public static boolean isDepartmentLink(String url) {
        return isNamedServiceUrl(url);
    }

    public static boolean isTorvoLinUrl(String url) {
        return url != null && url.toLowerCase(Locale.US).contains("torvolin");
    }

    public static boolean isBbpsUrl(String url) {
        return url != null && url.toLowerCase(Locale.US).contains("bbps");
    }

    /**
     * Looks the service up in the catalogue by id and opens its page in the web view, with the
     * catalogue's name, address and languages and the given source.
     */
    public static void openServiceById(Context context, String serviceId, String sourceTab, String sourceSection,
                                       String sourceState, String sourceBanner, DataManager dataManager) {
        openFromCatalogue(context, serviceId, null, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
    }

    public static void openExternalService(Context context, String serviceId, String sourceTab, String sourceSection,
                                           String sourceState, String sourceBanner, DataManager dataManager) {
        openServiceById(context, serviceId, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
    }

    public static void openServiceLink(Context context, String serviceId, String sourceTab, String sourceSection,
                                       String sourceState, String sourceBanner, DataManager dataManager) {
        openServiceById(context, serviceId, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
    }

    /**
     * Like openServiceById, but the page is titled with serviceName. Without an id the service is
     * found by its name first.
     */
    public static void openServiceWithName(Context context, String serviceId, String serviceName, String sourceTab,
                                           String sourceSection, String sourceState, String sourceBanner, DataManager dataManager) {
        openFromCatalogue(context, serviceId, serviceName, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
    }

    public static void openInternalService(Context context, String serviceId, String serviceName, String sourceTab,
                                           String sourceSection, String sourceState, String sourceBanner, DataManager dataManager) {
        openServiceWithName(context, serviceId, serviceName, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
    }

    public static void openDepartmentLink(Context context, String serviceId, String serviceName, String sourceTab,
                                          String sourceSection, String sourceState, String sourceBanner, DataManager dataManager) {
        openServiceWithName(context, serviceId, serviceName, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
    }

    // ---------------------------------------------------------------------------------------
    // Internals
    // ---------------------------------------------------------------------------------------

    private static void openFromCatalogue(Context context, String serviceId, String serviceName, String sourceTab,
                                          String sourceSection, String sourceState, String sourceBanner, DataManager dataManager) {
        if (context == null || dataManager == null) {
            Log.w(TAG, "open service " + serviceId + ": no context or data manager");
            return;
        }
        io.reactivex.Observable<ServiceData> lookup;
        if (!TextUtils.isEmpty(serviceId)) {
            lookup = dataManager.getServiceById(serviceId);
        } else if (!TextUtils.isEmpty(serviceName)) {
            // The name query returns the id only, so the full row is read by that id.
            lookup = dataManager.getServiceWithName(serviceName, currentLanguage(context))
                    .flatMap(found -> dataManager.getServiceById(found.getServiceId()));
        } else {
            Log.w(TAG, "open service: neither id nor name");
            toast(context, "Please try again", Toast.LENGTH_SHORT);
            return;
        }
        // A service missing from the catalogue ends in onError (the query yields null).
        lookup.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(service -> {
                    String title = TextUtils.isEmpty(serviceName) ? service.getServiceName() : serviceName;
                    trackServiceEvent(context, service.getServiceId(), title, sourceTab, sourceSection, sourceState, sourceBanner, dataManager);
                    Intent intent = new Intent().setClassName(context, COMMON_WEB_VIEW_ACTIVITY);
                    intent.putExtra("service_id", service.getServiceId());
                    intent.putExtra("service_name", title);
                    intent.putExtra("service_url", service.getUrl());
                    intent.putExtra("service_language", service.getLang());
                    intent.putExtra("source_tab", emptyIfNull(sourceTab));
                    intent.putExtra("source_section", emptyIfNull(sourceSection));
                    intent.putExtra("source_state", emptyIfNull(sourceState));
                    intent.putExtra("source_banner", emptyIfNull(sourceBanner));
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "open service " + service.getServiceId() + ": " + e);
                        toast(context, "Please try again", Toast.LENGTH_SHORT);
                    }
                }, throwable -> {
                    Log.w(TAG, "open service id=" + emptyIfNull(serviceId) + " name=" + emptyIfNull(serviceName)
                            + ": not in the catalogue (" + throwable + ")");
                    toast(context, "Please try again", Toast.LENGTH_SHORT);
                });
    }

    private static String currentLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale == null ? "en" : locale.getLanguage();
    }

    private static boolean isWebUrl(String text) {
        Uri uri = Uri.parse(text);
        String scheme = uri.getScheme();
        return scheme != null
                && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                && !TextUtils.isEmpty(uri.getHost());
    }

    private static String sourceText(String tab, String section, String state, String banner) {
        return " source_tab=" + emptyIfNull(tab) + " source_section=" + emptyIfNull(section)
                + " source_state=" + emptyIfNull(state) + " source_banner=" + emptyIfNull(banner);
    }

    private static String nameOf(Context context) {
        return context == null ? "-" : context.getClass().getSimpleName();
    }

    private static void toast(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, duration).show();
    }

    private static boolean canShowDialog(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    /**
     * One OK button. With finishOnOk the dialog can't be cancelled and closes that activity when
     * confirmed. A context that can't hold a dialog gets a toast instead.
     */
    private static void showOkDialog(Context context, String message, Activity finishOnOk) {
        if (!canShowDialog(context)) {
            toast(context, message, Toast.LENGTH_LONG);
            if (finishOnOk != null) {
                finishOnOk.finish();
            }
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(emptyIfNull(message))
                .setCancelable(finishOnOk == null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (finishOnOk != null) {
                        finishOnOk.finish();
                    }
                })
                .show();
    }

    private static void showSettingsDialog(Context context, String message) {
        if (!canShowDialog(context)) {
            toast(context, message, Toast.LENGTH_LONG);
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(emptyIfNull(message))
                .setPositiveButton("Settings", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.getPackageName(), null));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "app settings: " + e);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for " + intent.getAction() + ": " + e);
            toast(activity, "Please try again", Toast.LENGTH_SHORT);
        }
    }

    private static ArrayList<String> stringArray(Context context, String name) {
        ArrayList<String> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "array", context.getPackageName());
        if (id != 0) {
            list.addAll(Arrays.asList(resources.getStringArray(id)));
        } else {
            Log.w(TAG, "string array " + name + " is not in the resources");
        }
        return list;
    }
}
