/*
 * Connects a web page shown in a WebView to device features. It builds the JSON header handed to
 * the page, and it turns file-picker, camera, crop, biometric-device, scanner and rating results
 * into JavaScript calls. It also saves, opens, shares and deletes local files. Most results reach
 * the page through the static successCallback and failureCallback names on CommonWebViewActivity,
 * so a flow must store those names before it starts. Image flows that need cropping record a
 * request type on the activity and start the crop screen; handleCropActivityResult later branches
 * on that type. Background work uses the data manager's Rx streams, subscribed on the io
 * scheduler, observed on the ui scheduler and added to the shared composite disposable.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.core.app.ActivityCompat;

import com.androidnetworking.error.ANError;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.androidnetworking.interfaces.UploadProgressListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.zelory.compressor.Compressor;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadRequest;
import in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload.DigiUploadResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.share_dept.ShareDeptRequest;
import in.gov.norbelix.negd.g2c.data.model.api.share_dept.ShareDeptResponse;
import in.gov.norbelix.negd.g2c.data.model.db.NdliData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.callback_interfaces.CommonInterface;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.AadhaarBean;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.AadharInfoWeb;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.DigiParam;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.HeaderRequest;

import in.gov.norbelix.negd.g2c.ui.base.profile.ProfileDataSaver;
import ui.webview.di.ServiceCallback;
import app.ui.webview.extras.bbps.BbpsParams;
import app.filechooser.ImageChooser;
import app.util.AnalyticsHelper;
import app.util.AppUtils;
import app.util.BitmapUtils;
import app.util.FileUtils;
import app.util.JsonLoader;
import app.util.Logger;
import app.util.MpinEncryptor;
import app.util.NetworkUtils;
import app.util.scheduler.SchedulerProvider;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Extends BaseViewModel typed on ServiceCallback, whose navigator receives onServiceLoaded and
 * onError here. Implementing UploadProgressListener lets uploadToTorvoLin pass this::onProgress,
 * so upload progress drives the dialog that showLoader creates.
 */
public class CommonWebViewModel extends BaseViewModel<ServiceCallback> implements UploadProgressListener {

    public final String TAG = CommonWebViewModel.class.getName();
    public CommonInterface commonInterface;
    /**
     * The page that every callback is delivered to. It stays null until setDependencies runs, and
     * only a few failure paths check it for null before loading a failure callback.
     */
    public WebView webView;
    public HeaderRequest headerRequest;
    public Gson gson;
    /**
     * Replaced by a new dialog on each showLoader call and updated by onProgress. onProgress
     * dereferences it without a check, so showLoader has to run before the first progress event.
     */
    public ProgressDialog mProgressDialog;
    public CommonWebViewActivity activity;
    /**
     * Set by getDeviceInfoRD and read later by handleBiometricDeviceInfo when the external
     * device-info result comes back. This lets the callback name survive between launching the
     * external app and receiving its answer.
     */
    public String deviceInfoSuccessCallback;
    /**
     * Written by the background thread that getHeaderEncodedString starts. That method joins the
     * thread before reading the field, so the read sees the value the thread wrote.
     */
    public ServiceData serviceData;
    /**
     * Holds the lock for the upload currently running. uploadToTorvoLin assigns a new one on each
     * call and releases it in both its success and error handlers.
     */
    public PowerManager.WakeLock mWakeLock;

    public CommonWebViewModel(DataManager manager, SchedulerProvider provider) {
        super(manager, provider);
        GsonBuilder builder = new GsonBuilder();
        // The values 16, 128 and 8 are the java.lang.reflect.Modifier constants FINAL, TRANSIENT
        // and STATIC. Final, transient and static fields are therefore left out whenever this Gson
        // serializes the header, the BbpsParams or an Ndli record list.
        builder.excludeFieldsWithModifiers(16, 128, 8);
        gson = builder.create();
        headerRequest = new HeaderRequest();
    }

    /**
     * Must run before any other method here that uses the activity or the WebView, because nearly
     * every method dereferences these fields directly.
     */
    public void setDependencies(CommonWebViewActivity context, WebView webView, CommonInterface commonInterface) {
        this.activity = context;
        this.webView = webView;
        this.commonInterface = commonInterface;
    }

    public void handleNotification(String s) {

    }

