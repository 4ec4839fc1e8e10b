package in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import androidx.core.content.FileProvider;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.db.BookData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.epub.SiegmannEpubActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.services.BookDownloadService;
import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_select_screen.JPDeviceSelectActivity;

import app.filechooser.ImageChooser;
import app.util.Logger;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main JavaScript bridge of the service web view, registered as "CommonInterface". Each call
 * stores the page's answer functions (successCallback / failureCallback of CommonWebViewActivity,
 * or the m4agri ones here) and starts what it asks for; the result reaches the page through the
 * handler of CommonWebViewModel that CommonWebViewActivity.onActivityResult picks. Calls come on
 * the bridge's thread, so everything that touches the screen runs on the UI thread.
 */
public class CommonInterface {

    public static final String TAG = "CommonInterface";

    /** The bill-payment screen, started by name so that the web view does not depend on it. */
    public static final String BBPS_ACTIVITY = "com.payu.bbps.ui.activities.BBPSActivityPayu";
    /**
     * The bill-payment menu (pay bills, transactions, complaints): it reads just the extras of
     * openBBPSActivity, LANGUAGE_FLAG included; only BBPS_ACTIVITY reads the deep link's category.
     */
    public static final String BBPS_HOME_ACTIVITY = "com.payu.bbps.ui.activities.HomePageActivityPayu";
    /** The document-locker screen (sign-in, then the document list). */
    public static final String TORVOLIN_MAIN_ACTIVITY =
            "in.gov.norbelix.negd.g2c.ui.base.torvolin_screen.TorvoLinMainActivity";

    /** The m4agri pages' answer functions for images, video and audio. */
    public static String m4agriImageSuccessCallback = "";
    public static String m4agriImageFailureCallback = "";
    public static String m4agriVideoSuccessCallback = "";
    public static String m4agriVideoFailureCallback = "";
    public static String m4agriAudioSuccessCallback = "";
    public static String m4agriAudioFailCallback = "";

    public final CommonWebViewActivity mActivity;

    /** The activity's size limit before any request changes it. */
    private final String defaultMaxFileSize;

    public CommonInterface(CommonWebViewActivity activity) {
        this.mActivity = activity;
        this.defaultMaxFileSize = activity.maxFileSize;
    }

    private CommonWebViewModel viewModel() {
        return mActivity.getViewModel();
    }

    private DataManager dataManager() {
        return mActivity.getViewModel().getDataManager();
    }

    private static void setCallbacks(String success, String failure) {
        CommonWebViewActivity.successCallback = success == null ? "" : success;
        CommonWebViewActivity.failureCallback = failure == null ? "" : failure;
    }

    private void start(Intent intent, int requestCode) {
        mActivity.runOnUiThread(() -> {
            try {
                mActivity.startActivityForResult(intent, requestCode);
                UmangApplication.externalActivityLaunched = true;
            } catch (ActivityNotFoundException e) {
                mActivity.showToast(mActivity.getString(R.string.no_app_found));
                viewModel().sendResultCanceled();
            }
        });
    }

    /**
     * Reads the crop and size options of an image request:
     * {"crop": true, "cropMode": "aspect" or "pixel", "cropWidth": 3, "cropHeight": 4, "maxSize": "200"}.
     * Missing options mean no crop and the default size.
     */
    public void applyImageOptions(String optionsJson) {
        mActivity.isCropEnabled = false;
        mActivity.cropMode = "";
        mActivity.cropWidth = 0;
        mActivity.cropHeight = 0;
        mActivity.cropRequestType = 0;
        mActivity.maxFileSize = defaultMaxFileSize;
        if (optionsJson == null || optionsJson.trim().isEmpty()) {
            return;
        }
        try {
            JSONObject options = new JSONObject(optionsJson);
            mActivity.isCropEnabled = options.optBoolean("crop", false);
            mActivity.cropMode = options.optString("cropMode", "");
            mActivity.cropWidth = options.optInt("cropWidth", 0);
            mActivity.cropHeight = options.optInt("cropHeight", 0);
            String maxSize = options.optString("maxSize", "");
            if (!maxSize.isEmpty()) {
                mActivity.maxFileSize = maxSize;
            }
        } catch (JSONException e) {
            Logger.debug(TAG, "Bad image options: " + optionsJson, e.toString());
        }
    }