    /**
     * Fills the shared headerRequest and returns it as JSON. The user, mPIN, Torvolin, AadhaarBean
     * and language fields are filled only when a non-empty PREF_TOKEN is stored. The state and
     * source fields are set on every call from the intent extras, and each of them falls back to
     * an empty string.
     */
    public String getHeaderEncodedString(CommonWebViewActivity activity, Intent intent) {
        headerRequest.init(activity, getDataManager());
        headerRequest.setService_id(activity.serviceId);
        headerRequest.setNetwork_type(NetworkUtils.getNetworkType(activity));
        // A missing or empty token skips the whole user block, including the blocking service
        // lookup below. A signed-out page therefore gets no user fields and no appLanguage from
        // this call.
        if (!getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {
            headerRequest.setMpinSet(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));
            String userInfoJson = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
            GeneralData userObj = gson.fromJson(userInfoJson, GeneralData.class);
            try {
                // A pic value that does not contain "http", such as a local path or an empty
                // string, is blanked before sending. A null user object or null pic throws, and
                // the exception is ignored, which leaves the object as it was.
                if (!userObj.getPic().contains("http")) {
                    userObj.setPic("");
                }
            } catch (Exception ignored) {
            }
            headerRequest.setUserinfo(userObj);
            headerRequest.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            headerRequest.setMpinSet(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));
            headerRequest.setDigiUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
            headerRequest.setDigiRtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "false"));
            AadharInfoWeb aadharInfoWeb = new AadharInfoWeb();
            ProfileDataSaver profileDataSaver = new ProfileDataSaver(getDataManager());
            // Any failure while reading the stored AadhaarBean, such as a null bean, skips
            // setAdhrinfo entirely. A partly filled AadharInfoWeb is never attached, because the
            // set call comes after all copies.
            try {
                AadhaarBean aadhaarObj = profileDataSaver.getAadhaarBean(activity);
                aadharInfoWeb.setAdhr_name(aadhaarObj.getNameAdhr());
                aadharInfoWeb.setAdhr_co(aadhaarObj.getCareofAdhr());
                aadharInfoWeb.setAdhr_dist(aadhaarObj.getDistrictAdhr());
                aadharInfoWeb.setAdhr_dob(aadhaarObj.getDobAdhr());
                aadharInfoWeb.setAdhr_gndr(aadhaarObj.getGenderAdhr());
                aadharInfoWeb.setAdhr_imgurl(aadhaarObj.getImgUrlAdhr());
                aadharInfoWeb.setAdhr_state(aadhaarObj.getStateAdhr());
                headerRequest.setAdhrinfo(aadharInfoWeb);
            } catch (Exception ignored) {
            }
            // When no username is stored, the Torvolin object is still attached with empty
            // username and password. Once a token exists, the key is therefore always present in
            // the header.
            if (!getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_USERNAME, "").equalsIgnoreCase("")) {
                DigiParam digiAudit = new DigiParam();
                digiAudit.setUsername(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_USERNAME, ""));
                digiAudit.setPassword(getDataManager().getEncryptedStringPreference("PrefDigiPass", ""));
                headerRequest.setTorvolin(digiAudit);
            } else {
                DigiParam digiAudit = new DigiParam();
                digiAudit.setPassword("");
                digiAudit.setUsername("");
                headerRequest.setTorvolin(digiAudit);
            }
            // The service lookup runs on a separate thread, and join() blocks the calling thread
            // until it finishes. serviceData and the navigator's onServiceLoaded are thus both
            // done before the language choice below reads them. An interrupt ends the wait early,
            // and serviceData may then still hold its earlier value.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    serviceData = getDataManager().getServicesLanguages(activity.serviceId);
                    getNavigator().onServiceLoaded(serviceData);
                }
            });
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // If the activity lists service languages, the stored locale is used when the list
            // contains it as a substring, and "en" is used otherwise. For example, the list
            // "en,hi" with locale "hi" gives "hi", while locale "ta" gives "en".
            if (activity.serviceLanguages != null && activity.serviceLanguages.length() > 0) {
                String locale = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
                String lang = "en";
                if (activity.serviceLanguages.contains(locale)) {
                    lang = locale;
                } else {
                    lang = "en";
                }
                headerRequest.setAppLanguage(lang);
            } else {
                // Without an activity list, the service's own lang string decides. If reading it
                // throws, for example because serviceData is null, the locale itself is used; it
                // contains itself and so is kept.
                String locale = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
                String lang;
                try {
                    lang = serviceData.getLang();
                } catch (Exception e) {
                    lang = locale;
                }
                if (lang.contains(locale)) {
                    lang = locale;
                } else {
                    lang = "en";
                }
                headerRequest.setAppLanguage(lang);
            }
        }
        try {
            // An empty or "-1" state id and a missing extra all produce an empty id and an empty
            // name. The header therefore never carries "-1", and a state name is looked up only
            // for a real id.
            String stateIdVal = intent.getStringExtra("tab_state_id");
            if (stateIdVal != null) {
                if (!stateIdVal.equalsIgnoreCase("") && !stateIdVal.equalsIgnoreCase("-1")) {
                    headerRequest.setTab_state_id(stateIdVal);
                    headerRequest.setTab_state_name(AppUtils.getStateNameById(activity, stateIdVal));
                } else {
                    headerRequest.setTab_state_id("");
                    headerRequest.setTab_state_name("");
                }
            } else {
                headerRequest.setTab_state_id("");
                headerRequest.setTab_state_name("");
            }
        } catch (Exception e) {
            Logger.debug(TAG, e.toString(), "Error in function getHeaderEncodedString() -> setup state id and state name");
        }

        try {
            if (intent.hasExtra("source_tab")) {
                headerRequest.setSource_tab(intent.getStringExtra("source_tab"));
            } else {
                headerRequest.setSource_tab("");
            }
            if (intent.hasExtra("source_section")) {
                headerRequest.setSource_section(intent.getStringExtra("source_section"));
            } else {
                headerRequest.setSource_section("");
            }
            if (intent.hasExtra("source_state")) {
                headerRequest.setSource_state(intent.getStringExtra("source_state"));
            } else {
                headerRequest.setSource_state("");
            }
            if (intent.hasExtra("source_banner")) {
                headerRequest.setSource_banner(intent.getStringExtra("source_banner"));
            } else {
                headerRequest.setSource_banner("");
            }
        } catch (Exception e) {
            Logger.debug(TAG, e.toString(), "Error in function getHeaderEncodedString() setup source from data");
        }
        // Serialized with the constructor's Gson, so the modifier exclusions set there decide
        // which HeaderRequest fields appear.
        return gson.toJson(headerRequest);
    }

    /**
     * Passes the result as a single-quoted string argument with all whitespace removed, since a
     * line break would end the JavaScript string literal. Above KITKAT it uses evaluateJavascript,
     * otherwise a javascript: URL. Unlike the failure senders it does not switch to the UI thread
     * itself, and WebView calls have to be made on that thread.
     */
    public void senVideoSuccessToWeb(final String result) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            try {
                webView.evaluateJavascript(CommonInterface.m4agriVideoSuccessCallback + "('" + result.replaceAll("\\s+", "") + "')", null);
            } catch (Exception e) {
                Logger.debug(e.toString());
            }
        } else {
            webView.loadUrl("javascript:" + CommonInterface.m4agriVideoSuccessCallback + "(\"" + result.replaceAll("\\s+", "") + "\")");
        }
    }

    /**
     * Posts to the UI thread. An empty message is reported as "fail"; any other message is
     * inserted between double quotes unchanged.
     */
    public void sendVideoFailToWeb(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msg.equalsIgnoreCase("")) {
                    webView.loadUrl("javascript:" + CommonInterface.m4agriVideoFailureCallback + "(\"fail\")");
                } else {
                    webView.loadUrl("javascript:" + CommonInterface.m4agriVideoFailureCallback + "(\"" + msg + "\")");
                }
            }
        });

    }

    /**
     * Strips whitespace in the same way as the video sender, but the argument is double-quoted on
     * both paths, and it also runs on the caller's thread.
     */
    public void sendAudioSuccessToWeb(final String result) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(CommonInterface.m4agriAudioSuccessCallback + "(\"" + result.replaceAll("\\s+", "") + "\")", null);
        } else {
            webView.loadUrl("javascript:" + CommonInterface.m4agriAudioSuccessCallback + "(\"" + result.replaceAll("\\s+", "") + "\")");
        }
    }

    public void sendImagesFailToWeb() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + CommonInterface.m4agriImageFailureCallback + "(\"fail\")");
            }
        });

    }

    public void sendAudioFailToWeb() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + CommonInterface.m4agriAudioFailCallback + "(\"fail\")");
            }
        });

    }

    /**
     * Has the same effect as sendImagesFailToWeb: both post the same "fail" call to the image
     * failure callback on the UI thread.
     */
    public void sendImagesFail() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + CommonInterface.m4agriImageFailureCallback + "(\"fail\")");
            }
        });

    }

    /**
     * Reports a cancelled action through the shared static failureCallback rather than a
     * media-specific one, so whichever flow stored that name receives it.
     */
    public void sendResultCanceled() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"Action cancelled\")");
            }
        });
    }

    /**
     * Only the result "S" counts as success. Each double quote in the contacts text is turned into
     * backslash-quote so the text stays inside the double-quoted argument; for example {"a":1}
     * arrives as {\"a\":1}. Any other result sends "FAIL" to the given failure callback.
     */
    public void sendContacts(String result, String contacts, String successCallback, String failureCallback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("S".equals(result)) {
                    String escapedContacts = contacts.replaceAll("\"", "\\\\\\\"");
                    webView.loadUrl("javascript:" + successCallback + "(\"" + escapedContacts + "\")");
                } else {
                    webView.loadUrl("javascript:" + failureCallback + "(\"FAIL\")");
                }
            }
        });
    }

    /**
     * Opens a stored Ndli document. Without write-storage permission it shows the rationale dialog
     * or requests the permission, then returns without opening anything. With permission it looks
     * up the record by user and doc_id on the io scheduler and handles it on the ui scheduler.
     */
    public void openNdliDoc(final String inputJson, String userid, String redirectionFunction) {
        Logger.info("NDLIInterface", "inputJson.." + inputJson);
        Logger.info("NDLIInterface", "callback.." + redirectionFunction);
        Logger.info("NDLIInterface", "userId.." + userid);
        JSONObject jsonObject = new JSONObject();
        // The inputs and the callback are stored before the permission check. They are therefore
        // recorded even on the path that returns early to ask for permission.
        activity.ndliInputJson = inputJson;
        activity.ndliUserId = userid;
        // Results for this flow go through sendLogsToWeb, which reads this static name and then
        // clears it, so only one report is delivered per request.
        CommonWebViewActivity.successCallback = redirectionFunction;
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.showPermissionDialog(activity.getResources().getString(R.string.permission_required),
                        activity.getResources().getString(R.string.allow_write_storage_permission_help_text),
                        activity.getResources().getString(R.string.open_settings),
                        activity.getResources().getString(R.string.cancel),
                        "PERMISSION");
            } else {
                // The permission result comes back to the activity under request code 1144 or
                // 1146, depending on whether the request came from deleteNdliDoc or openNdliDoc.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1146);
            }
        } else {
            String docId = "";
            try {
                // A JSON parse failure leaves docId as an empty string, and the lookup still runs
                // with it. The cast to String throws if doc_id holds a value of another JSON type.
                JSONObject Data = new JSONObject(inputJson);
                docId = (String) Data.opt("doc_id");
                String type = (String) Data.opt("type");
                Data.optString("fileFormat").toLowerCase();
            } catch (JSONException e) {
                Logger.debug(e.toString());
            }
            final String finalDocId = docId;
            getCompositeDisposable().add(getDataManager().getNdliDocById(userid, docId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((io.reactivex.functions.Consumer<NdliData>) ndliData -> {

                        // A missing record is reported as status "f" with the requested doc_id. A
                        // found record goes to openNDLIFile, which reports to the page only when
                        // the file is gone from disk.
                        if (ndliData == null) {
                            try {
                                jsonObject.put("status", "f");
                                jsonObject.put("message", "File not Found");
                                jsonObject.put("doc_id", finalDocId);
                            } catch (JSONException e) {
                                Logger.debug(e.toString());
                            }
                            sendLogsToWeb(jsonObject.toString());
                            return;
                        }
                        openNDLIFile(ndliData, jsonObject);
                    }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                        Logger.debug("Error in openNdliDoc", throwable.getMessage());
                    }));

        }
    }

    /**
     * Applies the same permission gate as openNdliDoc but shows the read-storage help text. With
     * permission, the record found for doc_id goes to deleteNdliDocFromDb, which removes both the
     * file and the database row.
     */
    public void deleteNdliDoc(final String inputJson, String userid, String redirectionFunction) {
        activity.ndliInputJson = inputJson;
        CommonWebViewActivity.successCallback = redirectionFunction;
        activity.ndliUserId = userid;
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                activity.showPermissionDialog(activity.getResources().getString(R.string.permission_required),
                        activity.getResources().getString(R.string.allow_read_storage_permission_help_text),
                        activity.getResources().getString(R.string.open_settings),
                        activity.getResources().getString(R.string.cancel),
                        "PERMISSION");
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1144);
            }
        } else {
            String docId = "";
            try {
                JSONObject Data = new JSONObject(inputJson);
                // optString returns an empty string rather than null when doc_id is absent, so the
                // lookup always gets a non-null id.
                docId = Data.optString("doc_id");
                Data.optString("fileFormat").toLowerCase();
            } catch (JSONException e) {
                Logger.debug(e.toString());
            }
            getCompositeDisposable().add(getDataManager().getNdliDocById(userid, docId)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((io.reactivex.functions.Consumer<NdliData>) ndliData -> {
                        deleteNdliDocFromDb(ndliData);
                    }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                        Logger.debug("Error in deleteNdliDoc", throwable.getMessage());
                    }));
        }
    }

    /**
     * Reports whether a record exists for doc_id as a boolean status, not as the "s" and "f"
     * strings used by the open and delete flows, together with the doc_id. No permission is
     * checked because only the database is read.
     */
    public void checkNdliDocStatusAndSendToWeb(String doc_id, String user_id, String redirectionFunction) {
        CommonWebViewActivity.successCallback = redirectionFunction;
        getCompositeDisposable().add(getDataManager().getNdliDocById(user_id, doc_id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((io.reactivex.functions.Consumer<NdliData>) ndliData -> {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (ndliData == null) {
                            jsonObject.put("status", false);
                        } else {
                            jsonObject.put("status", true);
                        }
                        jsonObject.put("doc_id", doc_id);
                    } catch (JSONException e) {
                        Logger.debug(e.toString());
                    }
                    sendLogsToWeb(jsonObject.toString());
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    Logger.debug("Error in deleteNdliDoc", throwable.getMessage());
                }));
    }

    /**
     * Sends the user's whole record list as a Gson JSON array; a user with no records gets "[]".
     */
    public void sendNdliDownloadedDocsList(String userid, String redirectionFunction) {
        CommonWebViewActivity.successCallback = redirectionFunction;
        getCompositeDisposable().add(getDataManager().getNdliDocByUserId(userid)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((io.reactivex.functions.Consumer<List<NdliData>>) ndliData -> {

                    sendLogsToWeb(gson.toJson(ndliData));
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {

                    Logger.debug("Error in sendNdliDownloadedDocsList", throwable.getMessage());
                }));


    }

    /**
     * The file lives in a folder named by the encrypted user id under external storage. The folder
     * is created if missing even though this call only deletes. The database row is deleted
     * whatever happened to the file, and status "s" is reported only when File.delete returned
     * true, so a file already missing from disk still gives "f" with "unable to delete".
     */
    private void deleteNdliDocFromDb(NdliData ndliData) {
        File file;
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard, "UMANG/NDLI/" + MpinEncryptor.encrypt(ndliData.getUserid()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(dir, ndliData.getFileName());

        boolean isDeleted = false;
        if (file.exists()) {
            isDeleted = file.delete();
        }
        final boolean finalIsDeleted = isDeleted;
        // The delete runs on the io scheduler and the report is built on the ui scheduler.
        // finalIsDeleted captures the file result because the lambda needs an effectively final
        // value.
        getCompositeDisposable().add(getDataManager().deleteNdliDocByUserAndDocId(ndliData.getUserid(), ndliData.getDoc_id())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((io.reactivex.functions.Consumer<Integer>) id -> {

                    JSONObject jsonObject = new JSONObject();
                    try {
                        if (finalIsDeleted) {
                            jsonObject.put("status", "s");
                            jsonObject.put("message", "File deleted");
                            jsonObject.put("doc_id", ndliData.getDoc_id());
                        } else {
                            jsonObject.put("status", "f");
                            jsonObject.put("message", "unable to delete");
                            jsonObject.put("doc_id", ndliData.getDoc_id());
                        }

                    } catch (JSONException e) {
                        Logger.debug(e.toString());
                    }
                    sendLogsToWeb(jsonObject.toString());
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {

                    Logger.debug("Error in deleting NDLI_DOC from Database", throwable.getMessage());
                }));
    }

    /**
     * When the file is missing on disk, the stale database row is removed and "File not Found" is
     * written into the JSON object passed in from openNdliDoc. When the file exists,
     * FileUtils.openFile opens it and nothing is sent to the page; an IOException there is only
     * printed.
     */
    private void openNDLIFile(NdliData ndliData, JSONObject jsonObject) {
        File file;
        File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard, "UMANG/NDLI/" + MpinEncryptor.encrypt(ndliData.getUserid()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(dir, ndliData.getFileName());
        if (!file.exists()) {
            getCompositeDisposable().add(getDataManager().deleteNdliDocByUserAndDocId(ndliData.getUserid(), ndliData.getDoc_id())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe((io.reactivex.functions.Consumer<Integer>) id -> {

                        try {
                            jsonObject.put("status", "f");
                            jsonObject.put("message", "File not Found");
                            jsonObject.put("doc_id", ndliData.getDoc_id());
                        } catch (JSONException e) {
                            Logger.debug(e.toString());
                        }
                        sendLogsToWeb(jsonObject.toString());
                    }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {

                        Logger.debug("Error in deleting openNDLIFile from Database", throwable.getMessage());
                    }));
        } else {
            try {
                FileUtils.openFile(activity, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new bitmap of the same size and config in which every pixel is pure black or
     * white, with the source alpha kept. The gray level is 0.2989R + 0.587G + 0.114B truncated to
     * int, and only values above 128 become white. A pixel of 130,130,130 gives 129 and turns
     * white, while 129,129,129 gives 128 and turns black.
     */
    public Bitmap createBlackAndWhite(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // create output bitmap
        Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
        // color information
        int A, R, G, B;
        int pixel;

        // scan through all rows
        for (int x = 0; x < width; ++x) {
            // and columns
            for (int y = 0; y < height; ++y) {
                // get a pixel
                pixel = src.getPixel(x, y);

                // get color on each channel
                A = Color.alpha(pixel);
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);

                // apply grayscale sample
                B = G = R = (int) (0.2989 * R + 0.587 * G + 0.114 * B);
                // threshold to pure black or white
                int newVal = 255;
                if (R > 128) {
                    newVal = 255;
                } else {
                    newVal = 0;
                }
                R = G = B = newVal;
                // set new pixel color to output image
                bmOut.setPixel(x, y, Color.argb(A, R, G, B));
            }
        }

        // return final image
        return bmOut;
    }

    /**
     * Sends a picked file to successCallback as a data URL. It is sent as a bare string, or as an
     * object literal {fileName, fileData} built by JSONObject when isFileNameTrue is set. The size
     * limit is activity.maxFileSize in KB, or 5000 when that text is not a number. Failures are
     * reported as FILE_SIZE_EXCEEDED, FILE_NOT_FOUND or IO_EXCEPTION.
     */
    public void sendMHAFile(Uri selectedImage, boolean isFileNameTrue) {

        try {
            String type = activity.getContentResolver().getType(selectedImage);
            InputStream imageStream = activity.getContentResolver().openInputStream(selectedImage);
            // Only the length of this new array is used for the size check. Its length is what
            // imageStream.available() reported, and its contents are never filled.
            byte[] bytes = new byte[imageStream.available()];
            if (isSizeGood(bytes, parseSize(activity.maxFileSize, 5000))) {
                try {
                    // convertTobase64 streams the whole input in 8 KB chunks, so the raw bytes are
                    // never collected into one array first. Base64.DEFAULT inserts line breaks,
                    // and the next line strips them before the text goes into a JavaScript
                    // argument.
                    String encodedImage = convertTobase64(imageStream);
                    encodedImage = encodedImage.replaceAll("\\s+", "");
                    if (isFileNameTrue) {
                        // DISPLAY_NAME comes from the provider's query, and the same name is also
                        // shown to the user in a toast.
                        Cursor cursor = activity.getContentResolver().query(selectedImage, null, null, null, null);
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        cursor.moveToFirst();
                        String name = (cursor.getString(nameIndex));
                        cursor.close();
                        Toast.makeText(activity, "File name:-" + name, Toast.LENGTH_SHORT).show();

                        JSONObject json = new JSONObject();
                        json.put("fileName", name);
                        json.put("fileData", "data:" + type + ";base64," + encodedImage);
                        webView.evaluateJavascript("javascript:" + CommonWebViewActivity.successCallback + "(" + json.toString() + ")", null);
                    } else {
                        webView.evaluateJavascript("javascript:" + CommonWebViewActivity.successCallback + "(\"data:" + type + ";base64," + encodedImage + "\")", null);

                    }
                } catch (Exception e) {
                    webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IO_EXCEPTION\")");
                }

            } else {
                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FILE_SIZE_EXCEEDED\")");
            }
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FILE_NOT_FOUND\")");
        } catch (IOException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IO_EXCEPTION\")");
        }
    }

    /**
     * Returns a file extension, not a MIME type, whatever the name says: a content type of
     * "image/jpeg" maps to "jpg" through MimeTypeMap. When the resolver gives no type or there is
     * no mapping, it falls back to the extension in the URI path, and any exception gives "".
     * Callers compare the result with "pdf", "jpg" or "jpeg", and callWebService places it after
     * "data:image/".
     */
    private String getMineType(Uri uri) {
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            return extension == null ? MimeTypeMap.getFileExtensionFromUrl(uri.getPath()) : extension;
        } catch (Exception e) {
            Logger.debug(e.toString());
            return "";
        }
    }

    /**
     * PDFs within activity.maxFileSize KB go straight to successCallback as a PDF data URL, and
     * larger ones fail with "PLIM". Any other type is decoded down-sampled toward 500x500. With
     * cropping enabled it goes to the crop screen as request type 5. Otherwise it is re-encoded at
     * quality 100, as JPEG for jpg or jpeg and PNG for anything else, and sent by callWebService.
     * A non-numeric maxFileSize fails with "IOE".
     */
    public void handleCommonDocument(Intent data) {
        String mimeType = getMineType(data.getData());
        try {
            InputStream imageStream = activity.getContentResolver().openInputStream(data.getData());
            if (mimeType.equalsIgnoreCase("pdf")) {
                if (isSizeGood(imageStream, Integer.valueOf(activity.maxFileSize))) {
                    byte[] bytes = new byte[imageStream.available()];
                    imageStream.read(bytes);
                    String encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
                    webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:application/pdf;base64," + encodedImage + "\")");
                } else {
                    webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PLIM\")");
                }
            } else {
                // A second stream is opened because the bounds pass consumes the first one.
                // decodeSampledBitmapFromInputStream needs one stream for the size probe and
                // another for the real decode.
                InputStream imageStream1 = activity.getContentResolver().openInputStream(data.getData());
                Bitmap image = decodeSampledBitmapFromInputStream(imageStream, imageStream1, 500, 500);
                if (activity.isCropEnabled) {
                    boolean isAspectFixed = false;
                    // The aspect ratio is fixed only when both crop dimensions are non-zero. In
                    // "pixel" mode the dimensions become a minimum crop size instead, and any
                    // other mode sets neither.
                    if (activity.cropWidth != 0 && activity.cropHeight != 0) {
                        isAspectFixed = true;
                    }
                    // Records which kind of crop was started, so that handleCropActivityResult
                    // applies the size-limited type 5 compression to the cropped result.
                    activity.cropRequestType = 5;
                    CropImage.ActivityBuilder activityBuilder = CropImage.activity(getImageUri(activity, image));
                    if (activity.cropMode.equalsIgnoreCase("aspect")) {
                        activityBuilder.setAspectRatio(activity.cropHeight, activity.cropWidth);
                        activityBuilder.setFixAspectRatio(isAspectFixed);
                    } else if (activity.cropMode.equalsIgnoreCase("pixel")) {
                        activityBuilder.setMinCropResultSize(activity.cropWidth, activity.cropHeight);
                    }
                    activityBuilder.setGuidelines(CropImageView.Guidelines.ON).start(activity);
                } else {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    if (mimeType.equalsIgnoreCase("jpg") || mimeType.equalsIgnoreCase("jpeg")) {
                        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    } else {
                        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    }
                    byte[] byteArray = stream.toByteArray();
                    callWebService(Base64.encodeToString(byteArray, 0), mimeType);
                }

            }
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
            Logger.debug(e.toString());
        } catch (IOException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
            Logger.debug(e.toString());
        } catch (NumberFormatException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
        } catch (Exception e) {
            if (webView != null) {
                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
            }
            Logger.debug(e.toString());
        }
    }

    /**
     * Runs its whole body on the UI thread, including the bitmap decode. With cropping enabled,
     * the original URI goes to the crop screen as type 5, with the result capped at 2000x2000.
     * Otherwise the decoded image is re-encoded at quality 100 and sent through callWebService
     * with its extension.
     */
    public void handleCommonGalleryImageResult(Intent data) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri uri = data.getData();
                    Bitmap image;
                    try {
                        // A missing file leaves image null. The crop branch works from the URI,
                        // not from this bitmap.
                        image = BitmapUtils.decodeSampledBitmap(activity, uri, 500);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        image = null;
                    }
                    if (activity.isCropEnabled) {
                        boolean isAspectFixed = false;
                        if (activity.cropWidth != 0 && activity.cropHeight != 0) {
                            isAspectFixed = true;
                        }
                        activity.cropRequestType = 5;
                        CropImage.ActivityBuilder activityBuilder = CropImage.activity(uri);
                        if (activity.cropMode.equalsIgnoreCase("aspect")) {
                            activityBuilder.setAspectRatio(activity.cropHeight, activity.cropWidth);
                            activityBuilder.setFixAspectRatio(isAspectFixed);
                        } else if (activity.cropMode.equalsIgnoreCase("pixel")) {
                            activityBuilder.setMinCropResultSize(activity.cropWidth, activity.cropHeight);
                        }
                        activityBuilder.setMaxCropResultSize(2000, 2000);
                        activityBuilder.setGuidelines(CropImageView.Guidelines.ON).start(activity);
                    } else {
                        String mimeType = getMineType(uri);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                        new ByteArrayInputStream(stream.toByteArray());
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        if (mimeType.equalsIgnoreCase("jpg") || mimeType.equalsIgnoreCase("jpeg")) {
                            image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        } else {
                            image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        }
                        String encodedImage = Base64.encodeToString(outputStream.toByteArray(), 0);
                        callWebService(encodedImage, mimeType);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Files of 6 to 30 KB by available() are sent unchanged; with integer KB division that means
     * 6144 up to 31743 bytes. Smaller files fail with "ISTM". Larger files go to a fixed-aspect
     * crop of type 2 at quality 70, after which handleCropActivityResult shrinks the result to at
     * most 213x213.
     */
    public void handlePhotoProofResult(Intent data) {
        try {
            Uri selectedImage = data.getData();
            Logger.debug("Select image URI", selectedImage.getPath());
            final InputStream imageStream = activity.getContentResolver().openInputStream(selectedImage);
            if (isSizeGood(imageStream, 30)) {
                if (checkMinSize(imageStream, 6)) {
                    byte[] bytes = new byte[imageStream.available()];
                    imageStream.read(bytes);
                    callWebService(Base64.encodeToString(bytes, 0), "JPG");
                } else {
                    webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ISTM\")");
                }
            } else {
                // Opens and immediately closes a separate stream; the crop screen then reads the
                // URI on its own.
                activity.getContentResolver().openInputStream(selectedImage).close();
                activity.cropRequestType = 2;
                CropImage.activity(selectedImage)
                        .setFixAspectRatio(true)
                        .setOutputCompressQuality(70)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(activity);
            }
            imageStream.close();
        } catch (FileNotFoundException e) {
            Logger.debug(e.toString());
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
        } catch (Exception e) {
            Logger.debug(e.toString());
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
        }
    }

    /**
     * Follows the same pattern with limits of 3 to 60 KB, which is 3072 to 62463 bytes. An
     * oversized image is decoded down-sampled toward 400x300, written to a local JPEG through
     * getImageUri, and cropped as type 3. That type is later thresholded to black and white with a
     * 600 dpi tag.
     */
    public void handleSignatureFileResult(Intent data) {
        Uri selectedImage = data.getData();
        Logger.debug("Select image URI", selectedImage.getPath());
        try {
            InputStream sampleStream = activity.getContentResolver().openInputStream(selectedImage);
            if (isSizeGood(sampleStream, 60)) {
                if (checkMinSize(sampleStream, 3)) {
                    byte[] bytes = new byte[sampleStream.available()];
                    sampleStream.read(bytes);
                    callWebService(Base64.encodeToString(bytes, 0), "JPG");
                } else {
                    webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ISTM\")");
                }
            } else {
                InputStream imageStream2 = activity.getContentResolver().openInputStream(selectedImage);
                // In this branch sampleStream was only queried with available(), so it is still at
                // its start and can serve as the bounds probe. imageStream2 is used for the real
                // decode.
                Bitmap image = decodeSampledBitmapFromInputStream(sampleStream, imageStream2, 400, 300);
                activity.cropRequestType = 3;
                CropImage.activity(getImageUri(activity, image)).setOutputCompressQuality(70).setGuidelines(CropImageView.Guidelines.ON).start(activity);
            }
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
            Logger.debug(e.toString());
        } catch (Exception e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
            Logger.debug(e.toString());
        }
    }

    /**
     * PDFs up to 300 KB are sent as a PDF data URL, and larger ones fail with "PLIM". Images of 20
     * to 300 KB, which is 20480 to 308223 bytes, are sent unchanged, and smaller ones fail with
     * "ISTM". Larger images are down-sampled toward 500x500 and cropped as type 1, which later
     * compresses them to fit 595x842 or 842x595.
     */
    public void handleIdentityProofResult(Intent data) {
        String mimeType = getMineType(data.getData());
        try {
            InputStream imageStream = activity.getContentResolver().openInputStream(data.getData());
            if (mimeType.equalsIgnoreCase("pdf")) {
                if (isSizeGood(imageStream, 300)) {
                    byte[] bytes = new byte[imageStream.available()];
                    imageStream.read(bytes);
                    String encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
                    webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:application/pdf;base64," + encodedImage + "\")");
                } else {
                    String url = "javascript:" + CommonWebViewActivity.failureCallback + "(\"PLIM\")";
                    Logger.debug("PDF", url);
                    webView.loadUrl(url);
                }
            } else {
                InputStream imageStream1 = activity.getContentResolver().openInputStream(data.getData());
                if (isSizeGood(imageStream1, 300)) {
                    if (checkMinSize(imageStream1, 20)) {
                        byte[] bytes = new byte[imageStream1.available()];
                        imageStream1.read(bytes);
                        callWebService(Base64.encodeToString(bytes, 0), "JPG");
                    } else {
                        webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ISTM\")");
                    }

                } else {
                    // imageStream was never read in this branch, so it can serve as the bounds
                    // probe while imageStream1, used only through available(), supplies the
                    // pixels.
                    Bitmap image = decodeSampledBitmapFromInputStream(imageStream, imageStream1, 500, 500);
                    activity.cropRequestType = 1;
                    CropImage.activity(getImageUri(activity, image)).setGuidelines(CropImageView.Guidelines.ON).start(activity);
                }
            }
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
            Logger.debug(e.toString());
        } catch (IOException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
            Logger.debug(e.toString());
        } catch (Exception e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
            Logger.debug(e.toString());
        }
    }

    /**
     * Only a "pdf" extension is accepted; anything else fails with "NPF". The limit is
     * CommonWebViewActivity.maxPdfSize in KB. If that is not a number, parseInt throws
     * NumberFormatException, and the general handler reports "PNG".
     */
    public void handlePdfFile(Intent data) {
        String mineType = getMineType(data.getData());
        try {
            InputStream imageStream = activity.getContentResolver().openInputStream(data.getData());
            if (mineType.equalsIgnoreCase("pdf")) {
                Logger.info(TAG, "File Size Check === " + CommonWebViewActivity.maxPdfSize);
                if (isSizeGood(imageStream, Integer.parseInt(CommonWebViewActivity.maxPdfSize))) {
                    byte[] bytes = new byte[imageStream.available()];
                    imageStream.read(bytes);
                    String encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                        webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "('data:application/pdf;base64," + encodedImage.replaceAll("\\s+", "") + "')");
                    } else {
                        try {
                            // Base64.DEFAULT ends its output with a newline, and this cut removes
                            // that last character. Any remaining line breaks are removed by
                            // replaceAll before the text goes into the single-quoted argument.
                            encodedImage = encodedImage.substring(0, encodedImage.length() - 1);
                            webView.evaluateJavascript(CommonWebViewActivity.successCallback + "('data:application/pdf;base64," + encodedImage.replaceAll("\\s+", "") + "')", null);
                        } catch (Exception e) {
                            Logger.debug(e.toString());
                        }
                    }
                } else {
                    String url = "javascript:" + CommonWebViewActivity.failureCallback + "(\"PLIM\")";
                    Logger.debug(TAG, url);
                    webView.loadUrl(url);
                }
            } else {

                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"NPF\")");
            }
        } catch (FileNotFoundException e) {
            if (webView != null) {
                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
            }
            Logger.debug(e.toString());
        } catch (IOException e) {
            if (webView != null) {
                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
            }
            Logger.debug(e.toString());
        } catch (Exception e) {
            if (webView != null) {
                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
            }
            Logger.debug(e.toString());
        }
    }

    /**
     * Always crops, with no size check. The image is down-sampled toward 500x500 from two streams,
     * saved through getImageUri, and cropped at a fixed 135:145 ratio, capped at 600x600 with
     * quality 70, as type 4. The type 4 branch then sends the decoded crop without further
     * compression.
     */
    public void handlePassportPhotoResult(Intent data) {
        try {
            Uri selectedImage = data.getData();
            Logger.debug("Select image URI", selectedImage.getPath());
            InputStream imageStream1 = activity.getContentResolver().openInputStream(selectedImage);
            InputStream imageStream2 = activity.getContentResolver().openInputStream(selectedImage);
            Bitmap image = decodeSampledBitmapFromInputStream(imageStream1, imageStream2, 500, 500);
            activity.cropRequestType = 4;
            CropImage.activity(getImageUri(activity, image))
                    .setAspectRatio(135, 145).setFixAspectRatio(true).setMaxCropResultSize(600, 600).setOutputCompressQuality(70).setGuidelines(CropImageView.Guidelines.ON)
                    .start(activity);
        } catch (FileNotFoundException e) {
            Logger.debug(e.toString());
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
        } catch (Exception e) {
            Logger.debug(e.toString());
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
        }
    }

    public void handleBioMetricRegistrationStepsResult(Intent data) {
        // Both keys lead to the same getDeviceInfoRD call with the callbacks carried by the
        // result. An intent carrying both keys therefore starts the device-info request twice.
        if (data.getExtras().containsKey("MORPHO_SELECTED")) {
            getDeviceInfoRD(data.getStringExtra("SUCCESS_CALLBACK"), data.getStringExtra("FAILURE_CALLBACK"));
        }
        if (data.getExtras().containsKey("MANTRA_SELECTED")) {
            getDeviceInfoRD(data.getStringExtra("SUCCESS_CALLBACK"), data.getStringExtra("FAILURE_CALLBACK"));
        }
    }

    /**
     * Reads the camera image URI from PREF_CAMERA_IMAGE_URI, falling back to the static
     * cameraImageUri. For the "edistrict" target it compresses to JPEG 70 and sends the image if
     * it fits maxFileSize KB (200 when that is unparsable), else it reports "ILIM". Any other
     * target starts a square fixed-ratio crop without setting cropRequestType, so the crop reaches
     * the final branch of handleCropActivityResult unless an earlier type is still set.
     */
    public void handleImageResult() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonWebViewActivity.requestImageFor = getDataManager().getStringPreference(AppPreferencesHelper.PREF_REQUEST_IMAGE_FOR, "");
                    if (CommonWebViewActivity.requestImageFor.equalsIgnoreCase("edistrict")) {
                        try {
                            Uri path = Uri.parse(getDataManager().getStringPreference(AppPreferencesHelper.PREF_CAMERA_IMAGE_URI, CommonWebViewActivity.cameraImageUri));
                            Bitmap yourSelectedImage;
                            yourSelectedImage = BitmapUtils.decodeSampledBitmap(activity, path, 500);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                            byte[] byteArray = stream.toByteArray();
                            // available() on a ByteArrayInputStream returns the remaining count
                            // without consuming it, so the same stream can still be decoded after
                            // the size check. The size tested is that of the JPEG, but the text
                            // sent is whatever BitmapUtils.encodeToBase64 produces from the
                            // decoded bitmap.
                            ByteArrayInputStream imageCompressedStream = new ByteArrayInputStream(byteArray);
                            if (isSizeGood(imageCompressedStream, parseSize(activity.maxFileSize, 200))) {
                                String encodedImage = BitmapUtils.encodeToBase64(BitmapFactory.decodeStream(imageCompressedStream));
                                webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:image/png;base64," + encodedImage + "\")");
                            } else {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ILIM\")");
                            }
                        } catch (Exception e) {
                            Logger.debug(e.toString());
                        }
                    } else {
                        CropImage.activity(Uri.parse(getDataManager().getStringPreference(AppPreferencesHelper.PREF_CAMERA_IMAGE_URI, CommonWebViewActivity.cameraImageUri)))
                                .setAspectRatio(500, 500)
                                .setFixAspectRatio(true)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(activity);
                    }
                }
            });

        } catch (Exception e) {
            Logger.debug(e.toString());
            activity.showToast(activity.getResources().getString(R.string.please_try_again));
        }
    }

    /**
     * Works like handleImageResult but takes the image from the intent's data URI. An IOException
     * in the edistrict path is only logged, and the page gets no callback.
     */
    public void handleImageResultForUri(Intent data) {

        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri uri = data.getData();
                    CommonWebViewActivity.requestImageFor = getDataManager().getStringPreference(AppPreferencesHelper.PREF_REQUEST_IMAGE_FOR, "");
                    if (CommonWebViewActivity.requestImageFor.equalsIgnoreCase("edistrict")) {
                        try {
                            Bitmap yourSelectedImage;
                            yourSelectedImage = BitmapUtils.decodeSampledBitmap(activity, uri, 500);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                            byte[] byteArray = stream.toByteArray();
                            ByteArrayInputStream imageCompressedStream = new ByteArrayInputStream(byteArray);
                            if (isSizeGood(imageCompressedStream, parseSize(activity.maxFileSize, 200))) {
                                String encodedImage = BitmapUtils.encodeToBase64(BitmapFactory.decodeStream(imageCompressedStream));
                                webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:image/png;base64," + encodedImage + "\")");
                            } else {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ILIM\")");
                            }
                        } catch (IOException e) {
                            Logger.debug(e.toString());
                        }
                    } else {
                        CropImage.activity(Uri.parse(uri.toString()))
                                .setAspectRatio(500, 500)
                                .setFixAspectRatio(true)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .start(activity);
                    }
                }
            });

        } catch (Exception e) {
            Logger.debug(e.toString());
            activity.showToast(activity.getResources().getString(R.string.please_try_again));
        }
    }

    /**
     * With intentValue "uri", the page gets the URI string. Otherwise the file at the returned
     * path is read and sent as Base64 together with its mimeType, name and byte size. The result
     * goes through sendLogsDigi, which removes all whitespace. Any failure, including a missing
     * intentValue, sends "EXCEPTION" through sendLogsToWeb instead.
     */
    public void handleTorvoLinGetDocsResult(Intent data) {
        if (data == null) {
            return;
        }
        if (data.getStringExtra("data") != null) {
            String intentValue = data.getStringExtra("intentValue");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("status", "s");
                if (intentValue.equalsIgnoreCase("uri")) {
                    jsonObject.put("uri", data.getStringExtra("data"));
                } else {
                    String filePath = data.getStringExtra("data");
                    File file = new File(filePath);
                    FileInputStream inputStream = new FileInputStream(file);
                    byte[] bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                    inputStream.close();
                    jsonObject.put("base64", Base64.encodeToString(bytes, Base64.DEFAULT));
                    jsonObject.put("mimeType", data.getStringExtra("mimeType"));
                    jsonObject.put("name", data.getStringExtra("name"));
                    jsonObject.put("size", "" + file.length());
                }
                sendLogsDigi(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
                sendLogsToWeb("EXCEPTION");
            }
        }
    }

    /**
     * The preference is written before the result is examined, so the dialog is recorded as shown
     * whatever the user chose. RESULT_OK is reported as is_optimize false, and any other code as
     * true.
     */
    public void handleIntentForBatteryOptimize(int resultCode, Intent data) {
        getDataManager().writeStringPreference(AppPreferencesHelper.PREF_TRAI_MYCALL_BATTERY_DIALOG, "true");
        JSONObject jsonObject = new JSONObject();
        try {
            if (resultCode == Activity.RESULT_OK) {
                jsonObject.put("is_optimize", false);
            } else {
                jsonObject.put("is_optimize", true);
            }
            jsonObject.put("optimize_dialog", "true");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLogsToWeb(jsonObject.toString());
    }

    /**
     * On RESULT_OK the six extras are copied as they are, and a missing extra becomes a null value
     * in the JSON. Any other result code sends only status "f".
     */
    public void handleIntentForCallRate(int resultCode, Intent data) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (resultCode == Activity.RESULT_OK) {
                jsonObject.put("status", data.getStringExtra("status"));
                jsonObject.put("id", data.getStringExtra("id"));
                jsonObject.put("rating", data.getStringExtra("rating"));
                jsonObject.put("location", data.getStringExtra("location"));
                jsonObject.put("info", data.getStringExtra("info"));
                jsonObject.put("comment", data.getStringExtra("comment"));
            } else {
                jsonObject.put("status", "f");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLogsToWeb(jsonObject.toString());
    }

    /**
     * Starts the external device-info request only when at least one USB device of any kind is
     * attached. The success callback is kept in deviceInfoSuccessCallback for
     * handleBiometricDeviceInfo, the failure callback is not read, and the result returns under
     * request code 4162. With no device attached, the page's fixed wrongDeviceSelected function is
     * called with "biometric".
     */
    public void getDeviceInfoRD(final String successCallback, final String failureCallback) {
        UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Logger.info("DeviceDetected == >>", "" + deviceList.size());
        if (deviceList.size() > 0) {
            try {
                deviceInfoSuccessCallback = successCallback;
                Intent rdIntent = new Intent("in.gov.uidai.rdservice.fp.INFO");
                activity.startActivityForResult(rdIntent, 4162);
                UmangApplication.externalActivityLaunched = true;
            } catch (ActivityNotFoundException ae) {
                Logger.debug(TAG, "ERROR === " + ae.toString());
                activity.showToast(activity.getResources().getString(R.string.bio_other_device_txt1));
            } catch (Exception e) {
                Logger.debug(TAG, "ERROR === " + e.toString());
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:wrongDeviceSelected(\"biometric\")");
                }
            });
        }
    }

    /**
     * Parses two XML strings from the result: RD_SERVICE_INFO for the service status and
     * DEVICE_INFO for the device attributes. A "NOTREADY" service shows a dialog with its info
     * attribute. An empty or "ERROR:-" device info stops early. Only a status of exactly "READY"
     * sends the device details to deviceInfoSuccessCallback, and parse errors propagate to the
     * caller through the throws clause.
     */
    public void handleBiometricDeviceInfo(Intent data) throws Exception {
        String rdServiceInfo = data.getStringExtra("RD_SERVICE_INFO");
        Logger.info(TAG, "rd_info...." + rdServiceInfo);
        if (rdServiceInfo != null && rdServiceInfo.contains("NOTREADY")) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Each factory in this class rejects DOCTYPE declarations, turns off external general
            // entities and enables secure processing before parsing text that another app
            // returned. Here a failure to set a feature propagates to the caller, while the later
            // factories ignore such failures.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            String info = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(rdServiceInfo)))
                    .getElementsByTagName("RDService").item(0).getAttributes().getNamedItem("info").getNodeValue();
            AnalyticsHelper.showHtmlDialog(activity, "<b>" + info
                    + "</b><br /><br />Please make sure you have selected the correct RD service app for the connected biometric device.");
            Logger.info(TAG, "not ready..........." + rdServiceInfo);
        }
        String deviceInfo = data.getStringExtra("DEVICE_INFO");
        Logger.info(TAG, "DEVICE_INFO...." + deviceInfo);
        if (deviceInfo != null) {
            // A null device info skips these early returns. It then reaches the READY branch only
            // if the service status is READY, where the parse of a null string throws to the
            // caller.
            if (deviceInfo.equals("") || deviceInfo.isEmpty()) {
                Logger.info(TAG, "Error occurred in DeviceInfo DATA XML..............");
                return;
            }
            if (deviceInfo.startsWith("ERROR:-")) {
                Logger.info(TAG, "ERROR.............." + deviceInfo);
                return;
            }
        }
        DocumentBuilderFactory statusFactory = DocumentBuilderFactory.newInstance();
        try {
            statusFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            statusFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            statusFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
        } catch (Exception e) {
        }
        // The status attribute of the first RDService element decides whether details are sent. A
        // NOTREADY service still reaches this point after its dialog and then fails the READY
        // test.
        String status = statusFactory.newDocumentBuilder().parse(new InputSource(new StringReader(rdServiceInfo)))
                .getElementsByTagName("RDService").item(0).getAttributes().getNamedItem("status").getNodeValue();
        if (deviceInfo != null && !deviceInfo.equals("") && !deviceInfo.isEmpty()) {
            Logger.info(TAG, "DEVICE INFO XML............." + deviceInfo);
        }
        if (status != null && status.equals("READY")) {
            DocumentBuilderFactory deviceFactory = DocumentBuilderFactory.newInstance();
            try {
                deviceFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                deviceFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                deviceFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {
            }
            Document doc = deviceFactory.newDocumentBuilder().parse(new InputSource(new StringReader(deviceInfo)));
            XPath xpath = XPathFactory.newInstance().newXPath();
            // dpId is read twice, once as make and once as vendor. The JSON then repeats make
            // under "dpId" and model under "mi". deviceDetails concatenates the trimmed values but
            // is not sent.
            String deviceMake = (String) xpath.compile("/DeviceInfo/@dpId").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "deviceMake : " + deviceMake);
            String rdsId = (String) xpath.compile("/DeviceInfo/@rdsId").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "rdsId : " + rdsId);
            String rdsVer = (String) xpath.compile("/DeviceInfo/@rdsVer").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "rdsVer : " + rdsVer);
            String dc = (String) xpath.compile("/DeviceInfo/@dc").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "dc : " + dc);
            String mc = (String) xpath.compile("/DeviceInfo/@mc").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "mc : " + mc);
            String deviceModel = (String) xpath.compile("/DeviceInfo/@mi").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "deviceModel : " + deviceModel);
            String deviceVendor = (String) xpath.compile("/DeviceInfo/@dpId").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "deviceVendor : " + deviceVendor);
            String serialNumber = (String) xpath.compile("/DeviceInfo/@srno").evaluate(doc, XPathConstants.STRING);
            Logger.info(TAG, "serialNumber : " + serialNumber);
            String deviceDetails = deviceMake.trim() + deviceModel.trim() + deviceVendor.trim() + serialNumber.trim();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("make", deviceMake);
                        jsonObject.put("model", deviceModel);
                        jsonObject.put("srno", serialNumber);
                        jsonObject.put("rdsId", rdsId);
                        jsonObject.put("rdsVer", rdsVer);
                        jsonObject.put("dpId", deviceMake);
                        jsonObject.put("dc", dc);
                        jsonObject.put("mi", deviceModel);
                        jsonObject.put("mc", mc);
                        Logger.info(TAG, "Device JSON Obj === " + jsonObject.toString());
                        // Each double quote becomes backslash-quote so the JSON survives inside
                        // the double-quoted argument and reaches the page as a string to parse.
                        String escapedJson = jsonObject.toString().replaceAll("\"", "\\\\\\\"");
                        webView.loadUrl("javascript:" + deviceInfoSuccessCallback + "(\"" + escapedJson + "\")");
                    } catch (Exception e) {
                        Logger.debug(TAG, "Error in device info", e.toString());
                    }
                }
            });
        }
    }

    /**
     * Missing BIO_AUTH_DATA sends an empty string; otherwise quotes are escaped as in
     * sendContacts. The page's scanResult function is fixed rather than taken from a stored
     * callback, and the call runs on the current thread.
     */
    public void handleBioMetricAuthDepResult(Intent data) {
        String scanResult = "";
        if (data.getExtras().containsKey("BIO_AUTH_DATA")) {
            scanResult = data.getStringExtra("BIO_AUTH_DATA");
        }
        webView.loadUrl("javascript:scanResult(\"" + scanResult.replaceAll("\"", "\\\\\\\"") + "\")");
    }

    /**
     * Passes the stored access token, or an empty string when none is stored, to the page's fixed
     * digiAuthResult function on the UI thread.
     */
    public void handleDigiAuthRequestCode() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:digiAuthResult(\"" + getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "") + "\")");
            }
        });

    }

    /**
     * Builds the PID options XML and starts the external capture action with it, expecting the
     * result under request code 744. Any launch error, such as no app handling the action, is only
     * logged, and the page hears nothing.
     */
    private void startDeviceScanIntent() {
        try {
            String pidOptions = generatePidOptXml();
            if (pidOptions != null) {
                Logger.debug(TAG, "pidOptions..." + pidOptions);
                Intent intent = new Intent();
                intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                intent.putExtra("PID_OPTIONS", pidOptions);
                activity.startActivityForResult(intent, 744);
                UmangApplication.externalActivityLaunched = true;
            }
        } catch (Exception e) {
            Logger.debug("Error", e.toString());
        }
    }

    /**
     * Like getDeviceInfoRD, this treats any attached USB device as enough. With no device it calls
     * the page's fixed showWrongDeviceError function instead of starting a capture.
     */
    public void showBioDeviceConnectionInfo() {
        UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        Logger.info("DeviceDetected == >>", "" + deviceList.size());
        if (deviceList.size() > 0) {
            startDeviceScanIntent();
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        webView.loadUrl("javascript:showWrongDeviceError()");
                    } catch (Exception e) {
                        Logger.debug(TAG, "Error in showBioDeviceConnectionInfo", e);
                    }
                }
            });
        }
    }

    /**
     * Checks PID_DATA in two passes. The first pass rejects an empty or "ERROR:-" text and any
     * Resp errCode above 0, treating a missing errCode as 0. The second pass reads errCode with
     * XPath, where a missing attribute gives "", so only an explicit "0" sends the capture fields.
     * A null PID_DATA is only logged.
     */
    public void handleUserFingerPrint(Intent data) throws Exception {
        String pidData = data.getStringExtra("PID_DATA");
        if (pidData != null) {
            if (pidData.equals("") || pidData.isEmpty()) {
                Logger.info(TAG, "Error occurred in PID DATA XML..................");
                return;
            } else {
                if (pidData.startsWith("ERROR:-")) {
                    Logger.info(TAG, "ERROR............." + pidData);
                    return;
                }
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
                } catch (Exception e) {
                }
                DocumentBuilder builder = dbf.newDocumentBuilder();
                Document doc = builder.parse(new InputSource(new StringReader(pidData)));
                NodeList pidDataNode = doc.getElementsByTagName("PidData");
                // getElementsByTagName returns an empty list rather than null when the tag is
                // absent. In that case item(0) is null, and the attribute reads below throw to the
                // caller.
                if (pidDataNode != null) {
                    Element pidDataEle = (Element) pidDataNode.item(0);
                    NodeList respNode = doc.getElementsByTagName("Resp");
                    if (respNode != null) {
                        Node respItem = respNode.item(0);
                        NamedNodeMap respNodeMap = respItem.getAttributes();
                        Node errCode = respNodeMap.getNamedItem("errCode");
                        String strErrCode = "0";
                        if (errCode != null) {
                            strErrCode = errCode.getNodeValue();
                        }
                        Node errInfo = respNodeMap.getNamedItem("errInfo");
                        String strErrInfo = "";
                        if (errInfo != null) {
                            strErrInfo = errInfo.getNodeValue();
                        }
                        // parseInt throws on a non-numeric errCode, and the exception propagates
                        // to the caller. Negative codes pass this check and fall through to the
                        // second pass.
                        int errCd = Integer.parseInt(strErrCode);
                        if (errCd > 0) {
                            Logger.info(TAG, "Capture error :- " + strErrCode + " , " + strErrInfo);
                            return;
                        }
                    }
                }
            }
        }

        if (pidData != null) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {
            }
            DocumentBuilder builder = dbf.newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(pidData)));
            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();
            XPathExpression expr = xpath.compile("/PidData/Resp/@errCode");
            String errorCode = (String) expr.evaluate(doc, XPathConstants.STRING);
            Logger.debug("errCode", "-->" + errorCode);
            // The comparison is case-insensitive but exact, so "00" or " 0" goes to the logging
            // branch and nothing is sent to the page.
            if (errorCode.equalsIgnoreCase("0")) {
                XPathExpression dpExpr = xpath.compile("/PidData/DeviceInfo/@dpId");
                String dpId = (String) dpExpr.evaluate(doc, XPathConstants.STRING);
                Logger.debug("dpId", "-->" + dpId);

                XPathExpression ciExpr = xpath.compile("/PidData/Skey/@ci");
                String ci = (String) ciExpr.evaluate(doc, XPathConstants.STRING);
                Logger.debug("ci", "-->" + ci);

                XPathExpression skeyExpr = xpath.compile("/PidData/Skey/text()");
                String skey = (String) skeyExpr.evaluate(doc, XPathConstants.STRING);

                XPathExpression hmacExpr = xpath.compile("/PidData/Hmac/text()");
                String hmac = (String) hmacExpr.evaluate(doc, XPathConstants.STRING);

                XPathExpression pidDataExpr = xpath.compile("/PidData/Data/text()");
                String strPidData = (String) pidDataExpr.evaluate(doc, XPathConstants.STRING);

                XPathExpression errorCodeExpr = xpath.compile("/PidData/Resp/@errCode");
                String errCode = (String) errorCodeExpr.evaluate(doc, XPathConstants.STRING);
                Logger.debug("errorCode", "-->" + errCode);

                XPathExpression dcExpr = xpath.compile("/PidData/DeviceInfo/@dc");
                String dc = (String) dcExpr.evaluate(doc, XPathConstants.STRING);
                XPathExpression miExpr = xpath.compile("/PidData/DeviceInfo/@mi");
                String mi = (String) miExpr.evaluate(doc, XPathConstants.STRING);
                XPathExpression mcExpr = xpath.compile("/PidData/DeviceInfo/@mc");
                String mc = (String) mcExpr.evaluate(doc, XPathConstants.STRING);
                XPathExpression rdsIdExpr = xpath.compile("/PidData/DeviceInfo/@rdsId");
                String rdsId = (String) rdsIdExpr.evaluate(doc, XPathConstants.STRING);
                XPathExpression rdsVerExpr = xpath.compile("/PidData/DeviceInfo/@rdsVer");
                String rdsVer = (String) rdsVerExpr.evaluate(doc, XPathConstants.STRING);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("hmac", hmac);
                jsonObject.put("skey", skey);
                jsonObject.put("pidData", strPidData);
                jsonObject.put("ci", ci);
                jsonObject.put("rdsId", rdsId);
                jsonObject.put("rdsVer", rdsVer);
                jsonObject.put("dpId", dpId);
                jsonObject.put("dc", dc);
                jsonObject.put("mi", mi);
                jsonObject.put("mc", mc);

                jsonObject.toString();

                String result = jsonObject.toString();
                // The JSON is inserted unquoted, so scanResult receives an object, unlike the
                // string arguments used by the other senders.
                webView.loadUrl("javascript:scanResult(" + result + ")");

            } else {
                XPathExpression respExpr = xpath.compile("/PidData/Resp/@errCode");
                String errCd = (String) respExpr.evaluate(doc, XPathConstants.STRING);
                Logger.debug("errorCode", "-->" + errCd);
                Logger.info(TAG, "Error Info->....." + errorCode + " & Error Code-> " + errCd);

            }

        } else {
            Logger.info(TAG, "Scan Failure.................");
        }
    }

    /**
     * Returns the SHA-256 digest of the UTF-8 bytes of the built text, Base64-encoded with flag 2,
     * which is NO_WRAP, so the result has no line breaks. With the default version, the hashed
     * text is "2.5FYYNN". If no SHA-256 provider exists, the result is an empty string.
     */
    public String mywadh(String wadhName) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
        }
        String jvWadhVersion = getDataManager().getStringPreference(AppPreferencesHelper.PREF_JV_WADH_VER, "2.5");
        // the wadh is always derived from the stored version and fixed option flags
        wadhName = jvWadhVersion + "FYYNN";
        if (md != null && wadhName != null) {
            try {
                md.update(wadhName.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }
            byte[] digest = md.digest();
            return android.util.Base64.encodeToString(digest, 2);
        }
        return "";
    }

    /**
     * Builds a PidOptions element (ver 1.0) with one Opts child. All of Opts' attributes are fixed
     * values except wadh, which comes from mywadh. The DOM is serialized, and then line breaks are
     * removed, escaped angle brackets restored and the XML declaration stripped, giving a
     * single-line string. A configuration or transform error returns a short error text rather
     * than null.
     */
    private String generatePidOptXml() {
        try {
            Document document = null;
            DocumentBuilderFactory dbf = null;

            dbf = DocumentBuilderFactory.newInstance();
            try {
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
            } catch (Exception e) {
            }
            dbf.setNamespaceAware(true);
            DocumentBuilder db = dbf.newDocumentBuilder();

            document = db.newDocument();
            document.setXmlStandalone(true);

            Element pidOptions = document.createElement("PidOptions");
            document.appendChild(pidOptions);

            Attr pidOptionsVer = document.createAttribute("ver");
            pidOptionsVer.setValue("1.0");
            pidOptions.setAttributeNode(pidOptionsVer);

            Element optsElement = document.createElement("Opts");
            pidOptions.appendChild(optsElement);

            Attr optFCount = document.createAttribute("fCount");
            optFCount.setValue(String.valueOf(1));
            optsElement.setAttributeNode(optFCount);

            Attr optFType = document.createAttribute("fType");
            optFType.setValue("0");
            optsElement.setAttributeNode(optFType);

            Attr optICount = document.createAttribute("iCount");
            optICount.setValue("0");
            optsElement.setAttributeNode(optICount);

            Attr optIType = document.createAttribute("iType");
            optIType.setValue("0");
            optsElement.setAttributeNode(optIType);

            Attr optPCount = document.createAttribute("pCount");
            optPCount.setValue("0");
            optsElement.setAttributeNode(optPCount);

            Attr optPType = document.createAttribute("pType");
            optPType.setValue("0");
            optsElement.setAttributeNode(optPType);

            Attr optFormat = document.createAttribute("format");
            optFormat.setValue("0");
            optsElement.setAttributeNode(optFormat);

            Attr optPidVer = document.createAttribute("pidVer");
            optPidVer.setValue("2.0");
            optsElement.setAttributeNode(optPidVer);

            Attr optTimeout = document.createAttribute("timeout");
            optTimeout.setValue("5000");
            optsElement.setAttributeNode(optTimeout);

            document.createAttribute("otp").setValue("");

            Attr envAttribute = document.createAttribute("env");
            envAttribute.setValue("P");
            optsElement.setAttributeNode(envAttribute);

            Attr wadhAttribute = document.createAttribute("wadh");
            wadhAttribute.setValue(mywadh(""));
            optsElement.setAttributeNode(wadhAttribute);

            Attr poshAttribute = document.createAttribute("posh");
            poshAttribute.setValue("UNKNOWN");
            optsElement.setAttributeNode(poshAttribute);

            StringWriter stringWriter = null;

            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // Secure processing is also turned on for the transformer, matching the parser
            // factories.
            transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty(OutputKeys.STANDALONE, "yes");


            DOMSource domSource = new DOMSource(document);
            StreamResult sr = null;
            String xmlOutput = null;
            stringWriter = new StringWriter();

            sr = new StreamResult(stringWriter);
            transformer.transform(domSource, sr);
            xmlOutput = stringWriter.getBuffer().toString();

            // The last replace removes any "<?xml ... ?>" declaration the transformer wrote, so
            // the returned string begins with <PidOptions.
            xmlOutput = xmlOutput.replaceAll("\n|\r", "");
            xmlOutput = xmlOutput.replaceAll("&lt;", "<").replaceAll("&gt;", ">");
            xmlOutput = xmlOutput.replaceAll("\\<\\?xml(.+?)\\?\\>", "").trim();
            return xmlOutput;
        } catch (ParserConfigurationException | TransformerConfigurationException e) {
            return "ERROR in PID formation";
        } catch (TransformerException e) {
            return "ERROR  in PID formation";
        }
    }

    /**
     * Compares whole kilobytes from available() using integer division, so the limit allows up to
     * 1023 extra bytes. With 60 KB, 62463 bytes pass and 62464 fail. The value available() returns
     * is used here as the size of the content.
     */
    private boolean isSizeGood(InputStream imageStream, int sizeInKB) throws IOException {
        return imageStream.available() / 1024 <= sizeInKB;
    }

    /**
     * Applies the same rounding to a byte array: length / 1024 must not exceed the limit, so 61439
     * bytes pass a 59 KB limit.
     */
    private boolean isSizeGood(byte[] imageBytes, int sizeInKB) {
        return imageBytes.length / 1024 <= sizeInKB;
    }

    /**
     * Falls back to defaultSize for any text that Integer.parseInt rejects, including null, an
     * empty string and text such as "5 MB". Negative numbers are returned as they are.
     */
    private int parseSize(String value, int defaultSize) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultSize;
        }
    }

    /**
     * Sets a lower bound in whole kilobytes: 6 means at least 6144 bytes, so 6143 fails.
     */
    private boolean checkMinSize(InputStream imageStream, int sizeInKB) throws IOException {
        return imageStream.available() / 1024 >= sizeInKB;
    }

    /**
     * Gives the bitmap's in-memory size, not its file size; a 400x300 ARGB_8888 bitmap reports
     * 480000 bytes. Before API 12 it multiplies row bytes by height, since getByteCount only
     * exists from that level.
     */
    private int sizeOf(Bitmap data) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            return data.getRowBytes() * data.getHeight();
        }
        return data.getByteCount();
    }

    /**
     * Reads the stream to its end in 8 KB chunks through a Base64OutputStream. A read error stops
     * the loop, and whatever was encoded up to that point is returned. Closing output64 before
     * calling toString flushes the last partial group and the padding, so that order matters.
     */
    private String convertTobase64(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        int bytesRead;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);

        try {
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        output64.close();
        return output.toString();
    }

    /**
     * The third parameter, quality, is used as the size limit in KB. Starting at JPEG quality 60,
     * each pass lowers the quality by 5 while the result exceeds the limit, down to 0 at most. For
     * example, with a 60 KB limit, results of 90 KB at 60, 70 KB at 55 and 58 KB at 50 stop at 50.
     * If the file cannot be opened, failureCallback gets "FNF" and null is returned.
     */
    private byte[] compressDocumentImage(Uri uri, int reqWidth, int quality) {
        byte[] byteArray = null;

        try {
            Bitmap bmpImage = BitmapUtils.decodeSampledBitmap(activity, uri, reqWidth);

            int quality1 = 60;
            byteArray = BitmapUtils.compressToBytes(bmpImage, quality1);
            // lower the JPEG quality until the result fits the size limit in KB or the lowest quality is reached
            while ((byteArray.length / 1024) > quality && quality1 >= 5) {
                quality1 = quality1 - 5;
                byteArray = BitmapUtils.compressToBytes(bmpImage, quality1);
            }
        } catch (FileNotFoundException e) {
            webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
            Logger.debug(e.toString());
        }
        return byteArray;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request.
     * For a 4000x3000 image and a 500x500 request, the halves are 2000 and 1500. The factor goes
     * 1, 2, 4, and the next step fails because 1500/4 is 375, so 4 is returned and the decode is
     * about 1000x750. An image already within the request gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The first stream is used only to read the dimensions and is consumed by that pass. The
     * pixels are therefore decoded from the second stream, which must be a fresh stream of the
     * same content. Neither stream is closed here.
     */
    public Bitmap decodeSampledBitmapFromInputStream(InputStream imageStream, InputStream sampleStream, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(sampleStream, null, options);
    }

    /**
     * Decodes the Base64 image and keeps a JPEG copy at quality 100 in the app's files/Pan folder
     * as Pansig-<millis>.jpg. It then sends the original Base64 text, not the re-encoded copy, to
     * successCallback as data:image/<mimeType>;base64,.... With mimeType "JPG" the prefix is
     * data:image/JPG.
     */
    private void callWebService(String image, String mimeType) {
        byte[] bytes = Base64.decode(image, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        String fileName = String.format("Pansig-%s.jpg",
                Calendar.getInstance().getTimeInMillis());
        File dir = new File(activity.getFilesDir(), "Pan");

        if (!dir.exists()) {
            dir.mkdirs();
        }
        File oilFile = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(oilFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {

                }
            }
        }
        webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:image/" + mimeType + ";base64," + image + "\")");
    }

    /**
     * Overwrites the density fields of a JFIF header in place, relying on the standard layout in
     * which they occupy bytes 13 to 17, so the array must be at least 18 bytes long. For 600 dpi,
     * the high byte is 600 >> 8 = 2 and the low byte is 600 & 0xff = 88, written for both X and Y.
     */
    private byte[] setDpi(byte[] data, int dpi) {
        // The result is written into the same array given
        data[13] = 1;    // Density units: 0 = unknown, 1 = dpi, 2 = dpcm
        data[14] = (byte) (dpi >> 8);  // dpi value (X, high byte)
        data[15] = (byte) (dpi & 0xff);  // dpi value (X, low byte)
        data[16] = (byte) (dpi >> 8);  // dpi value (Y, high byte)
        data[17] = (byte) (dpi & 0xff);  // dpi value (Y, low byte)
        return data;
    }

    /**
     * Rejects names whose canonical path leaves dir. With dir /sdcard/D, the name "../a.pdf"
     * resolves to /sdcard/a.pdf and throws. The trailing separator on basePath also stops a
     * sibling such as /sdcard/D2 from passing the prefix test.
     */
    private File resolveInDir(File dir, String fileName) throws IOException {
        File file = new File(dir + File.separator + fileName);
        String basePath = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + fileName);
        }
        return file;
    }

    /**
     * Decodes the Base64 text and writes it into the app's folder under external storage, using
     * resolveInDir to keep the name inside that folder. On success it shows a toast with the full
     * path. A write error is only logged, and the page gets no callback in either case.
     */
    public void downloadBase64File(String fileName, String base64Data) {
        try {
            InputStream inputStream = new ByteArrayInputStream(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard, "UMANG");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = resolveInDir(dir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                try {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    fos.flush();
                    activity.showToast(activity.getResources().getString(R.string.download_success) + " : " + file.getAbsolutePath());
                } catch (Exception e) {
                    Logger.debug(TAG, "Error in downloadBase64File ", e.toString());
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                Logger.debug(TAG, "Error in downloadBase64File 2 ", e.toString());
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e1) {
                    Logger.debug(TAG, "Error in downloadBase64File 3", e.toString());
                }
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Logger.debug(TAG, "Error in downloadBase64File 4 ", e.toString());
        }
    }

    /**
     * Writes the file in the same way as downloadBase64File, then offers it through a share
     * chooser typed application/pdf whatever the real content. The receiver gets a FileProvider
     * URI with read permission. The authority is the package name plus ".fileprovider", which must
     * match the provider declared for the app. Failures delete the partial file.
     */
    public void downloadBase64FileAndShare(String fileName, String base64Data) {
        try {
            Logger.info(TAG, "downloadBase64FileForShare === >> " + fileName + " === " + base64Data);
            InputStream inputStream = new ByteArrayInputStream(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard, "UMANG");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = resolveInDir(dir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                try {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    fos.flush();
                    activity.showToast(activity.getResources().getString(R.string.download_success) + " : " + file.getAbsolutePath());
                    if (file.exists()) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("application/pdf");
                        shareIntent.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share_txt)));
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e1) {
                        Logger.debug(e1.toString());
                    }
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                Logger.debug(e.toString());
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e1) {
                    Logger.debug(e1.toString());
                }
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }

    /**
     * Instead of resolveInDir, every slash in fileName becomes an underscore, so "a/b.pdf" is
     * saved as "a_b.pdf". After writing, fileType "excel" (in any case) opens the file as
     * application/vnd.ms-excel, and any other value opens it as application/pdf. If no viewer
     * handles it, the user sees no_app_found.
     */
    public void downloadBase64Pdf(String fileName, String base64Data, String fileType) {
        try {
            Logger.info(TAG, "downloadBase64FileWithPDF === >> " + fileName + " === " + base64Data);
            InputStream inputStream = new ByteArrayInputStream(Base64.decode(base64Data.getBytes(), Base64.DEFAULT));
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard, "UMANG");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir + File.separator + fileName.replaceAll("/", "_"));
            FileOutputStream fos = new FileOutputStream(file);
            try {
                try {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    fos.flush();
                    if (fileType.equalsIgnoreCase("excel")) {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        viewIntent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file),
                                "application/vnd.ms-excel");
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            activity.startActivity(viewIntent);
                        } catch (ActivityNotFoundException e) {
                            Logger.debug(e.toString());
                            activity.showToast(activity.getResources().getString(R.string.no_app_found));
                        }
                    } else {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        viewIntent.setDataAndType(uriForFile, "application/pdf");
                        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        try {
                            activity.startActivity(viewIntent);
                        } catch (Exception e) {
                            Logger.debug(e.toString());
                            activity.showToast(activity.getResources().getString(R.string.no_app_found));
                        }
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e1) {
                        Logger.debug(e.toString());
                    }
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                Logger.debug(e.toString());
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e1) {
                    Logger.debug(e1.toString());
                }
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }

    /**
     * Writes raw bytes instead of decoding Base64 text, uses resolveInDir for the name, and then
     * opens the file as application/pdf, showing no_app_found when no viewer handles it.
     */
    public void downloadFileBytesPDF(String fileName, byte[] fileBytes) {
        try {
            InputStream inputStream = new ByteArrayInputStream(fileBytes);
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard, "UMANG");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = resolveInDir(dir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                try {
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    fos.flush();
                    activity.showToast(activity.getResources().getString(R.string.download_success) + " : " + file.getAbsolutePath());
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file),
                            "application/pdf");
                    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        activity.startActivity(viewIntent);
                    } catch (Exception e) {
                        activity.showToast(activity.getResources().getString(R.string.no_app_found));
                        Logger.debug(e.toString());
                    }
                } catch (Exception e) {
                    Logger.debug(e.toString());
                    try {
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e1) {
                        Logger.debug(e1.toString());
                    }
                } finally {
                    fos.close();
                }
            } catch (Exception e) {
                Logger.debug(e.toString());
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e1) {
                    Logger.debug(e.toString());
                }
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Logger.debug(e.toString());
        }
    }

    /**
     * The scan text is forwarded only when the extra is present, and it is delivered through
     * sendLogsToWeb, so the stored successCallback is consumed.
     */
    public void handleBarcodeScannerResult(Intent data) {
        if (data.getStringExtra("scanResult") != null) {
            sendLogsToWeb(data.getStringExtra("scanResult"));
        }

    }

    /**
     * Posted to the WebView's thread, so background subscribers can call it. Because the stored
     * name is cleared on use, a second call made before another name is stored sends nothing; for
     * example, the single report from an openNdliDoc request consumes its name.
     */
    public void sendLogsToWeb(String data) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // the callback is used only once
                String function = CommonWebViewActivity.successCallback;
                CommonWebViewActivity.successCallback = "";
                if (function != null && !function.isEmpty()) {
                    // the text goes in a quoted string, so its backslashes, apostrophes and line breaks are escaped
                    String text = data.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                    // A payload such as it's arrives as it\'s, so the single-quoted argument is
                    // not broken by an apostrophe.
                    webView.loadUrl("javascript:" + function + "('" + text + "')");
                }
            }
        });
    }

    /**
     * Unlike sendLogsToWeb, this leaves successCallback in place. The payload is the UTF-8 bytes
     * in Base64, so quotes in the data need no escaping, although Base64.DEFAULT still inserts
     * line breaks.
     */
    public void sendBase64LogsToWeb(String data) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String encodedData = Base64.encodeToString(data.getBytes("UTF-8"), Base64.DEFAULT);
                    Logger.debug("javascript ", "javascript:" + CommonWebViewActivity.successCallback + "('" + encodedData + "')");
                    webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "('" + encodedData + "')");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes every whitespace character, not only line breaks, so spaces inside JSON string
     * values are lost as well; "a b" arrives as "ab". The callback name is not cleared.
     */
    public void sendLogsDigi(String data) {

        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.evaluateJavascript(CommonWebViewActivity.successCallback + "('" + data.replaceAll("\\s+", "") + "')", null);
                } catch (Exception e) {
                    Logger.debug(e.toString());
                }
            }
        });
    }

    /**
     * Fills a BbpsParams object from stored preferences and device identifiers, then looks up the
     * service by id. On the ui scheduler it adds the service name and starts className with the
     * parameters serialized as JSON. category is passed only when it is not null, and sub_category
     * only together with a category. A lookup failure shows please_try_again and opens nothing.
     */
    public void openBBPSActivityDeepLink(String serviceId, String category, String sub_category, Class className) {
        Locale locale = context.getResources().getConfiguration().locale;
        String locale1 = "==>" + (locale.toString().contains("GB") ? locale.toString().substring(0, locale.toString().length() - 3) : "en");
        final String language_flag = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "" + 'e' + 'n');
        BbpsParams umangPrams = new BbpsParams();
        umangPrams.setBillerId("");
        umangPrams.setBillerName("");
        umangPrams.setToken(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        umangPrams.setServiceId(serviceId);
        umangPrams.setAmount("");
        umangPrams.setRefId("");
        umangPrams.setPaymentMode("");
        umangPrams.setSource("app");
        umangPrams.setDeviceId(MpinEncryptor.getDeviceId());
        umangPrams.setChannel("99");
        umangPrams.setLanguage(language_flag);
        umangPrams.setUserId(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
        umangPrams.setDeviceToken(MpinEncryptor.getDeviceToken(activity));
        umangPrams.setMobile(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));

        /* Looks up the service name before opening the BBPS screen */
        getCompositeDisposable().add(getDataManager().getServiceById(serviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((io.reactivex.functions.Consumer<ServiceData>) serviceId1 -> {
                    umangPrams.setServiceName(serviceId1.getServiceName());
                    Intent newIntent = new Intent(activity, className);
                    newIntent.putExtra("agentId", "YOUR_BBPS_AGENT_ID");
                    newIntent.putExtra("userId", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
                    newIntent.putExtra("LANGUAGE_FLAG", language_flag);
                    newIntent.putExtra("umangParameters", gson.toJson(umangPrams));
                    if (category != null) {
                        newIntent.putExtra("category", category);
                        if (sub_category != null)
                            newIntent.putExtra("sub_category", sub_category);
                    }
                    activity.startActivity(newIntent);
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    activity.showToast(activity.getString(R.string.please_try_again));
                }));
    }

    /**
     * Builds and launches the same way as openBBPSActivityDeepLink, but without any category
     * extras.
     */
    public void openBBPSActivity(String serviceId, Class className) {
        Locale locale = context.getResources().getConfiguration().locale;
        String locale1 = "==>" + (locale.toString().contains("GB") ? locale.toString().substring(0, locale.toString().length() - 3) : "en");
        final String language_flag = getDataManager().getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "" + 'e' + 'n');
        BbpsParams umangPrams = new BbpsParams();
        umangPrams.setBillerId("");
        umangPrams.setBillerName("");
        umangPrams.setToken(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""));
        umangPrams.setServiceId(serviceId);
        umangPrams.setAmount("");
        umangPrams.setRefId("");
        umangPrams.setPaymentMode("");
        umangPrams.setSource("app");
        umangPrams.setDeviceId(MpinEncryptor.getDeviceId());
        umangPrams.setChannel("99");
        umangPrams.setLanguage(language_flag);
        umangPrams.setUserId(getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
        umangPrams.setDeviceToken(MpinEncryptor.getDeviceToken(activity));
        umangPrams.setMobile(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));

        /* Looks up the service name before opening the BBPS screen */
        getCompositeDisposable().add(getDataManager().getServiceById(serviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((io.reactivex.functions.Consumer<ServiceData>) serviceId1 -> {
                    umangPrams.setServiceName(serviceId1.getServiceName());
                    Intent newIntent = new Intent(activity, className);
                    newIntent.putExtra("agentId", "YOUR_BBPS_AGENT_ID");
                    newIntent.putExtra("userId", getDataManager().getStringPreference(AppPreferencesHelper.PREF_USER_ID, ""));
                    newIntent.putExtra("LANGUAGE_FLAG", language_flag);
                    newIntent.putExtra("umangParameters", gson.toJson(umangPrams));
                    activity.startActivity(newIntent);
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    activity.showToast(activity.getString(R.string.please_try_again));
                }));
    }

    /**
     * Creates a new horizontal, non-cancelable dialog with a range of 0 to 100 and no number or
     * percent labels, matching the whole-number percentages from onProgress. Its cancel button
     * stops every pending AndroidNetworking request, not only the upload.
     */
    public void showLoader(int notificationDismiss) {
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage(activity.getResources().getString(R.string.uploading_document));
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        com.androidnetworking.AndroidNetworking.cancelAll();
                        dialog.dismiss();
                    }
                });
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressNumberFormat(null);
        mProgressDialog.setProgressPercentFormat(null);
        mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                com.androidnetworking.AndroidNetworking.cancelAll();
            }
        });
        mProgressDialog.show();
    }

    /**
     * Converts uploaded and total bytes into a whole percentage on the UI thread: 512 of 2048
     * gives 25. If both counts are 0, the float division gives NaN, which the int cast turns into
     * 0.
     */
    @Override
    public void onProgress(long totalBytesUploaded, long totalBytes) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double progrss = ((float) totalBytesUploaded / (float) totalBytes) * 100.0f;
                int progress = (int) progrss;
                updateProgressBar(progress);
            }
        });
    }

    private void updateProgressBar(int progress) {
        mProgressDialog.setProgress(progress);
    }

    /**
     * Holds a partial wake lock while the upload runs. Both result handlers release it and dismiss
     * the dialog. The request path is the stored upload directory, then "/", then the file name,
     * so "/docs" and "a.pdf" give "/docs/a.pdf". The tracker is the current time in milliseconds.
     * showLoader runs before the upload starts so that progress updates find the dialog.
     */
    public void uploadToTorvoLin(String imagePath, String dept, String serviceId, String subServiceId) {
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, CommonWebViewModel.class.getName());
        mWakeLock.acquire();
        File file = new File(imagePath);

        DigiUploadRequest digiUploadRequest = new DigiUploadRequest();
        digiUploadRequest.init(context, getDataManager());
        Gson gson = new Gson();
        String userInfoJson = getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        GeneralData userObj = gson.fromJson(userInfoJson, GeneralData.class);

        digiUploadRequest.setPath(getDataManager().getStringPreference(AppPreferencesHelper.PREF_UPLOADED_DIRECTORY, "") + "/" + file.getName());
        digiUploadRequest.setClength("" + file.length());
        digiUploadRequest.setCtype(FileUtils.getMimeType(imagePath));
        digiUploadRequest.setTrkr("" + System.currentTimeMillis());
        digiUploadRequest.setDeptid(dept);
        digiUploadRequest.setSrvid(serviceId);
        digiUploadRequest.setSubsid(subServiceId);
        // A missing or unparsable stored user info leaves userObj null, and an empty user id is
        // sent instead.
        digiUploadRequest.setUserid(userObj != null ? userObj.getUid() : "");
        digiUploadRequest.setFilename(file.getName());
        digiUploadRequest.setUtkn(getDataManager().getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, ""));
        showLoader(2);
        getCompositeDisposable().add(getDataManager().doTorvolinUpload(digiUploadRequest, file, this::onProgress)
                .doOnSuccess((io.reactivex.functions.Consumer<DigiUploadResponse>) response -> {
                    // The stored access and refresh tokens are replaced only when mRc equals
                    // DGL0000. This step runs before the UI handler below sees the response.
                    if (response != null && response.getmRc().equalsIgnoreCase("DGL0000")) {
                        activity.showToast(activity.getString(R.string.uploaded_successfully));
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, response.getAtkn());
                        getDataManager().writeEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, response.getRtkn());
                    }
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Any non-null response, whatever its code, ends with an alert showing mRd.
                    // The lock and dialog are released first so the alert is not hidden behind the
                    // progress dialog.
                    if (mWakeLock.isHeld()) {
                        mWakeLock.release();
                    }
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    if (response == null) {
                        activity.showToast(activity.getString(R.string.please_try_again));
                        return;
                    }
                    AnalyticsHelper.showAlertDialog(activity, response.getmRd());
                }, throwable -> {
                    if (mWakeLock.isHeld()) {
                        mWakeLock.release();
                    }
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    activity.showToast(activity.getString(R.string.please_try_again));
                }));

    }

    /**
     * Only the result "S" sends latLng unchanged. Any other result sends the fixed text "0.0,0.0"
     * to the same callback, so the page always gets a reply.
     */
    public void senLocationToWeb(String resul, String latLng, String redirectionFunction) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("S".equals(resul)) {
                    Logger.info(TAG, "sendLocationCallBack..................................." + latLng);
                    webView.loadUrl("javascript:" + redirectionFunction + "(\"" + latLng + "\")");
                } else {
                    Logger.info(TAG, "sendLocationCallBack...................................0.0,0.0");
                    webView.loadUrl("javascript:" + redirectionFunction + "(\"0.0,0.0\")");
                }
            }
        });
    }

    /**
     * Uses the given callback and leaves the static successCallback untouched. The data is
     * inserted between single quotes without escaping.
     */
    public void sendLogsWithCallback(String data, String callback) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                Logger.debug("javascript ", "javascript:" + callback + "('" + data + "')");
                webView.loadUrl("javascript:" + callback + "('" + data + "')");
            }
        });
    }

    /**
     * urlToBeRemoved is a JSON array of fragments. For each fragment contained in serviceList,
     * three cookies for that URL are overwritten with empty quoted values. When the URL also
     * contains "telangana", all session cookies are removed, asynchronously on LOLLIPOP and later.
     * Malformed JSON or any other exception ends the loop silently.
     */
    public void clearServicePlusSessions(String serviceList, String urlToBeRemoved) {
        try {
            JSONArray jsonArray = new JSONArray(urlToBeRemoved);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (serviceList.contains(jsonArray.get(i).toString())) {
                    CookieManager.getInstance().setCookie(serviceList, "AlteonP=''");
                    CookieManager.getInstance().setCookie(serviceList, "DWRSESSIONID=''");
                    CookieManager.getInstance().setCookie(serviceList, "JSESSIONID=''");
                    if (serviceList.contains("telangana")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            CookieManager.getInstance().removeSessionCookies(new ValueCallback<Boolean>() {
                                @Override
                                public void onReceiveValue(Boolean aBoolean) {
                                    Logger.info(TAG, "Cookie removed: " + aBoolean);
                                }
                            });
                        } else {
                            CookieManager.getInstance().removeSessionCookie();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * If a preference records that chat init was already done, the chat screen opens at once with
     * the stored id and password. Otherwise the init request runs. Status "0" stores the returned
     * credentials and opens the chat, status "2" shows the password field's text as the message,
     * and anything else shows a generic alert.
     */
    public void initChat() {
        ChatInitRequest chatRequest = new ChatInitRequest();
        chatRequest.init(context, getDataManager());
        chatRequest.setMobileNumber("");
        chatRequest.setState("");
        chatRequest.setRequestId("" + System.currentTimeMillis());
        if (getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_INIT_CALLED, "false")
                .equalsIgnoreCase("true")) {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("username", getDataManager().getStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, ""));
            intent.putExtra("password", getDataManager().getStringPreference("PrefChatUserPass", ""));
            context.startActivity(intent);
        } else {
            getCompositeDisposable().add(getDataManager().doChatInit(chatRequest)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        ChatInitResponse data = JsonLoader.fetchJsonForMode(response, ChatInitResponse.class, context, 2);
                        if (data != null && data.getStatus() != null && data.getStatus().equalsIgnoreCase("0")) {
                            Intent intent = new Intent(context, ChatActivity.class);
                            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, data.getId());
                            getDataManager().writeStringPreference("PrefChatUserPass", data.getPassword());
                            intent.putExtra("username", data.getId());
                            intent.putExtra("password", data.getPassword());
                            context.startActivity(intent);
                        } else if (data != null && data.getStatus() != null && data.getStatus().equalsIgnoreCase("2")) {
                            AnalyticsHelper.showAlertDialog(context, data.getPassword());
                        } else {
                            AnalyticsHelper.showAlertDialog(context, "Please try again");
                        }
                        // onError is called on every response path, including after the chat
                        // screen has started, as well as on failure.
                        getNavigator().onError();
                    }, throwable -> {
                        getNavigator().onError();
                        Logger.debug("Error in initChat", "Error in initChat");
                        setIsLoading(false);
                    }));
        }
    }

    /**
     * Takes the camera image from the static ImageChooser.imageUri and compresses it as JPEG 60,
     * then decodes it back. It sends the Base64 text followed by "#" and the bitmap's in-memory
     * byte count to the image success callback. Any failure inside the UI-thread block sends the
     * image failure callback instead.
     */
    public void handleImageCaptureResultCode() {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] byteArray = new byte[0];
                    try {
                        Uri path = ImageChooser.imageUri;
                        Bitmap yourSelectedImage = BitmapUtils.decodeSampledBitmap(activity, path, 400);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                        byteArray = stream.toByteArray();
                        ByteArrayInputStream imageCompressedStream = new ByteArrayInputStream(byteArray);
                        Bitmap bitmapBuffer;
                        bitmapBuffer = BitmapFactory.decodeStream(imageCompressedStream);
                        int size = sizeOf(bitmapBuffer);
                        String encodedImage = BitmapUtils.encodeToBase64(bitmapBuffer) + "#" + size;

                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                            webView.loadUrl("javascript:" + CommonInterface.m4agriImageSuccessCallback + "(\"" + encodedImage.replaceAll("\\s+", "") + "\")");
                        } else {
                            try {
                                webView.evaluateJavascript(CommonInterface.m4agriImageSuccessCallback + "('" + encodedImage.replaceAll("\\s+", "") + "')", null);
                            } catch (Exception e) {
                                Logger.debug(e.toString());
                            }
                        }
                    } catch (Exception e) {
                        sendImagesFail();
                    }
                }
            });
        } catch (Exception e) {
            Logger.debug(e.toString());
            sendImagesFail();
            activity.showToast(activity.getResources().getString(R.string.please_try_again));
        }

    }

    /**
     * A single pick sends "base64#size". A multi-pick of up to three images joins the entries as
     * "b64#size,b64#size", and more than three shows a toast and sends nothing. On newer SDKs the
     * trailing comma is cut before sending; on KITKAT and earlier it stays. Each image is decoded
     * with a size argument of 400 and passed through JPEG 60 first.
     */
    public void handleImageGalleryRequestCode(Intent data) {
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data.getData() != null) {
                        try {
                            Uri uri = data.getData();
                            Bitmap yourSelectedImage = BitmapUtils.decodeSampledBitmap(activity, uri, 400);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                            Bitmap bitmapBuffer = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
                            int size = sizeOf(bitmapBuffer);
                            String encodedImage = BitmapUtils.encodeToBase64(bitmapBuffer) + "#" + size + ",";
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                try {
                                    String trimmedImage = encodedImage.substring(0, encodedImage.length() - 1);
                                    webView.evaluateJavascript(CommonInterface.m4agriImageSuccessCallback + "('" + trimmedImage.replaceAll("\\s+", "") + "')", null);
                                } catch (Exception e) {
                                    Logger.debug(e.toString());
                                }
                            } else {
                                webView.loadUrl("javascript:" + CommonInterface.m4agriImageSuccessCallback + "(\"" + encodedImage.replaceAll("\\s+", "") + "\")");
                            }
                        } catch (Exception e) {
                            sendImagesFail();
                        }
                    } else if (data.getClipData() != null) {
                        try {
                            ClipData clipData = data.getClipData();
                            if (clipData.getItemCount() <= 3) {
                                new ArrayList<>();
                                String encodedImages = "";
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    Uri uri = clipData.getItemAt(i).getUri();
                                    Bitmap yourSelectedImage = BitmapUtils.decodeSampledBitmap(activity, uri, 400);
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                                    Bitmap bitmapBuffer = BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray()));
                                    int size = sizeOf(bitmapBuffer);
                                    encodedImages = encodedImages + BitmapUtils.encodeToBase64(bitmapBuffer) + "#" + size + ",";
                                }
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                                    try {
                                        String trimmedImages = encodedImages.substring(0, encodedImages.length() - 1);
                                        webView.evaluateJavascript(CommonInterface.m4agriImageSuccessCallback + "('" + trimmedImages.replaceAll("\\s+", "") + "')", null);
                                    } catch (Exception e) {
                                        Logger.debug(e.toString());
                                    }
                                } else {
                                    webView.loadUrl("javascript:" + CommonInterface.m4agriImageSuccessCallback + "(\"" + encodedImages.replaceAll("\\s+", "") + "\")");
                                }
                            } else {
                                activity.showToast("Maximum of three images can be selected");
                            }
                        } catch (Exception e) {
                            sendImagesFail();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Logger.debug(e.toString());
            activity.showToast(activity.getResources().getString(R.string.please_try_again));
        }
    }

    /**
     * Branches on activity.cropRequestType, set by the handler that started the crop: 1 from
     * handleIdentityProofResult, 2 from handlePhotoProofResult, 3 from handleSignatureFileResult,
     * 4 from handlePassportPhotoResult, and 5 from the crop-enabled common flows. Any other value
     * takes the final branch. Each branch resets the type to 0 before working, so a later crop
     * does not reuse it. An error or non-OK result reports "Action cancelled", but only while the
     * activity is not finishing.
     */
    public void handleCropActivityResult(CropImage.ActivityResult result, int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Uri resultUri = result.getUri();
                        if (activity.cropRequestType == 1) {
                            activity.cropRequestType = 0;
                            try {
                                String fileName = String.format("Pan1-%s.jpg",
                                        Calendar.getInstance().getTimeInMillis());
                                File dir = new File(activity.getFilesDir(), "Pan");

                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                File oilFile = new File(dir, fileName);
                                Bitmap bitmap = BitmapFactory.decodeFile(resultUri.getPath(), null);
                                // A crop at least as wide as it is tall counts as landscape, and a
                                // null decode counts as portrait. The compressor bound is 595x842,
                                // swapped to 842x595 for landscape.
                                boolean isLand = bitmap != null && bitmap.getHeight() <= bitmap.getWidth();

                                int w = 595;
                                int h = 842;
                                if (isLand) {
                                    w = 842;
                                    h = 595;
                                }
                                // The compressed copy is written to the public Pictures directory,
                                // not the Pan folder prepared above.
                                Compressor compressor = new Compressor(activity)
                                        .setMaxWidth(w)
                                        .setMaxHeight(h)
                                        .setQuality(60)
                                        .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
                                File myActualImage = FileUtils.getFileFromUri(activity, resultUri);
                                File compressedImage = compressor.compressToFile(myActualImage);
                                byte[] bytes = new byte[0];
                                int size = (int) compressedImage.length();
                                bytes = new byte[size];
                                try (FileInputStream fis = new FileInputStream(compressedImage)) {
                                    fis.read(bytes);
                                    for (int i = 0; i < bytes.length; i++) {
                                        System.out.print((char) bytes[i]);
                                    }
                                } catch (FileNotFoundException e) {
                                    System.out.println("File Not Found.");
                                    e.printStackTrace();
                                } catch (IOException e1) {
                                    System.out.println("Error Reading The File.");
                                    e1.printStackTrace();
                                }
                                // The bytes read from the compressed file are Base64-encoded and
                                // sent as "JPG". If the read failed, the empty or partly filled
                                // array is still sent.
                                callWebService(Base64.encodeToString(bytes, 0), "JPG");
                            } catch (IOException e) {
                                Logger.debug(e.toString());
                            }
                        } else if (activity.cropRequestType == 2) {
                            activity.cropRequestType = 0;
                            try {
                                String fileName = String.format("Pan1-%s.jpg",
                                        Calendar.getInstance().getTimeInMillis());
                                File dir = new File(activity.getFilesDir(), "Pan");

                                File oilFile = null;

                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                oilFile = new File(dir, fileName);
                                dir = new File(activity.getFilesDir(), "Pan");
                                // Compresses to at most 213x213 at quality 60 into the Pan folder.
                                // An OutOfMemoryError during this step is reported as "ILIM"
                                // instead of ending the app.
                                Compressor compressor = new Compressor(activity)
                                        .setMaxWidth(213)
                                        .setMaxHeight(213)
                                        .setQuality(60)
                                        .setDestinationDirectoryPath(dir.getAbsolutePath());
                                File actualImage = FileUtils.getFileFromUri(activity, resultUri);
                                File myActualImage = FileUtils.getFileFromUri(activity, resultUri);
                                File compressedImage = compressor.compressToFile(myActualImage);
                                byte[] bytes = new byte[0];
                                int size = (int) compressedImage.length();
                                bytes = new byte[size];
                                try (FileInputStream fis = new FileInputStream(compressedImage)) {
                                    fis.read(bytes);
                                    for (int i = 0; i < bytes.length; i++) {
                                        System.out.print((char) bytes[i]);
                                    }
                                } catch (FileNotFoundException e) {
                                    System.out.println("File Not Found.");
                                    e.printStackTrace();
                                } catch (IOException e1) {
                                    System.out.println("Error Reading The File.");
                                    e1.printStackTrace();
                                }
                                callWebService(Base64.encodeToString(bytes, 0), "JPG");
                            } catch (IOException e) {
                                Logger.debug(e.toString());
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
                            } catch (OutOfMemoryError e) {
                                Logger.debug(e.toString());
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ILIM\")");
                            }
                        } else if (activity.cropRequestType == 3) {
                            activity.cropRequestType = 0;
                            // Compresses toward a 60 KB limit, stamps 600 dpi into the JPEG
                            // header, checks the 60 KB limit again, and converts the image to
                            // black and white. It then sends the image with the URI's extension. A
                            // result still over the limit after the quality loop gives "ILIM".
                            byte[] imageBytes = compressDocumentImage(resultUri, 0, 60);
                            Logger.debug("Sizeee before sig", "" + imageBytes.length);
                            final byte[] dpiTagJPG = setDpi(imageBytes, 600);
                            Logger.debug("Sizeee after sig", "" + dpiTagJPG.length);
                            if (isSizeGood(dpiTagJPG, 60)) {
                                final Bitmap src = BitmapFactory.decodeByteArray(dpiTagJPG, 0, dpiTagJPG.length);
                                Bitmap bitmap = createBlackAndWhite(src);
                                String encodedImage = BitmapUtils.encodeToBase64(bitmap);
                                String mimeType = getMineType(resultUri);
                                callWebService(encodedImage, mimeType);
                            } else {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ILIM\")");
                            }
                        } else if (activity.cropRequestType == 4) {
                            activity.cropRequestType = 0;
                            // The crop is decoded at full size and sent after BitmapUtils
                            // re-encodes it. A null decode gives "PNG", and a missing file gives
                            // "FNF".
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            Bitmap bitmap = null;
                            try {
                                bitmap = BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(resultUri), null, options);
                                if (bitmap != null) {
                                    Logger.debug("Bitmap", "" + bitmap.getHeight());
                                    callWebService(BitmapUtils.encodeToBase64(bitmap), getMineType(resultUri));
                                } else {
                                    Logger.debug("Bitmap", "Bitmap is nulll ");
                                    webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"PNG\")");
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"FNF\")");
                            }
                        } else if (activity.cropRequestType == 5) {
                            activity.cropRequestType = 0;
                            // Compresses toward activity.maxFileSize KB, with a width argument of
                            // 500. The result is sent if it fits and reported as "ILIM" otherwise.
                            byte[] imageBytes = compressDocumentImage(resultUri, 500, Integer.parseInt(activity.maxFileSize));
                            Logger.debug("Sizeee", "" + imageBytes.length);
                            try {

                                if (isSizeGood(imageBytes, Integer.valueOf(activity.maxFileSize))) {
                                    String encodedImage = Base64.encodeToString(imageBytes, 0);
                                    String mimeType = getMineType(resultUri);
                                    callWebService(encodedImage, mimeType);
                                } else {
                                    webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ILIM\")");
                                }
                            } catch (NumberFormatException e) {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
                            } catch (Exception e) {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
                            }

                        } else {
                            // Stores the crop's URI in the static cameraImageUri, then sends the
                            // image after a JPEG 70 pass as a PNG data URL, with no size check.
                            CommonWebViewActivity.cameraImageUri = resultUri.toString();
                            try {
                                Bitmap thumbnail = BitmapUtils.decodeSampledBitmap(activity, resultUri, 500);
                                byte[] byteArray = new byte[0];
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                thumbnail.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                                byteArray = stream.toByteArray();
                                ByteArrayInputStream imageCompressedStream = new ByteArrayInputStream(byteArray);
                                Bitmap bitmapBuffer;
                                bitmapBuffer = BitmapFactory.decodeStream(imageCompressedStream);
                                String encodedImage = BitmapUtils.encodeToBase64(bitmapBuffer);
                                webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:image/png;base64," + encodedImage + "\")");
                            } catch (IOException e) {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
                                Logger.debug(e.toString());
                            }
                        }
                    }
                });
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            // The error object is fetched but not used; the page gets the same "Action cancelled"
            // text as a plain cancel.
            result.getError();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"Action cancelled\")");
                    }
                });
            }
        } else {
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"Action cancelled\")");
                    }
                });
            }
        }
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) throws Exception {
        if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AnalyticsHelper.showMessage(activity, activity.getResources().getString(R.string.denied_write_storage_peermission_help_text));
            throw new Exception("Storage permission not granted");
        } else {
            String path = activity.getFilesDir().getAbsolutePath() + "/.images/";
            File folder = new File(path);
            // mkdir creates only the last level, which is enough because the files directory
            // itself already exists.
            if (!folder.isDirectory())
                folder.mkdir();

            File myimages = new File(folder, Calendar.getInstance().getTimeInMillis() + ".jpg");


            OutputStream outStream;
            outStream = new BufferedOutputStream(new FileOutputStream(myimages));
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.close();

            return Uri.fromFile(myimages);
        }
    }

    /**
     * Works like handleCommonDocument but for the camera. With cropping enabled, the image from
     * PREF_CAMERA_IMAGE_URI goes to a type 5 crop. Otherwise it is compressed as JPEG 70 and sent
     * as a PNG data URL if it is within maxFileSize KB (200 when unparsable), else "ILIM" is
     * reported. Every exception inside the UI-thread block reports "IOE".
     */
    public void handleCommonImageCaptureResult() {


        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Uri path = Uri.parse(getDataManager().getStringPreference(AppPreferencesHelper.PREF_CAMERA_IMAGE_URI, CommonWebViewActivity.cameraImageUri));

                        Bitmap yourSelectedImage;
                        yourSelectedImage = BitmapUtils.decodeSampledBitmap(activity, path, 500);
                        if (activity.isCropEnabled) {
                            boolean isAspectFixed = false;
                            if (activity.cropWidth != 0 && activity.cropHeight != 0) {
                                isAspectFixed = true;
                            }
                            activity.cropRequestType = 5;
                            CropImage.ActivityBuilder activityBuilder = CropImage.activity(getImageUri(activity, yourSelectedImage));
                            if (activity.cropMode.equalsIgnoreCase("aspect")) {
                                activityBuilder.setAspectRatio(activity.cropHeight, activity.cropWidth);
                                activityBuilder.setFixAspectRatio(isAspectFixed);
                            } else if (activity.cropMode.equalsIgnoreCase("pixel")) {
                                activityBuilder.setMinCropResultSize(activity.cropWidth, activity.cropHeight);
                            }
                            activityBuilder.setGuidelines(CropImageView.Guidelines.ON).start(activity);
                        } else {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            yourSelectedImage.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                            ByteArrayInputStream imageCompressedStream = new ByteArrayInputStream(stream.toByteArray());
                            if (isSizeGood(imageCompressedStream, parseSize(activity.maxFileSize, 200))) {
                                String encodedImage = BitmapUtils.encodeToBase64(BitmapFactory.decodeStream(imageCompressedStream));
                                webView.loadUrl("javascript:" + CommonWebViewActivity.successCallback + "(\"data:image/png;base64," + encodedImage + "\")");
                            } else {
                                webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"ILIM\")");
                            }
                        }
                    } catch (IOException e) {
                        Logger.debug(e.toString());
                        webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");

                    } catch (Exception e) {
                        Logger.debug(e.toString());
                        webView.loadUrl("javascript:" + CommonWebViewActivity.failureCallback + "(\"IOE\")");
                    }
                }
            });


        } catch (Exception e) {
            Logger.debug(e.toString());
            if (activity != null)
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.showToast(activity.getResources().getString(R.string.please_try_again));
                    }
                });
        }
    }

    /**
     * Fetches a share message for the service. When the response code is API0062 or 00, it opens
     * the system share sheet with the first department message as plain text; any other code shows
     * please_try_again. Errors of type ANError go to handleError, and others are dropped.
     */
    public void shareDept(String serviceId) {
        ShareDeptRequest shareDeptRequest = new ShareDeptRequest();
        shareDeptRequest.init(context, getDataManager());
        shareDeptRequest.setServiceId(serviceId);
        getCompositeDisposable().add(getDataManager().doGetShareMessage(shareDeptRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    ShareDeptResponse responseObj = JsonLoader.fetchJsonForMode(response, ShareDeptResponse.class, context, 0);
                    if (responseObj.getRc().equalsIgnoreCase("API0062") || responseObj.getRc().equalsIgnoreCase("00")) {
                        String msgBody = responseObj.getPd().getListMsg().get(0).getDeptMsg();
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, msgBody);
                        sendIntent.setType("text/plain");
                        context.startActivity(sendIntent);
                    } else {
                        Toast.makeText(context, R.string.please_try_again, Toast.LENGTH_LONG).show();
                    }
                }, throwable -> {
                    if (throwable instanceof ANError) handleError((ANError) throwable);
                }));
    }

    public void showOnMap(String serviceId) {
        getCompositeDisposable().add(getDataManager().getServiceById(serviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((io.reactivex.functions.Consumer<ServiceData>) serviceId1 -> {
                    // Either coordinate being blank after trimming stops the flow with a toast, so
                    // no map is opened with a partial location.
                    if (serviceId1.lat.trim().isEmpty() || serviceId1.log.trim().isEmpty()) {
                        Toast.makeText(context, R.string.location_not_available_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // For a latitude of 12.9, a longitude of 77.5 and the name "Office A", this
                    // builds geo:12.9,77.5?q=12.9,77.5(Office%20A). Uri.encode turns the space
                    // into %20.
                    Uri gmmIntentUri = Uri.parse("geo:" + serviceId1.lat + "," + serviceId1.log + "?q=" + serviceId1.lat + "," + serviceId1.log + "(" + Uri.encode(serviceId1.getServiceName()) + ")");
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    // The maps app package is targeted first. If no activity resolves it, the flow
                    // falls through to a web map URL instead.
                    if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(mapIntent);
                        return;
                    }

                    try {
                        // Locale.ENGLISH keeps the formatting independent of the device locale.
                        // The service name is inserted here without URL encoding.
                        String mapUrl = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=%s,%s(%s)", serviceId1.lat, serviceId1.log, serviceId1.getServiceName());
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        context.startActivity(intent);

                    } catch (Exception e) {
                        Logger.debug(e.toString());
                    }
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> {
                    Logger.debug("Error in Update GCM", "Error in Home API");
                    setIsLoading(false);
                }));
    }

}