    /** A camera intent writing into a new file that the app shares; its uri is kept for the result. */
    private Intent cameraIntent() {
        File dir = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "service");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
        CommonWebViewActivity.cameraImageUri = uri.toString();
        dataManager().writeStringPreference(AppPreferencesHelper.PREF_CAMERA_IMAGE_URI, uri.toString());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static Intent pickIntent(String... mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
        if (mimeTypes.length > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        return intent;
    }

    private void startCamera(int requestCode) {
        mActivity.runWithPermission(Manifest.permission.CAMERA, () -> start(cameraIntent(), requestCode));
    }

    /** A camera image; "edistrict" gets it as it is, other callers crop it square first. */
    @JavascriptInterface
    public void openCamera(String requestFor, String maxSizeKb, String success, String failure) {
        setCallbacks(success, failure);
        dataManager().writeStringPreference(AppPreferencesHelper.PREF_REQUEST_IMAGE_FOR, requestFor == null ? "" : requestFor);
        if (maxSizeKb != null && !maxSizeKb.isEmpty()) {
            mActivity.maxFileSize = maxSizeKb;
        }
        startCamera(CommonWebViewActivity.REQUEST_CAMERA_IMAGE);
    }

    /** A gallery image, treated as openCamera treats a camera image. */
    @JavascriptInterface
    public void openGallery(String requestFor, String maxSizeKb, String success, String failure) {
        setCallbacks(success, failure);
        dataManager().writeStringPreference(AppPreferencesHelper.PREF_REQUEST_IMAGE_FOR, requestFor == null ? "" : requestFor);
        if (maxSizeKb != null && !maxSizeKb.isEmpty()) {
            mActivity.maxFileSize = maxSizeKb;
        }
        start(pickIntent("image/*"), CommonWebViewActivity.REQUEST_GALLERY_IMAGE);
    }

    /** A camera image with the crop and size options of applyImageOptions. */
    @JavascriptInterface
    public void captureImage(String optionsJson, String success, String failure) {
        setCallbacks(success, failure);
        applyImageOptions(optionsJson);
        startCamera(CommonWebViewActivity.REQUEST_COMMON_CAMERA);
    }

    /** A gallery image with the crop and size options of applyImageOptions. */
    @JavascriptInterface
    public void selectImage(String optionsJson, String success, String failure) {
        setCallbacks(success, failure);
        applyImageOptions(optionsJson);
        start(pickIntent("image/*"), CommonWebViewActivity.REQUEST_COMMON_GALLERY);
    }

    /** A PDF or an image (cropped as the options say). */
    @JavascriptInterface
    public void selectDocument(String optionsJson, String success, String failure) {
        setCallbacks(success, failure);
        applyImageOptions(optionsJson);
        start(pickIntent("application/pdf", "image/*"), CommonWebViewActivity.REQUEST_COMMON_DOCUMENT);
    }

    /** A photo for a PAN application (6 to 30 KB, cropped when larger). */
    @JavascriptInterface
    public void selectPhotoProof(String success, String failure) {
        setCallbacks(success, failure);
        start(pickIntent("image/*"), CommonWebViewActivity.REQUEST_PHOTO_PROOF);
    }

    /** A signature image (3 to 60 KB, cropped and made black and white when larger). */
    @JavascriptInterface
    public void selectSignature(String success, String failure) {
        setCallbacks(success, failure);
        start(pickIntent("image/*"), CommonWebViewActivity.REQUEST_SIGNATURE);
    }

    /** An identity proof: a PDF up to 300 KB or an image. */
    @JavascriptInterface
    public void selectIdentityProof(String success, String failure) {
        setCallbacks(success, failure);
        start(pickIntent("application/pdf", "image/*"), CommonWebViewActivity.REQUEST_IDENTITY_PROOF);
    }

    /** A passport-size photo, cropped to 135:145. */
    @JavascriptInterface
    public void selectPassportPhoto(String success, String failure) {
        setCallbacks(success, failure);
        start(pickIntent("image/*"), CommonWebViewActivity.REQUEST_PASSPORT_PHOTO);
    }

    /** A PDF of at most maxSizeKb. */
    @JavascriptInterface
    public void selectPdf(String maxSizeKb, String success, String failure) {
        setCallbacks(success, failure);
        if (maxSizeKb != null && !maxSizeKb.isEmpty()) {
            CommonWebViewActivity.maxPdfSize = maxSizeKb;
        }
        start(pickIntent("application/pdf"), CommonWebViewActivity.REQUEST_PDF);
    }

    /** Any file of at most maxSizeKb as a data URL, with its name when withFileName is true. */
    @JavascriptInterface
    public void selectFile(String maxSizeKb, boolean withFileName, String success, String failure) {
        setCallbacks(success, failure);
        // Without a limit from the page, a file may have up to 5000 KB.
        mActivity.maxFileSize = maxSizeKb != null && !maxSizeKb.isEmpty() ? maxSizeKb : "5000";
        start(pickIntent("*/*"), withFileName ? CommonWebViewActivity.REQUEST_FILE_WITH_NAME
                : CommonWebViewActivity.REQUEST_FILE);
    }

    /** The value of a barcode scanned with the camera. */
    @JavascriptInterface
    public void scanBarcode(String success, String failure) {
        setCallbacks(success, failure);
        mActivity.runWithPermission(Manifest.permission.CAMERA, () -> start(
                new Intent(mActivity, BarCodeScannerActivity.class), CommonWebViewActivity.REQUEST_BARCODE));
    }

    /** Life certificate: the user picks the biometric device, then its RD service is asked for its details. */
    @JavascriptInterface
    public void selectBiometricDevice(String success, String failure) {
        setCallbacks(success, failure);
        Intent intent = new Intent(mActivity, JPDeviceSelectActivity.class);
        intent.putExtra("successCallback", success);
        intent.putExtra("failureCallback", failure);
        start(intent, CommonWebViewActivity.REQUEST_DEVICE_SELECT);
    }

    /** The connected biometric device's details from its RD service. */
    @JavascriptInterface
    public void getBiometricDeviceInfo(String success, String failure) {
        mActivity.runOnUiThread(() -> viewModel().getDeviceInfoRD(success, failure));
    }

    /** A fingerprint capture through the RD service; the page gets it in scanResult(). */
    @JavascriptInterface
    public void captureFingerprint() {
        mActivity.runOnUiThread(() -> viewModel().showBioDeviceConnectionInfo());
    }

    /** The device's last known position as "lat,lng" ("0.0,0.0" when there is none). */
    @JavascriptInterface
    public void getLocation(String callback) {
        mActivity.runWithPermission(Manifest.permission.ACCESS_FINE_LOCATION, () -> {
            LocationManager manager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            try {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            } catch (SecurityException e) {
                Logger.debug(TAG, "No location permission", e.toString());
            }
            if (best != null) {
                viewModel().senLocationToWeb("S", best.getLatitude() + "," + best.getLongitude(), callback);
            } else {
                viewModel().senLocationToWeb("F", "", callback);
            }
        });
    }

    /** One contact that the user picks, as {"name": ..., "number": ...}. */
    @JavascriptInterface
    public void pickContact(String success, String failure) {
        setCallbacks(success, failure);
        start(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                CommonWebViewActivity.REQUEST_CONTACT);
    }

    /** Sends the contact at the uri that the contact picker returned. */
    public void sendPickedContact(Uri contactUri) {
        String success = CommonWebViewActivity.successCallback;
        String failure = CommonWebViewActivity.failureCallback;
        if (contactUri == null) {
            viewModel().sendContacts("F", "", success, failure);
            return;
        }
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = mActivity.getContentResolver().query(contactUri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                JSONObject contact = new JSONObject();
                contact.put("name", cursor.getString(0));
                contact.put("number", cursor.getString(1));
                viewModel().sendContacts("S", contact.toString(), success, failure);
                return;
            }
        } catch (JSONException | RuntimeException e) {
            Logger.debug(TAG, "Error reading contact", e.toString());
        }
        viewModel().sendContacts("F", "", success, failure);
    }

    private void withStorage(Runnable action) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mActivity.runOnUiThread(action);
        } else {
            mActivity.runWithPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, action);
        }
    }

    /** Saves a Base64 file in the app's download folder. */
    @JavascriptInterface
    public void downloadFile(String fileName, String base64Data) {
        withStorage(() -> viewModel().downloadBase64File(fileName, base64Data));
    }

    /** Saves a Base64 file and offers to share it. */
    @JavascriptInterface
    public void downloadAndShareFile(String fileName, String base64Data) {
        withStorage(() -> viewModel().downloadBase64FileAndShare(fileName, base64Data));
    }

    /** Saves a Base64 PDF (or an Excel sheet for fileType "excel") and opens it. */
    @JavascriptInterface
    public void openFile(String fileName, String base64Data, String fileType) {
        withStorage(() -> viewModel().downloadBase64Pdf(fileName, base64Data, fileType == null ? "" : fileType));
    }

    private String serviceIdOr(String serviceId) {
        return serviceId == null || serviceId.isEmpty() ? mActivity.serviceId : serviceId;
    }

    /** Shares the service's message (from the backend) with another app. */
    @JavascriptInterface
    public void shareService(String serviceId) {
        mActivity.runOnUiThread(() -> viewModel().shareDept(serviceIdOr(serviceId)));
    }

    /** Shows the department's office on a map. */
    @JavascriptInterface
    public void showOnMap(String serviceId) {
        mActivity.runOnUiThread(() -> viewModel().showOnMap(serviceIdOr(serviceId)));
    }

    /** Opens the support chat. */
    @JavascriptInterface
    public void openChat() {
        mActivity.runOnUiThread(() -> viewModel().initChat());
    }

    /** Opens the bill-payment menu for the service, or bill payment at a category (and sub-category). */
    @JavascriptInterface
    public void openBbps(String serviceId, String category, String subCategory) {
        mActivity.runOnUiThread(() -> {
            Class<?> bbps;
            try {
                bbps = Class.forName(category == null || category.isEmpty() ? BBPS_HOME_ACTIVITY : BBPS_ACTIVITY);
            } catch (ClassNotFoundException e) {
                mActivity.showToast(mActivity.getString(R.string.please_try_again));
                return;
            }
            if (category == null || category.isEmpty()) {
                viewModel().openBBPSActivity(serviceIdOr(serviceId), bbps);
            } else {
                viewModel().openBBPSActivityDeepLink(serviceIdOr(serviceId), category, subCategory, bbps);
            }
        });
    }

    /** Clears the session cookies of the service when its URL is one of the JSON array's. */
    @JavascriptInterface
    public void clearSessions(String urlsJson) {
        mActivity.runOnUiThread(() -> {
            String url = mActivity.webView.getUrl();
            viewModel().clearServicePlusSessions(url == null ? mActivity.serviceUrl : url, urlsJson);
        });
    }

    /** Uploads the last cropped image to the user's document locker. */
    @JavascriptInterface
    public void uploadToLocker(String deptId, String serviceId, String subServiceId) {
        String path = CommonWebViewActivity.imageSelectedPath;
        mActivity.runOnUiThread(() -> {
            if (path == null || path.isEmpty() || !new File(path).exists()) {
                mActivity.showToast(mActivity.getString(R.string.please_try_again));
                return;
            }
            viewModel().uploadToTorvoLin(path, deptId, serviceIdOr(serviceId), subServiceId);
        });
    }

    /** A document from the user's locker, as its "uri" or as "base64" (intentValue). */
    @JavascriptInterface
    public void getDocumentFromLocker(String intentValue, String deptId, String serviceId, String subServiceId,
                                      String success) {
        setCallbacks(success, "");
        Intent intent = new Intent().setClassName(mActivity, TORVOLIN_MAIN_ACTIVITY);
        intent.putExtra("intentType", "getDoc");
        intent.putExtra("intentValue", intentValue == null ? "base64" : intentValue);
        intent.putExtra("deptID", deptId == null ? "0" : deptId);
        intent.putExtra("servID", serviceId == null ? "0" : serviceIdOr(serviceId));
        intent.putExtra("subsID", subServiceId == null ? "0" : subServiceId);
        start(intent, CommonWebViewActivity.REQUEST_LOCKER_DOCUMENT);
    }

    /** The locker access token in digiAuthResult(), signing in to the locker first when there is none. */
    @JavascriptInterface
    public void lockerAuth() {
        String token = dataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "");
        if (!token.isEmpty()) {
            viewModel().handleDigiAuthRequestCode();
        } else {
            start(new Intent().setClassName(mActivity, TORVOLIN_MAIN_ACTIVITY), CommonWebViewActivity.REQUEST_LOCKER_AUTH);
        }
    }

    /** Asks to leave the app out of battery optimisation; the page learns the outcome. */
    @JavascriptInterface
    public void requestIgnoreBatteryOptimization(String callback) {
        setCallbacks(callback, "");
        PowerManager power = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        if (power != null && power.isIgnoringBatteryOptimizations(mActivity.getPackageName())) {
            viewModel().handleIntentForBatteryOptimize(android.app.Activity.RESULT_OK, null);
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + mActivity.getPackageName()));
        start(intent, CommonWebViewActivity.REQUEST_BATTERY_OPTIMIZE);
    }

    /** m4agri: up to three images from the camera or the gallery, as "base64#size" items. */
    @JavascriptInterface
    public void m4agriSelectImages(String success, String failure) {
        m4agriImageSuccessCallback = success == null ? "" : success;
        m4agriImageFailureCallback = failure == null ? "" : failure;
        mActivity.runOnUiThread(() -> new ImageChooser(mActivity).showChooser());
    }

    /** m4agri: a recorded video as Base64. */
    @JavascriptInterface
    public void m4agriRecordVideo(String success, String failure) {
        m4agriVideoSuccessCallback = success == null ? "" : success;
        m4agriVideoFailureCallback = failure == null ? "" : failure;
        mActivity.runWithPermission(Manifest.permission.CAMERA, () -> start(
                new Intent(MediaStore.ACTION_VIDEO_CAPTURE), CommonWebViewActivity.REQUEST_VIDEO));
    }

    /** m4agri: a recorded sound as Base64. */
    @JavascriptInterface
    public void m4agriRecordAudio(String success, String failure) {
        m4agriAudioSuccessCallback = success == null ? "" : success;
        m4agriAudioFailCallback = failure == null ? "" : failure;
        mActivity.runWithPermission(Manifest.permission.RECORD_AUDIO, () -> start(
                new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), CommonWebViewActivity.REQUEST_AUDIO));
    }

    /**
     * Downloads an eBook's chapters, one BookDownloadService job each. The book:
     * {"bookId", "bookCls", "bookImage", "bookLng", "bookName", "bookSub", "bookCategory", "category",
     * "chapters": [{"id", "classBook", "epubLink", "chapterTitle", "chapterNo", "enmLayout", "allData",
     * "enmType", "$$hashKey"}]}. The callback gets {"status":"S","pd":{"bookId","chapters":[{"id"}]}}
     * for each chapter downloaded.
     */
    @JavascriptInterface
    public void downloadBook(String bookJson, String callback) {
        CommonWebViewActivity.ebookDownloadCallback = callback == null ? "" : callback;
        withStorage(() -> {
            try {
                JSONObject book = new JSONObject(bookJson);
                JSONArray chapters = book.getJSONArray("chapters");
                mActivity.showToast(mActivity.getString(R.string.download_started));
                for (int i = 0; i < chapters.length(); i++) {
                    Intent intent = new Intent(mActivity, BookDownloadService.class);
                    intent.putExtra("chapterJson", chapters.getJSONObject(i).toString());
                    for (String key : new String[]{"bookId", "bookCls", "bookImage", "bookLng", "bookName",
                            "bookSub", "bookCategory", "category"}) {
                        intent.putExtra(key, book.optString(key, ""));
                    }
                    mActivity.startService(intent);
                }
            } catch (JSONException e) {
                Logger.debug(TAG, "Bad book: " + bookJson, e.toString());
                mActivity.showToast(mActivity.getString(R.string.please_try_again));
            }
        });
    }

    /** Opens a downloaded chapter in the eBook reader. */
    @JavascriptInterface
    public void openBook(String chapterId) {
        String userId = dataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        viewModel().getCompositeDisposable().add(dataManager().getChapterDetailFromChapterId(userId, chapterId)
                .subscribeOn(viewModel().getSchedulerProvider().io())
                .observeOn(viewModel().getSchedulerProvider().ui())
                .subscribe(chapter -> {
                    if (chapter.getcPath() == null || !new File(chapter.getcPath()).exists()) {
                        mActivity.showToast(mActivity.getString(R.string.book_not_available));
                        return;
                    }
                    Intent intent = new Intent(mActivity, SiegmannEpubActivity.class);
                    intent.putExtra("book_path", chapter.getcPath());
                    intent.putExtra("BOOK_TITLE", chapter.getcTitle());
                    intent.putExtra("is_reflowable", "reflowable".equalsIgnoreCase(chapter.getcEnmLay()));
                    mActivity.startActivity(intent);
                }, throwable -> mActivity.showToast(mActivity.getString(R.string.book_not_available))));
    }

    /** The user's downloaded books as a JSON array of {"bookId", "bookName", "bookImage", "bookLng"}. */
    @JavascriptInterface
    public void getDownloadedBooks(String callback) {
        String userId = dataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, "");
        viewModel().getCompositeDisposable().add(dataManager().getUniqueBooksData(userId)
                .subscribeOn(viewModel().getSchedulerProvider().io())
                .observeOn(viewModel().getSchedulerProvider().ui())
                .subscribe(books -> mActivity.sendToWeb(callback, booksJson(books).toString()),
                        throwable -> mActivity.sendToWeb(callback, "[]")));
    }

    private static JSONArray booksJson(List<BookData> books) {
        JSONArray array = new JSONArray();
        for (BookData book : books) {
            JSONObject item = new JSONObject();
            try {
                item.put("bookId", book.getBookId());
                item.put("bookName", book.getBookName());
                item.put("bookImage", book.getBookImage());
                item.put("bookLng", book.getBookLang());
            } catch (JSONException e) {
                continue;
            }
            array.put(item);
        }
        return array;
    }

    /** Closes the service. */
    @JavascriptInterface
    public void closeService() {
        mActivity.runOnUiThread(mActivity::finish);
    }
}
